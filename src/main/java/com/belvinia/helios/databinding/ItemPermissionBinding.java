/*
 * Binds the item_permission layout, a ConstraintLayout root, to five typed child views: two
 * SuperButtons and three text views. Every inflate path ends in bind, which resolves the ids in a
 * fixed order and returns a binding only when each one is present. A missing view stops the search
 * and raises an exception naming that id, so a binding that exists always holds non-null
 * references.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton spCancel;

  @NonNull
  public final SuperButton spEnsure;

  /**
   * Typed as AppCompatTextView, so the view for this id must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all five lookups have succeeded.
   */
  private ItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton spCancel,
      @NonNull SuperButton spEnsure, @NonNull AppCompatTextView tvClose,
      @NonNull TextView tvPermission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spCancel = spCancel;
    this.spEnsure = spEnsure;
    this.tvClose = tvClose;
    this.tvPermission = tvPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root as the layout's own root; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, when a lookup breaks out, it still identifies which
    // view was missing.
    int id;
    missingId: {
      // Each failed lookup breaks out at once, so later ids are never checked after the first
      // miss.
      id = R.id.sp_cancel;
      SuperButton spCancel = ViewBindings.findChildViewById(rootView, id);
      if (spCancel == null) {
        break missingId;
      }

      id = R.id.sp_ensure;
      SuperButton spEnsure = ViewBindings.findChildViewById(rootView, id);
      if (spEnsure == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPermissionBinding((ConstraintLayout) rootView, spCancel, spEnsure, tvClose,
          tvPermission, tvTitle);
    }
    // Looks up the resource name of the failing id so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
