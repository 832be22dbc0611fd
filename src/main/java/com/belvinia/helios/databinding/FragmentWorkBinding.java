/*
 * Inflates or wraps R.layout.fragment_work and resolves fourteen required children into public
 * final fields for the workbench screen. Both inflate overloads end in bind, which looks the
 * children up beneath the root one at a time and keeps the id of the current lookup in a local. It
 * either builds the binding from all fourteen or throws a NullPointerException naming the first id
 * that was not found. The fields are final and filled only by the private constructor, so they
 * never change after binding.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;
import com.belvinia.helios.widget.SpreadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the workbench tab, R.layout.fragment_work: the driver header, today's figures, the order
 * feed inside the refresh layout, and the wave that switches listening on and off.
 */
public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout, so the layout's root element must be one
   * or bind fails at the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RatingBar rating;

  /**
   * A child of refresh, found from the root like every other view.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SuperButton spAddOrder;

  @NonNull
  public final SuperTextView spJf;

  @NonNull
  public final SuperTextView spReject;

  @NonNull
  public final SuperTextView spXd;

  @NonNull
  public final SuperTextView spYy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The app's SpreadView: its rings spread while listening is on.
   */
  @NonNull
  public final SpreadView wave;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull RatingBar rating, @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull SuperButton spAddOrder, @NonNull SuperTextView spJf, @NonNull SuperTextView spReject,
      @NonNull SuperTextView spXd, @NonNull SuperTextView spYy, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull SpreadView wave) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.rating = rating;
    this.recycle = recycle;
    this.refresh = refresh;
    this.spAddOrder = spAddOrder;
    this.spJf = spJf;
    this.spReject = spReject;
    this.spXd = spXd;
    this.spYy = spYy;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      // parent.addView needs a non-null parent, so attachToParent true requires one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Fourteen lookups in id order; the first null one ends the block.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // Looked up before refresh although it lives inside it. The lookups run alphabetically by id
      // name, not in view-tree order, and each search starts from the root.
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

      id = R.id.sp_add_order;
      // The generic lookup is assigned to a SuperButton, so an sp_add_order element of another
      // view type fails here with ClassCastException.
      SuperButton spAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (spAddOrder == null) {
        break missingId;
      }

      id = R.id.sp_jf;
      SuperTextView spJf = ViewBindings.findChildViewById(rootView, id);
      if (spJf == null) {
        break missingId;
      }

      id = R.id.sp_reject;
      SuperTextView spReject = ViewBindings.findChildViewById(rootView, id);
      if (spReject == null) {
        break missingId;
      }

      id = R.id.sp_xd;
      SuperTextView spXd = ViewBindings.findChildViewById(rootView, id);
      if (spXd == null) {
        break missingId;
      }

      id = R.id.sp_yy;
      SuperTextView spYy = ViewBindings.findChildViewById(rootView, id);
      if (spYy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wave;
      // The last lookup. If wave alone is absent, the other thirteen are found first and the
      // message names id/wave.
      SpreadView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, matching the @NonNull fields.
      return new FragmentWorkBinding((ConstraintLayout) rootView, imgHead, rating, recycle, refresh,
          spAddOrder, spJf, spReject, spXd, spYy, tvCount, tvName, tvPrice, tvTime, wave);
    }
    // id still holds the failed lookup's id because each id is assigned just before its search.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets the exception and no partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
