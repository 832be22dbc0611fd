/*
 * Builds a binding for the activity_bnd_car layout that holds typed references to two
 * AppCompatRadioButton views, a SuperTextView and a SuperButton. inflate inflates the layout and
 * passes its root to bind. bind finds each child by id in a fixed order and constructs the object
 * only when all four exist; otherwise it throws with the first missing id's resource name.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

/**
 * Binds R.layout.activity_bnd_car, whose root is a LinearLayoutCompat; getRoot returns that type.
 */
public final class ActivityBndCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * check1 and check2 have the same type, so swapping them in the constructor call would compile
   * and bind each field to the other view.
   */
  @NonNull
  public final AppCompatRadioButton check1;

  @NonNull
  public final AppCompatRadioButton check2;

  @NonNull
  public final SuperTextView spChoose;

  @NonNull
  public final SuperButton spTj;

  private ActivityBndCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton check1, @NonNull AppCompatRadioButton check2,
      @NonNull SuperTextView spChoose, @NonNull SuperButton spTj) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.spChoose = spChoose;
    this.spTj = spTj;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBndCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBndCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayoutCompat root; parent only
    // provides layout params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.activity_bnd_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBndCarBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress so that the code after the labeled block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.check1;
      AppCompatRadioButton check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      AppCompatRadioButton check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.sp_choose;
      SuperTextView spChoose = ViewBindings.findChildViewById(rootView, id);
      if (spChoose == null) {
        break missingId;
      }

      id = R.id.sp_tj;
      SuperButton spTj = ViewBindings.findChildViewById(rootView, id);
      if (spTj == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root must be a
      // LinearLayoutCompat, so passing the root of a ConstraintLayout-based layout here throws
      // ClassCastException.
      return new ActivityBndCarBinding((LinearLayoutCompat) rootView, check1, check2, spChoose,
          spTj);
    }
    // Example: if check1 and check2 are found but sp_choose is not, id equals R.id.sp_choose here;
    // sp_tj is never looked up, and the message names only sp_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
