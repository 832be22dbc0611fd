/*
 * Binds the item_bind_order_by_user layout, which has two ImageViews, two TextViews and two plain
 * Views under a ConstraintLayout root, to final fields. Callers use either inflate overload, and
 * both finish in bind. bind looks the views up by ID in a fixed order and stops at the first one
 * that is absent. If all six are present it builds the binding; otherwise it throws naming the
 * missing ID.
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

public final class ItemBindOrderByUserBinding implements ViewBinding {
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

  @NonNull
  public final View viewShow;

  @NonNull
  public final View viewTips;

  /**
   * Only bind calls this, after each of the six lookups has returned non-null.
   */
  private ItemBindOrderByUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgCode, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull View viewShow, @NonNull View viewTips) {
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
  public static ItemBindOrderByUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent to take LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindOrderByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so attaching is done once, below, and only when
    // asked. That step requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bind_order_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindOrderByUserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and goes to the exception. id then
    // still holds the ID whose lookup failed.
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
      // viewShow and viewTips are typed as plain View, so any view type with these IDs satisfies
      // the lookup.
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new ItemBindOrderByUserBinding((ConstraintLayout) rootView, imgClose, imgCode, t1, t2,
          viewShow, viewTips);
    }
    // Turns the failing ID into its resource name, so the NullPointerException message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
