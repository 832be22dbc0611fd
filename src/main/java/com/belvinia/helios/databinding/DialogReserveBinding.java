/*
 * Binds the dialog_reserve layout to eleven typed fields, covering images, SuperTextView rows, a
 * SuperButton, text views and plain views. The static inflate overloads create the view tree and
 * pass it to bind. bind looks up each required child by ID in declaration order and constructs the
 * binding only once all are found. If any is absent, the first missing ID is reported in a
 * NullPointerException, so callers get either a complete binding or none.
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

public final class DialogReserveBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view to place in a window or container, and bind
   * requires it to be a ConstraintLayout.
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

  /**
   * Only this field is a SuperButton; the lookup in bind is cast to that class when assigned, so a
   * different view under sp_serve fails with ClassCastException.
   */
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
   * Typed as plain View, so any view class under this ID satisfies bind; only the ID's presence is
   * checked.
   */
  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewShow;

  private DialogReserveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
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
  public static DialogReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params unset by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // attaching, when asked for, is a separate addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and that order decides which ID is reported when several are
    // missing. A break at any step leaves id holding the failed ID and skips the return.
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

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null
      // as the annotations require.
      return new DialogReserveBinding((ConstraintLayout) rootView, imgClose, imgHead, imgPhone,
          spFrom, spServe, spTime, spTo, tvMobile, tvPhone, viewPhone, viewShow);
    }
    // The message carries the resource's full name, for example ending in id/tv_phone if that
    // lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
