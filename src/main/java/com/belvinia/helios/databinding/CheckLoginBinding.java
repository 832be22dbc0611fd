/*
 * Wraps the check_login layout, whose root is its only view, an AppCompatCheckBox.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.belvinia.helios.R;

public final class CheckLoginBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private CheckLoginBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.check_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups that could fail, bind's only checks are the explicit null test and the
   * cast, which throws ClassCastException if the root is not an AppCompatCheckBox.
   */
  @NonNull
  public static CheckLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckLoginBinding((AppCompatCheckBox) rootView);
  }
}
