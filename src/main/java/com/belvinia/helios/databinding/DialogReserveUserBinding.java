/*
 * Binds the dialog_reserve_user layout to typed fields, with the same view IDs, field names and
 * types as DialogReserveBinding but built from its own layout resource. Calling inflate creates
 * the tree and passes the root to bind. bind resolves each required child in a fixed order and
 * either returns a fully populated instance or throws a NullPointerException naming the first ID
 * not found. Because it is a separate class, adding or removing a view in dialog_reserve_user
 * changes only this binding, even where both layouts still share IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * binding cannot be pointed at another tree after creation.
 */
public final class DialogReserveUserBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final SuperTextView spFrom;

  @NonNull
  public final SuperButton spServe;

  @NonNull
  public final SuperTextView spTime;

  @NonNull
  public final SuperTextView spTo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPhone;

  /**
   * viewPhone and viewShow below are plain View fields, so bind checks only that their IDs exist,
   * not their class.
   */
  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewShow;

  private DialogReserveUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgHead, @NonNull ImageView imgPhone, @NonNull SuperTextView spFrom,
      @NonNull SuperButton spServe, @NonNull SuperTextView spTime, @NonNull SuperTextView spTo,
      @NonNull TextView tvMobile, @NonNull TextView tvPhone, @NonNull View viewPhone,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.imgPhone = imgPhone;
    this.spFrom = spFrom;
    this.spServe = spServe;
    this.spTime = spTime;
    this.spTo = spTo;
    this.tvMobile = tvMobile;
    this.tvPhone = tvPhone;
    this.viewPhone = viewPhone;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since with attaching on it would return the parent and
    // bind would look up the views beneath that instead; a requested attach is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reserve_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveUserBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used so that each null lookup can break straight to the error path with
    // id still set. For example, if img_close and img_head are found but img_phone is missing, id
    // stays R.id.img_phone and the exception names it.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.sp_from;
      SuperTextView spFrom = ViewBindings.findChildViewById(rootView, id);
      if (spFrom == null) {
        break missingId;
      }

      id = R.id.sp_serve;
      SuperButton spServe = ViewBindings.findChildViewById(rootView, id);
      if (spServe == null) {
        break missingId;
      }

      id = R.id.sp_time;
      SuperTextView spTime = ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.sp_to;
      SuperTextView spTo = ViewBindings.findChildViewById(rootView, id);
      if (spTo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so all eleven arguments are non-null.
      return new DialogReserveUserBinding((ConstraintLayout) rootView, imgClose, imgHead, imgPhone,
          spFrom, spServe, spTime, spTo, tvMobile, tvPhone, viewPhone, viewShow);
    }
    // Turns the numeric ID left by the failing lookup into its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
