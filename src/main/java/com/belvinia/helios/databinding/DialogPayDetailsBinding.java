/*
 * Holds typed references to the views of the dialog_pay_details layout, so callers read each one
 * as a field instead of looking it up by ID. Either inflate overload creates the layout and hands
 * the new view to bind. bind finds the eight required child views in a fixed order and builds an
 * instance only when every one is present; otherwise it throws, naming the first ID it could not
 * find. All fields are final and set once in the private constructor, so an instance always
 * reflects a single view tree.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

public final class DialogPayDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so the layout's top element must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final SuperTextView spCostTitle;

  @NonNull
  public final SuperTextView spDelayPay;

  /**
   * The declared type matters: the generic lookup in bind is cast to RecyclerView on assignment,
   * so a view with this ID of another class fails there.
   */
  @NonNull
  public final RecyclerView spOtherPay;

  @NonNull
  public final SuperTextView spRemotePay;

  @NonNull
  public final SuperTextView spStartPay;

  @NonNull
  public final SuperTextView spWaitePay;

  @NonNull
  public final TextView tvTotalPrice;

  private DialogPayDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconClose,
      @NonNull SuperTextView spCostTitle, @NonNull SuperTextView spDelayPay,
      @NonNull RecyclerView spOtherPay, @NonNull SuperTextView spRemotePay,
      @NonNull SuperTextView spStartPay, @NonNull SuperTextView spWaitePay,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.spCostTitle = spCostTitle;
    this.spDelayPay = spDelayPay;
    this.spOtherPay = spOtherPay;
    this.spRemotePay = spRemotePay;
    this.spStartPay = spStartPay;
    this.spWaitePay = spWaitePay;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching, because with true it would return the parent
    // instead of the new root and bind would search the wrong view; addView does the attaching. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, skipping the constructor. For example, if icon_close is found but sp_cost_title is
    // not, id is left as R.id.sp_cost_title, the message below names that view, and later views
    // are not searched.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.sp_cost_title;
      SuperTextView spCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (spCostTitle == null) {
        break missingId;
      }

      id = R.id.sp_delay_pay;
      SuperTextView spDelayPay = ViewBindings.findChildViewById(rootView, id);
      if (spDelayPay == null) {
        break missingId;
      }

      id = R.id.sp_other_pay;
      RecyclerView spOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (spOtherPay == null) {
        break missingId;
      }

      id = R.id.sp_remote_pay;
      SuperTextView spRemotePay = ViewBindings.findChildViewById(rootView, id);
      if (spRemotePay == null) {
        break missingId;
      }

      id = R.id.sp_start_pay;
      SuperTextView spStartPay = ViewBindings.findChildViewById(rootView, id);
      if (spStartPay == null) {
        break missingId;
      }

      id = R.id.sp_waite_pay;
      SuperTextView spWaitePay = ViewBindings.findChildViewById(rootView, id);
      if (spWaitePay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new DialogPayDetailsBinding((ConstraintLayout) rootView, iconClose, spCostTitle,
          spDelayPay, spOtherPay, spRemotePay, spStartPay, spWaitePay, tvTotalPrice);
    }
    // getResourceName yields the qualified name, of the form package:id/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
