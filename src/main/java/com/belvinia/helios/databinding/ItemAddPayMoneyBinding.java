/*
 * Holds direct references to the views of the item_add_pay_money layout: two EditTexts, three
 * RadioButtons with their RadioGroup, and three TextViews. Callers reach these through final
 * fields instead of searching the view tree again. Both inflate overloads end in bind, which is
 * the only place that looks each child up by ID. bind checks that every child exists and then
 * builds the instance through the private constructor. After that, each field points to a view
 * beneath the root that getRoot returns.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ItemAddPayMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the View that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioGroup rr;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  private ItemAddPayMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPrice,
      @NonNull EditText editRemark, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioButton r3, @NonNull RadioGroup rr, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.editRemark = editRemark;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rr = rr;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the layout root's layout attributes into
    // LayoutParams, so the caller supplies them when it adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies LayoutParams. The
    // adding happens on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_add_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPayMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break, id names the first view in this
    // order that was not found. Control reaches the throw below only through such a break.
    missingId: {
      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.rr;
      RadioGroup rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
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

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemAddPayMoneyBinding((ConstraintLayout) rootView, editPrice, editRemark, r1, r2,
          r3, rr, t1, t2, t3);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message names the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
