/*
 * Binds the item_order_yy layout. inflate builds it under an optional parent, and bind resolves
 * eight child views under a ConstraintLayout root, then calls the private constructor. It looks up
 * the same ids into the same field types as ItemOrderBinding; the two classes differ only in the
 * layout resource inflate uses. A missing id makes bind throw a NullPointerException naming it.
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

public final class ItemOrderYyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so when several ids are missing the error names img_delete_order before any
   * other.
   */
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
   * spTime and spType are platform TextViews, so code written for the SuperTextView fields does
   * not apply to them without change.
   */
  @NonNull
  public final TextView spTime;

  @NonNull
  public final TextView spType;

  private ItemOrderYyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeleteOrder, @NonNull SuperTextView spDistance,
      @NonNull SuperTextView spEnd, @NonNull SuperButton spGet, @NonNull SuperTextView spName,
      @NonNull SuperTextView spStart, @NonNull TextView spTime, @NonNull TextView spType) {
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

  /**
   * No parent is given, so the root gets no container layout params and stays detached until
   * added.
   */
  @NonNull
  public static ItemOrderYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching goes through addView after a non-attaching inflate, so attachToParent true with a
   * null parent fails at the addView call.
   */
  @NonNull
  public static ItemOrderYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_yy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderYyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id set, so the error names the missing view.
    int id;
    // Each lookup sets id first, so a break always leaves the failing id for the message below.
    missingId: {
      id = R.id.img_delete_order;
      ImageView imgDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteOrder == null) {
        break missingId;
      }

      id = R.id.sp_distance;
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
      // findChildViewById takes its type from this assignment, so a non-SuperButton view under
      // sp_get throws a ClassCastException rather than breaking out.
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

      // Reached only when all eight views exist. The root cast runs last, so a root that is not a
      // ConstraintLayout fails only after every lookup succeeded.
      return new ItemOrderYyBinding((ConstraintLayout) rootView, imgDeleteOrder, spDistance, spEnd,
          spGet, spName, spStart, spTime, spType);
    }
    // getResourceName converts the numeric id into its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
