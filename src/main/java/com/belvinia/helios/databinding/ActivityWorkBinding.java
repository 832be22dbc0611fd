/*
 * Binds the activity_work layout: a map, a seek bar, buttons, text and image views, a constraint
 * barrier, and five included layouts that each get their own nested binding. Callers obtain an
 * instance through inflate, which inflates the layout and passes the root to bind, or through bind
 * on an already inflated root. bind finds every view in turn, wraps each include, and throws a
 * NullPointerException naming the first id not found. A binding therefore exists only when all
 * fourteen views are in place.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.amap.api.maps.MapView;
import com.belvinia.helios.R;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that other views are constrained against; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgSafe;

  /**
   * Nested binding over the include with id item_pay; the included root and its inner views are
   * reached through it.
   */
  @NonNull
  public final ItemPayBinding itemPay;

  @NonNull
  public final ItemServeringBinding itemServering;

  /**
   * The field is named after the include id item_speed, while its type is ItemSpeedShowBinding;
   * the same split holds for itemTo and servingWindow.
   */
  @NonNull
  public final ItemSpeedShowBinding itemSpeed;

  @NonNull
  public final ItemToPurposeBinding itemTo;

  @NonNull
  public final MapView map;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final ItemDriverMarketBinding servingWindow;

  @NonNull
  public final SuperButton spTodo;

  @NonNull
  public final SuperButton tvSafe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewRun;

  /**
   * Private; bind is the only caller, and it passes only lookups that succeeded.
   */
  private ActivityWorkBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView imgSafe, @NonNull ItemPayBinding itemPay,
      @NonNull ItemServeringBinding itemServering, @NonNull ItemSpeedShowBinding itemSpeed,
      @NonNull ItemToPurposeBinding itemTo, @NonNull MapView map, @NonNull SeekBar seek,
      @NonNull ItemDriverMarketBinding servingWindow, @NonNull SuperButton spTodo,
      @NonNull SuperButton tvSafe, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View viewRun) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgSafe = imgSafe;
    this.itemPay = itemPay;
    this.itemServering = itemServering;
    this.itemSpeed = itemSpeed;
    this.itemTo = itemTo;
    this.map = map;
    this.seek = seek;
    this.servingWindow = servingWindow;
    this.spTodo = spTodo;
    this.tvSafe = tvSafe;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewRun = viewRun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to get layout params. The addView below attaches the root when
    // requested and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in a fixed order, and the first null stops the rest. A missing include
    // is reported by its include id, not by any view inside it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_safe;
      ImageView imgSafe = ViewBindings.findChildViewById(rootView, id);
      if (imgSafe == null) {
        break missingId;
      }

      id = R.id.item_pay;
      View itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
        break missingId;
      }
      // Runs right after its own lookup, so if a later view is missing, this nested binding has
      // already been built and is then dropped when bind throws.
      ItemPayBinding binding_itemPay = ItemPayBinding.bind(itemPay);

      id = R.id.item_servering;
      View itemServering = ViewBindings.findChildViewById(rootView, id);
      if (itemServering == null) {
        break missingId;
      }
      ItemServeringBinding binding_itemServering = ItemServeringBinding.bind(itemServering);

      id = R.id.item_speed;
      View itemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeed == null) {
        break missingId;
      }
      ItemSpeedShowBinding binding_itemSpeed = ItemSpeedShowBinding.bind(itemSpeed);

      id = R.id.item_to;
      View itemTo = ViewBindings.findChildViewById(rootView, id);
      if (itemTo == null) {
        break missingId;
      }
      ItemToPurposeBinding binding_itemTo = ItemToPurposeBinding.bind(itemTo);

      // The map is only located here; the binding forwards no lifecycle calls to it.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.serving_window;
      View servingWindow = ViewBindings.findChildViewById(rootView, id);
      if (servingWindow == null) {
        break missingId;
      }
      ItemDriverMarketBinding binding_servingWindow = ItemDriverMarketBinding.bind(servingWindow);

      id = R.id.sp_todo;
      SuperButton spTodo = ViewBindings.findChildViewById(rootView, id);
      if (spTodo == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      SuperButton tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_run;
      View viewRun = ViewBindings.findChildViewById(rootView, id);
      if (viewRun == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWorkBinding((ConstraintLayout) rootView, barrier, imgSafe, binding_itemPay,
          binding_itemServering, binding_itemSpeed, binding_itemTo, map, seek, binding_servingWindow,
          spTodo, tvSafe, tvTitle, view, viewRun);
    }
    // Resolves the id of the failed lookup to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
