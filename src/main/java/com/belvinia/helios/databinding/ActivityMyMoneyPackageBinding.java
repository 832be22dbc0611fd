/*
 * Turns the activity_my_money_package layout into an object whose public fields hold its eleven
 * named child views, each typed as the widget class the code expects. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated view to bind. Both
 * paths end in bind, which looks up every ID and only then calls the private constructor. A
 * binding therefore never exists with a null field, and because the fields are final its views
 * stay fixed for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinia.helios.R;

/**
 * Implements ViewBinding so code that works with any binding can reach this layout's top view
 * through getRoot.
 */
public final class ActivityMyMoneyPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SuperTextView spTitle;

  @NonNull
  public final SuperButton spWithDraw;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final View viewTop;

  /**
   * Private so that bind is its only caller, which means every argument has already been checked
   * for null.
   */
  private ActivityMyMoneyPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull ImageView imgTips, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh, @NonNull SuperTextView spTitle,
      @NonNull SuperButton spWithDraw, @NonNull TextView title, @NonNull TextView tvCanUse,
      @NonNull TextView tvPrice, @NonNull TextView tvRecharge, @NonNull View viewTop) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.imgTips = imgTips;
    this.recycle = recycle;
    this.refresh = refresh;
    this.spTitle = spTitle;
    this.spWithDraw = spWithDraw;
    this.title = title;
    this.tvCanUse = tvCanUse;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMoneyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result is a detached view tree whose
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMoneyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by hand below, so one code path serves both cases.
    View root = inflater.inflate(R.layout.activity_my_money_package, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the call throws even though the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyMoneyPackageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it names exactly the view that
    // was missing.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the exception code
    // below; reaching the return means all eleven views were found.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // Example: if icon_back is found but img_tips is not, id equals R.id.img_tips at the break,
      // and the exception reads Missing required view with ID: com.belvinia.helios:id/img_tips.
      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sp_title;
      SuperTextView spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.sp_withDraw;
      SuperButton spWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (spWithDraw == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // ConstraintLayout, even when every child ID was found.
      return new ActivityMyMoneyPackageBinding((ConstraintLayout) rootView, iconBack, imgTips,
          recycle, refresh, spTitle, spWithDraw, title, tvCanUse, tvPrice, tvRecharge, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with a NullPointerException rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
