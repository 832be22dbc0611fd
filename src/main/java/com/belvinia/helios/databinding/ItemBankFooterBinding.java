/*
 * Collects typed references to the twelve child views of the item_bank_footer layout. These are an
 * EditText, a ConstraintLayout Group, two ImageViews, four TextViews, three plain Views and a
 * SuperButton from com.allen.library. bind is the shared end point of both inflate overloads. It
 * resolves each ID in order, stops at the first one that is absent, and otherwise passes all
 * twelve views to the private constructor. The fields are final, so a binding keeps the views that
 * were found at bind time.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

public final class ItemBankFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPrice;

  /**
   * A ConstraintLayout Group is itself a View with its own ID, so it is looked up and stored like
   * the other children.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final View line;

  @NonNull
  public final SuperButton spWithDraw;

  @NonNull
  public final TextView t2;

  @NonNull
  public final ImageView tt;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final View viewAdd;

  @NonNull
  public final View viewWithDraw;

  private ItemBankFooterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPrice,
      @NonNull Group groupAdd, @NonNull ImageView imgAdd, @NonNull View line,
      @NonNull SuperButton spWithDraw, @NonNull TextView t2, @NonNull ImageView tt,
      @NonNull TextView tvAdd, @NonNull TextView tvAll, @NonNull TextView tvCanUse,
      @NonNull View viewAdd, @NonNull View viewWithDraw) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.groupAdd = groupAdd;
    this.imgAdd = imgAdd;
    this.line = line;
    this.spWithDraw = spWithDraw;
    this.t2 = t2;
    this.tt = tt;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvCanUse = tvCanUse;
    this.viewAdd = viewAdd;
    this.viewWithDraw = viewWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root gets no LayoutParams from the inflater, so the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_bank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankFooterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and id is updated before each one, so the exception names the
    // earliest absent view. For example, if both tv_add and tv_all are absent, the message names
    // tv_add.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.group_add;
      // The return type of findChildViewById is inferred from this assignment, so a view with this
      // ID that is not a Group fails the cast right here.
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sp_withDraw;
      // The view with this ID must be a SuperButton or a subclass of it; an absent view, like the
      // others, leads to the error path.
      SuperButton spWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (spWithDraw == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tt;
      ImageView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.view_add;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_withDraw;
      View viewWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (viewWithDraw == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root itself must be a ConstraintLayout, or
      // the cast throws.
      return new ItemBankFooterBinding((ConstraintLayout) rootView, etPrice, groupAdd, imgAdd, line,
          spWithDraw, t2, tt, tvAdd, tvAll, tvCanUse, viewAdd, viewWithDraw);
    }
    // getResourceName returns the name in package:type/entry form, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
