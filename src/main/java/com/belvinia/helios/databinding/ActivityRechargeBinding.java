/*
 * Binds the eleven views of the activity_recharge layout to final fields, among them a card, a
 * price edit field, a SuperButton and two SuperTextView rows. Either inflate overload inflates the
 * layout resource and passes its root to bind. bind looks each id up in turn under that root. The
 * first id that finds nothing stops the search and is reported by name in a NullPointerException,
 * and only a complete set of views reaches the private constructor. getRoot returns the root,
 * which must be a ConstraintLayout.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * The binding only holds this reference and reads no text from it.
   */
  @NonNull
  public final AppCompatEditText edPrice;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final SuperButton spRecharge;

  @NonNull
  public final SuperTextView spWx;

  @NonNull
  public final SuperTextView spZfb;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView title;

  /**
   * viewTop is typed as plain View, so any view class with id view_top satisfies bind, but the
   * view must still exist.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private: only bind creates instances, and only after all eleven lookups have returned a view.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatEditText edPrice, @NonNull ImageView iconBack,
      @NonNull SuperButton spRecharge, @NonNull SuperTextView spWx, @NonNull SuperTextView spZfb,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView title,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.card = card;
    this.edPrice = edPrice;
    this.iconBack = iconBack;
    this.spRecharge = spRecharge;
    this.spWx = spWx;
    this.spZfb = spZfb;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.title = title;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root element's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the return value stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. For
    // example, if card is found but ed_price is not, id is R.id.ed_price when the break runs, so
    // the message names ed_price and the nine later views are never checked.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ed_price;
      AppCompatEditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.sp_recharge;
      // spRecharge must be a SuperButton in the layout; a view of another class with this id
      // throws ClassCastException on this assignment rather than taking the missing-id path.
      SuperButton spRecharge = ViewBindings.findChildViewById(rootView, id);
      if (spRecharge == null) {
        break missingId;
      }

      id = R.id.sp_wx;
      SuperTextView spWx = ViewBindings.findChildViewById(rootView, id);
      if (spWx == null) {
        break missingId;
      }

      id = R.id.sp_zfb;
      SuperTextView spZfb = ViewBindings.findChildViewById(rootView, id);
      if (spZfb == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root passed in must itself be a
      // ConstraintLayout for this cast.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, card, edPrice, iconBack,
          spRecharge, spWx, spZfb, t1, t2, t3, title, viewTop);
    }
    // Converts the failed numeric id into its package:type/entry resource name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
