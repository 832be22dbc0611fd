/*
 * Wraps an inflated R.layout.activity_my_award and exposes only its root, since bind looks up no
 * child views. Both inflate overloads end in bind, which just casts the view it is given.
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
 * Binds R.layout.activity_my_award. MyAwardActivity reads none of its views; the title bar is all
 * the screen shows.
 */
public final class ActivityMyAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyAwardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view itself.
    View root = inflater.inflate(R.layout.activity_my_award, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAwardBinding bind(@NonNull View rootView) {
    return new ActivityMyAwardBinding((ConstraintLayout) rootView);
  }
}
