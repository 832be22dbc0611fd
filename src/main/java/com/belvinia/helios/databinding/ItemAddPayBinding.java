/*
 * Binds R.layout.item_add_pay: the sp_ensure button and an included layout wrapped in its own
 * ItemAddPayMoneyBinding, so callers reach the included views through recyclePrice. bind finds the
 * include's root under recycle_price, binds it, then finds sp_ensure. It throws a
 * NullPointerException with the resource name of whichever id is missing.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

/**
 * Binds R.layout.item_add_pay, the add-fare popup. recycle_price is an include of
 * item_add_pay_money, so its field is that layout's binding.
 */
public final class ItemAddPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its views are reached as recyclePrice's own fields.
   */
  @NonNull
  public final ItemAddPayMoneyBinding recyclePrice;

  @NonNull
  public final SuperButton spEnsure;

  private ItemAddPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAddPayMoneyBinding recyclePrice, @NonNull SuperButton spEnsure) {
    this.rootView = rootView;
    this.recyclePrice = recyclePrice;
    this.spEnsure = spEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPayBinding bind(@NonNull View rootView) {
    // A missing include is reported by the include's id, not by a view inside it.
    int id;
    missingId: {
      // Found as a plain View and then bound as item_add_pay_money.
      id = R.id.recycle_price;
      View recyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclePrice == null) {
        break missingId;
      }
      // Any exception from binding the included layout leaves this method before sp_ensure is
      // searched for.
      ItemAddPayMoneyBinding binding_recyclePrice = ItemAddPayMoneyBinding.bind(recyclePrice);

      id = R.id.sp_ensure;
      SuperButton spEnsure = ViewBindings.findChildViewById(rootView, id);
      if (spEnsure == null) {
        break missingId;
      }

      // Only the nested binding is stored, not the plain View found for recycle_price.
      return new ItemAddPayBinding((ConstraintLayout) rootView, binding_recyclePrice, spEnsure);
    }
    // For example, with the include present but sp_ensure absent, id holds R.id.sp_ensure and the
    // message ends in id/sp_ensure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
