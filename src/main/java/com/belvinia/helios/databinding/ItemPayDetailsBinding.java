/*
 * Builds ItemPayDetailsBinding from the item_pay_details layout, through either inflate overload
 * or a direct call to bind. The one-argument inflate delegates to the three-argument form, which
 * inflates the view and then passes it to bind. bind looks up thirteen ids one after another and
 * constructs the binding only when every one resolves. Otherwise it throws an exception built from
 * the last id it tried.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

/**
 * Holds direct references to every view with an id in the item_pay_details layout. The root here
 * is a LinearLayout.
 */
public final class ItemPayDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView p3;

  @NonNull
  public final TextView p4;

  @NonNull
  public final RecyclerView r5;

  @NonNull
  public final SuperButton rule;

  @NonNull
  public final SuperTextView sp1;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView total;

  /**
   * Private; bind is the only caller, and it only calls after confirming that all thirteen views
   * exist.
   */
  private ItemPayDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView p1, @NonNull TextView p2, @NonNull TextView p3, @NonNull TextView p4,
      @NonNull RecyclerView r5, @NonNull SuperButton rule, @NonNull SuperTextView sp1,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.r5 = r5;
    this.rule = rule;
    this.sp1 = sp1;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is free-standing until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point, so root is the layout's own root and not the
    // parent. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_pay_details, parent, false);
    // parent is nullable in the signature, but passing true with a null parent fails at addView
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDetailsBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it holds the id whose view could not be
    // found.
    int id;
    missingId: {
      // Searches in a fixed order; the first missing view stops the search, and only its id
      // reaches the error message.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.r5;
      RecyclerView r5 = ViewBindings.findChildViewById(rootView, id);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.rule;
      SuperButton rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.sp_1;
      SuperTextView sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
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

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view inflated from a different layout.
      return new ItemPayDetailsBinding((LinearLayout) rootView, back, p1, p2, p3, p4, r5, rule, sp1,
          t1, t2, t3, t4, total);
    }
    // Resolves the id to its full resource name so the exception names the missing view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
