/*
 * Binds the activity_my_order_details layout to seventeen non-null public fields, including a
 * CardView, a MapView, SuperButton and SuperTextView widgets and a set of TextViews. Callers
 * inflate the layout through either inflate overload or pass an existing view to bind. Every route
 * ends in bind, which resolves each ID in field order and only then builds the object. The fields
 * are final, so a binding always points at the views found when it was made. The MapView is handed
 * out as is, and this class calls none of its methods.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.amap.api.maps.MapView;
import com.belvinia.helios.R;

/**
 * Implements ViewBinding; here getRoot returns the ConstraintLayout that bind was given.
 */
public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Only the view reference is stored; nothing in this class calls into the map view, so any setup
   * belongs to the code holding the binding.
   */
  @NonNull
  public final MapView mapContainer;

  @NonNull
  public final SuperButton spPayType;

  @NonNull
  public final SuperTextView spTotalMileage;

  @NonNull
  public final SuperTextView spTotalTime;

  @NonNull
  public final SuperTextView spWaiteTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayDetails;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewPhone;

  /**
   * Private, with bind as its only caller, so every argument arrives already checked for null.
   */
  private ActivityMyOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDetails, @NonNull ImageView iconBack, @NonNull ImageView imgPhone,
      @NonNull MapView mapContainer, @NonNull SuperButton spPayType,
      @NonNull SuperTextView spTotalMileage, @NonNull SuperTextView spTotalTime,
      @NonNull SuperTextView spWaiteTime, @NonNull TextView title, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrder, @NonNull TextView tvPayDetails, @NonNull TextView tvPhone,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice,
      @NonNull View viewPhone) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.iconBack = iconBack;
    this.imgPhone = imgPhone;
    this.mapContainer = mapContainer;
    this.spPayType = spPayType;
    this.spTotalMileage = spTotalMileage;
    this.spTotalTime = spTotalTime;
    this.spWaiteTime = spWaiteTime;
    this.title = title;
    this.tvEndAddress = tvEndAddress;
    this.tvOrder = tvOrder;
    this.tvPayDetails = tvPayDetails;
    this.tvPhone = tvPhone;
    this.tvStartAddress = tvStartAddress;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from parent without
    // adding it; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so at a break it holds the ID that was not found.
    int id;
    // A break jumps to the end of this block, past the return, into the code that builds the error
    // message.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. Example: if card_details exists but map_container does not, the
      // checks for icon_back and img_phone pass, the fourth lookup breaks with id equal to
      // R.id.map_container, and later IDs are never searched.
      id = R.id.card_details;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.sp_pay_type;
      SuperButton spPayType = ViewBindings.findChildViewById(rootView, id);
      if (spPayType == null) {
        break missingId;
      }

      id = R.id.sp_total_mileage;
      SuperTextView spTotalMileage = ViewBindings.findChildViewById(rootView, id);
      if (spTotalMileage == null) {
        break missingId;
      }

      id = R.id.sp_total_time;
      SuperTextView spTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (spTotalTime == null) {
        break missingId;
      }

      id = R.id.sp_waite_time;
      SuperTextView spWaiteTime = ViewBindings.findChildViewById(rootView, id);
      if (spWaiteTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_endAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_details;
      TextView tvPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDetails == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_startAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ActivityMyOrderDetailsBinding((ConstraintLayout) rootView, cardDetails, iconBack,
          imgPhone, mapContainer, spPayType, spTotalMileage, spTotalTime, spWaiteTime, title,
          tvEndAddress, tvOrder, tvPayDetails, tvPhone, tvStartAddress, tvStatus, tvTotalPrice,
          viewPhone);
    }
    // Turns the numeric ID into its resource name, for example
    // com.belvinia.helios:id/card_details, so the message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this binding needs, instead of
    // letting a null field reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
