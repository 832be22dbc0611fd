/*
 * Holds the views of the loading_my layout: a ConstraintLayout root with a SpinKitView and a
 * TextView. inflate builds the layout and then calls bind, which looks up both children in turn
 * and returns a binding only when both are found.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tamsiree.rxui.view.loadingview.SpinKitView;
import com.belvinia.helios.R;

public final class LoadingMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView imgClear;

  @NonNull
  public final TextView tvClear;

  private LoadingMyBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView imgClear,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block, id still holds the ID that
    // was not found and the message below names it; a missing tv_clear reports tv_clear, not
    // img_clear.
    missingId: {
      id = R.id.img_clear;
      SpinKitView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LoadingMyBinding((ConstraintLayout) rootView, imgClear, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
