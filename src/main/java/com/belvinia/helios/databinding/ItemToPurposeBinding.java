/*
 * Wraps R.layout.item_to_purpose, whose root is a SwipeHideLayout, and resolves eight required
 * children plus the root itself into public final fields. Both inflate overloads end in bind,
 * which searches the children beneath the root in id order and takes the root by casting rather
 * than searching. It throws a NullPointerException naming the first child id it cannot find. The
 * private rootView field and the public root field end up pointing at the same object.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;
import com.belvinia.helios.widget.SwipeHideLayout;

/**
 * Binds R.layout.item_to_purpose, the pickup card. Its root carries the id root, so the root is
 * also the field root; a sideways swipe on it shows or hides sp_cancel.
 */
public final class ItemToPurposeBinding implements ViewBinding {
  /**
   * Same object as root. getRoot returns it typed as SwipeHideLayout, not ConstraintLayout.
   */
  @NonNull
  private final SwipeHideLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SwipeHideLayout root;

  @NonNull
  public final SuperButton spCancel;

  /**
   * A plain TextView, unlike the SuperTextView fields beside it.
   */
  @NonNull
  public final TextView spDelay;

  @NonNull
  public final SuperTextView spEnd;

  @NonNull
  public final SuperTextView spName;

  @NonNull
  public final SuperButton spPhone;

  @NonNull
  public final SuperTextView spStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind passes the cast root both as rootView and as root.
   */
  private ItemToPurposeBinding(@NonNull SwipeHideLayout rootView, @NonNull ImageView imgIcon,
      @NonNull SwipeHideLayout root, @NonNull SuperButton spCancel, @NonNull TextView spDelay,
      @NonNull SuperTextView spEnd, @NonNull SuperTextView spName, @NonNull SuperButton spPhone,
      @NonNull SuperTextView spStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.root = root;
    this.spCancel = spCancel;
    this.spDelay = spDelay;
    this.spEnd = spEnd;
    this.spName = spName;
    this.spPhone = spPhone;
    this.spStart = spStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeHideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is only the inflated view, not the root field.
    View root = inflater.inflate(R.layout.item_to_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPurposeBinding bind(@NonNull View rootView) {
    // The lookups run in id order and the first missing view ends them.
    int id;
    missingId: {
      // First lookup. img_icon comes before the root cast, so its absence is reported before
      // anything else.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root is not searched for: it is cast, so an included copy whose id the include
      // replaced still binds.
      SwipeHideLayout root = (SwipeHideLayout) rootView;

      id = R.id.sp_cancel;
      SuperButton spCancel = ViewBindings.findChildViewById(rootView, id);
      if (spCancel == null) {
        break missingId;
      }

      id = R.id.sp_delay;
      TextView spDelay = ViewBindings.findChildViewById(rootView, id);
      if (spDelay == null) {
        break missingId;
      }

      id = R.id.sp_end;
      SuperTextView spEnd = ViewBindings.findChildViewById(rootView, id);
      if (spEnd == null) {
        break missingId;
      }

      id = R.id.sp_name;
      SuperTextView spName = ViewBindings.findChildViewById(rootView, id);
      if (spName == null) {
        break missingId;
      }

      id = R.id.sp_phone;
      SuperButton spPhone = ViewBindings.findChildViewById(rootView, id);
      if (spPhone == null) {
        break missingId;
      }

      id = R.id.sp_start;
      SuperTextView spStart = ViewBindings.findChildViewById(rootView, id);
      if (spStart == null) {
        break missingId;
      }

      // Last lookup. If only tv_time is absent, seven children are found first and id is left at
      // R.id.tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts give the same object that is stored in
      // root.
      return new ItemToPurposeBinding((SwipeHideLayout) rootView, imgIcon, root, spCancel, spDelay,
          spEnd, spName, spPhone, spStart, tvTime);
    }
    // id is never R.id.root here, because the root has no lookup that could fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
