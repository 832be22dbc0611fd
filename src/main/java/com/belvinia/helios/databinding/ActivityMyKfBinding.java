/*
 * Gives typed access to the root of R.layout.activity_my_kf and nothing else, because bind
 * performs no child lookups. Both inflate overloads go through bind, so a view inflated elsewhere
 * can be wrapped the same way.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvinia.helios.R;

/**
 * Binds R.layout.activity_my_kf, the customer service page: a title bar.
 */
public final class ActivityMyKfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyKfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKfBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKfBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view handed in is not a ConstraintLayout.
    return new ActivityMyKfBinding((ConstraintLayout) rootView);
  }
}
