/*
 * Binds six named views of the activity_with_draw layout to final fields, among them a back icon,
 * a title, a list and two plain views. bind finds each one by id under the given root and builds
 * the binding only if all are present. The inflate overloads inflate the layout first and then
 * defer to bind.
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

import com.belvinia.helios.R;

public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  /**
   * Only located here; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recycleBank;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewTop;

  private ActivityWithDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull RecyclerView recycleBank, @NonNull TextView t1,
      @NonNull TextView title, @NonNull View viewCenter, @NonNull View viewTop) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.recycleBank = recycleBank;
    this.t1 = t1;
    this.title = title;
    this.viewCenter = viewCenter;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. attachToParent true then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    int id;
    // The first null among the six lookups breaks out with id naming it. For example, a missing
    // view_center leaves id at R.id.view_center even though the four views before it were found.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.recycle_bank;
      RecyclerView recycleBank = ViewBindings.findChildViewById(rootView, id);
      if (recycleBank == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActivityWithDrawBinding((ConstraintLayout) rootView, iconBack, recycleBank, t1,
          title, viewCenter, viewTop);
    }
    // Turns the pending id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
