/*
 * Wraps the item_pay layout, whose root is a ConstraintLayout, in typed fields so callers reach
 * its seventeen child views without repeated lookups. Both inflate overloads create the view tree
 * and then pass it to bind. A caller can also hand an already inflated view straight to bind. bind
 * resolves every id in a fixed order and builds an instance through the private constructor only
 * when all of them are found; otherwise it throws, naming the first missing id. getRoot then
 * returns the root for the caller to place on screen.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

public final class ItemPayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose ConstraintLayout return type is backed by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility also changes the visibility of every view
   * it references in the layout.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupPay;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final LinearLayoutCompat line2;

  @NonNull
  public final RecyclerView recyclePay;

  @NonNull
  public final TextView scanPrice;

  @NonNull
  public final SeekBar seekPay;

  @NonNull
  public final SuperTextView sp1;

  @NonNull
  public final SuperTextView sp2;

  @NonNull
  public final SuperTextView sp3;

  @NonNull
  public final SuperTextView spAdd;

  @NonNull
  public final TextView spTodoPay;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView xjPrice;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null.
   */
  private ItemPayBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAdd,
      @NonNull Group groupPay, @NonNull ImageView img11, @NonNull LinearLayoutCompat line1,
      @NonNull LinearLayoutCompat line2, @NonNull RecyclerView recyclePay,
      @NonNull TextView scanPrice, @NonNull SeekBar seekPay, @NonNull SuperTextView sp1,
      @NonNull SuperTextView sp2, @NonNull SuperTextView sp3, @NonNull SuperTextView spAdd,
      @NonNull TextView spTodoPay, @NonNull TextView t11, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView xjPrice) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupPay = groupPay;
    this.img11 = img11;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclePay = recyclePay;
    this.scanPrice = scanPrice;
    this.seekPay = seekPay;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.spAdd = spAdd;
    this.spTodoPay = spTodoPay;
    this.t11 = t11;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.xjPrice = xjPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attachment is forced off and done below instead, because inflating with attachment would
    // return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    // When attachToParent is true, parent must not be null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a failed lookup breaks out of the
    // block, id still names the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it without
    // nesting the checks.
    missingId: {
      id = R.id.group_add;
      // Lookups run in field order and the first one that finds nothing ends the search, so only
      // that id is reported even if later views are also absent.
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.line_1;
      LinearLayoutCompat line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      LinearLayoutCompat line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycle_pay;
      RecyclerView recyclePay = ViewBindings.findChildViewById(rootView, id);
      if (recyclePay == null) {
        break missingId;
      }

      id = R.id.scan_price;
      TextView scanPrice = ViewBindings.findChildViewById(rootView, id);
      if (scanPrice == null) {
        break missingId;
      }

      id = R.id.seek_pay;
      SeekBar seekPay = ViewBindings.findChildViewById(rootView, id);
      if (seekPay == null) {
        break missingId;
      }

      id = R.id.sp_1;
      SuperTextView sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp_2;
      SuperTextView sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp_3;
      SuperTextView sp3 = ViewBindings.findChildViewById(rootView, id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.sp_add;
      SuperTextView spAdd = ViewBindings.findChildViewById(rootView, id);
      if (spAdd == null) {
        break missingId;
      }

      id = R.id.sp_todo_pay;
      TextView spTodoPay = ViewBindings.findChildViewById(rootView, id);
      if (spTodoPay == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.xj_price;
      TextView xjPrice = ViewBindings.findChildViewById(rootView, id);
      if (xjPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other view type throws ClassCastException here.
      return new ItemPayBinding((ConstraintLayout) rootView, groupAdd, groupPay, img11, line1,
          line2, recyclePay, scanPrice, seekPay, sp1, sp2, sp3, spAdd, spTodoPay, t11, tvPrice,
          tvTips, xjPrice);
    }
    // Turns the numeric id into its package:type/name resource name, for example ending in
    // id/seek_pay, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
