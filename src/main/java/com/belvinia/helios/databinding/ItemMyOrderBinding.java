/*
 * Binds the item_my_order layout, whose root is a SlideLayout. inflate builds the tree, and bind
 * resolves seven child views by id, takes the root itself, and passes them to the private
 * constructor. The root is stored twice: as the private rootView behind getRoot and as the public
 * slide field, so both refer to one object. A missing id ends bind with a NullPointerException
 * naming it.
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
import com.d.lib.slidelayout.SlideLayout;
import com.belvinia.helios.R;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageView imgPayStatus;

  /**
   * Same object as rootView. No id lookup backs it; bind assigns it by casting the root.
   */
  @NonNull
  public final SlideLayout slide;

  /**
   * findChildViewById takes its return type from the assignment. If a view under sp_delete is not
   * a SuperButton, a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public final SuperButton spDelete;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderRunningStatus;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  private ItemMyOrderBinding(@NonNull SlideLayout rootView, @NonNull ImageView imgPayStatus,
      @NonNull SlideLayout slide, @NonNull SuperButton spDelete, @NonNull TextView t1,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderRunningStatus,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.imgPayStatus = imgPayStatus;
    this.slide = slide;
    this.spDelete = spDelete;
    this.t1 = t1;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderRunningStatus = tvOrderRunningStatus;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly. The
   * parent given to LayoutInflater only supplies layout params.
   */
  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.img_pay_status;
      ImageView imgPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPayStatus == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If the root is not a SlideLayout, a
      // ClassCastException is thrown before sp_delete and the later ids are checked.
      SlideLayout slide = (SlideLayout) rootView;

      id = R.id.sp_delete;
      SuperButton spDelete = ViewBindings.findChildViewById(rootView, id);
      if (spDelete == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_endAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_running_status;
      TextView tvOrderRunningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRunningStatus == null) {
        break missingId;
      }

      id = R.id.tv_startAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rootView and slide receive the same reference, so getRoot() == slide always holds.
      return new ItemMyOrderBinding((SlideLayout) rootView, imgPayStatus, slide, spDelete, t1,
          tvEndAddress, tvOrderRunningStatus, tvStartAddress, tvStartTime);
    }
    // Reached only by a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
