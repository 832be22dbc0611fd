/*
 * Binds the six child views of the item_dialog_auth layout to final fields: two ImageViews, a
 * SuperButton from com.allen.library, two TextViews and a plain View. Either inflate overload
 * produces the root and hands it to bind. bind looks each child up by ID in a fixed order and
 * stops at the first absent one. If all six are present, it passes them to the private
 * constructor.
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
import com.belvinia.helios.R;

public final class ItemDialogAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as SuperButton, so the view bound to this ID must be that class or a subclass of it.
   */
  @NonNull
  public final SuperButton spAuth;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final View viewTop;

  private ItemDialogAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAuth,
      @NonNull ImageView imgClose, @NonNull SuperButton spAuth, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgAuth = imgAuth;
    this.imgClose = imgClose;
    this.spAuth = spAuth;
    this.t1 = t1;
    this.t2 = t2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent LayoutParams; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching then happens below only when requested,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAuthBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break leaves it naming the first view in this
    // order that was not found.
    missingId: {
      id = R.id.img_auth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.sp_auth;
      SuperButton spAuth = ViewBindings.findChildViewById(rootView, id);
      if (spAuth == null) {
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

      id = R.id.view_top;
      // viewTop is typed as plain View, so any view with this ID is accepted.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only with all six views found. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ItemDialogAuthBinding((ConstraintLayout) rootView, imgAuth, imgClose, spAuth, t1,
          t2, viewTop);
    }
    // The ID is converted to its resource name, so the NullPointerException states which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
