/*
 * Wraps the item_pay_success layout, a ConstraintLayout root with two bound children: an ImageView
 * and a plain View. The inflate overloads create the tree and hand it to bind. bind checks both
 * ids in order and builds the instance only if both are found; otherwise it throws with the name
 * of the missing one.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ItemPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final View viewShow;

  /**
   * Private, so instances exist only through bind, which has already verified both children.
   */
  private ItemPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCode,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and added below only on request, so the value passed to bind is
    // always the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaySuccessBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, which is what the error message reports if a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPaySuccessBinding((ConstraintLayout) rootView, imgCode, viewShow);
    }
    // With two lookups, this reports img_code if the image is missing, or view_show if only the
    // second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
