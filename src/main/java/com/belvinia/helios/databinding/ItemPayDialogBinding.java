/*
 * Exposes the six child views of the item_pay_dialog layout, whose root is a ConstraintLayout, as
 * final fields. Inflation always flows into bind, and bind finds each view by id in a fixed order.
 * An instance is created only when all six are present; the first absent one triggers an exception
 * that names it.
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

import com.belvinia.helios.R;

public final class ItemPayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * Declared as plain View, so bind accepts any view type for this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewShow;

  @NonNull
  public final View viewTips;

  /**
   * Private; construction happens only inside bind, after every lookup has returned non-null.
   */
  private ItemPayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCode, @NonNull TextView t1, @NonNull TextView t2, @NonNull View viewShow,
      @NonNull View viewTips) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCode = imgCode;
    this.t1 = t1;
    this.t2 = t2;
    this.viewShow = viewShow;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is this layout's root. The attachment, if requested,
    // happens separately below; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, the error path reports the exact id that was
    // missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; other root types throw
      // ClassCastException.
      return new ItemPayDialogBinding((ConstraintLayout) rootView, imgClose, imgCode, t1, t2,
          viewShow, viewTips);
    }
    // Converts the id to its resource name, for example one ending in id/view_tips, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
