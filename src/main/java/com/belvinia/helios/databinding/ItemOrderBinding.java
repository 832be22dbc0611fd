/*
 * Binds the item_order layout under a ConstraintLayout root. inflate builds the tree, and bind
 * resolves eight child views by id: platform ImageView and TextView mixed with SuperTextView and
 * SuperButton from an external library. It then hands them to the private constructor. Lookups run
 * in field order, and the first missing id aborts with a NullPointerException naming it. bind
 * checks only these ids and the root type, not which layout resource produced the tree.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeleteOrder;

  @NonNull
  public final SuperTextView spDistance;

  @NonNull
  public final SuperTextView spEnd;

  @NonNull
  public final SuperButton spGet;

  @NonNull
  public final SuperTextView spName;

  @NonNull
  public final SuperTextView spStart;

  /**
   * spTime and spType are plain TextViews, unlike the SuperTextView fields beside them, so
   * SuperTextView methods are not available on them.
   */
  @NonNull
  public final TextView spTime;

  @NonNull
  public final TextView spType;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDeleteOrder,
      @NonNull SuperTextView spDistance, @NonNull SuperTextView spEnd, @NonNull SuperButton spGet,
      @NonNull SuperTextView spName, @NonNull SuperTextView spStart, @NonNull TextView spTime,
      @NonNull TextView spType) {
    this.rootView = rootView;
    this.imgDeleteOrder = imgDeleteOrder;
    this.spDistance = spDistance;
    this.spEnd = spEnd;
    this.spGet = spGet;
    this.spName = spName;
    this.spStart = spStart;
    this.spTime = spTime;
    this.spType = spType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets its layout params apply to the root, while addView does the attaching, so
   * a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.img_delete_order;
      ImageView imgDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteOrder == null) {
        break missingId;
      }

      id = R.id.sp_distance;
      // The return type comes from this assignment. If the view under sp_distance is not a
      // SuperTextView, a ClassCastException is thrown here instead of breaking out.
      SuperTextView spDistance = ViewBindings.findChildViewById(rootView, id);
      if (spDistance == null) {
        break missingId;
      }

      id = R.id.sp_end;
      SuperTextView spEnd = ViewBindings.findChildViewById(rootView, id);
      if (spEnd == null) {
        break missingId;
      }

      id = R.id.sp_get;
      SuperButton spGet = ViewBindings.findChildViewById(rootView, id);
      if (spGet == null) {
        break missingId;
      }

      id = R.id.sp_name;
      SuperTextView spName = ViewBindings.findChildViewById(rootView, id);
      if (spName == null) {
        break missingId;
      }

      id = R.id.sp_start;
      SuperTextView spStart = ViewBindings.findChildViewById(rootView, id);
      if (spStart == null) {
        break missingId;
      }

      id = R.id.sp_time;
      TextView spTime = ViewBindings.findChildViewById(rootView, id);
      if (spTime == null) {
        break missingId;
      }

      id = R.id.sp_type;
      TextView spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The ConstraintLayout cast comes last, so a
      // wrong root type is reported only when every child exists.
      return new ItemOrderBinding((ConstraintLayout) rootView, imgDeleteOrder, spDistance, spEnd,
          spGet, spName, spStart, spTime, spType);
    }
    // id keeps the value set just before the failed lookup. If sp_get is absent, the message names
    // sp_get even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
