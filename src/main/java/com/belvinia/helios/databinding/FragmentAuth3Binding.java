/*
 * Binds R.layout.fragment_auth3 and resolves its single required child, the sp_ahth button, into a
 * public field. A missing button makes bind throw a NullPointerException whose message carries the
 * resource name of sp_ahth.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

/**
 * Step three of verification, the face check: a hint and the button that starts it.
 */
public final class FragmentAuth3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton spAhth;

  /**
   * Only bind calls this, and only once sp_ahth has been found.
   */
  private FragmentAuth3Binding(@NonNull ConstraintLayout rootView, @NonNull SuperButton spAhth) {
    this.rootView = rootView;
    this.spAhth = spAhth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuth3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuth3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth3, parent, false);
    // With attachToParent true the root is added to parent here, so parent cannot be null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuth3Binding bind(@NonNull View rootView) {
    // The first null lookup breaks out with its id.
    int id;
    missingId: {
      id = R.id.sp_ahth;
      SuperButton spAhth = ViewBindings.findChildViewById(rootView, id);
      if (spAhth == null) {
        break missingId;
      }

      return new FragmentAuth3Binding((ConstraintLayout) rootView, spAhth);
    }
    // Reached only through the break above, so id here is always R.id.sp_ahth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
