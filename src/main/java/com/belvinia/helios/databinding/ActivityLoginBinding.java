/*
 * Inflates R.layout.activity_login and binds sp_login and tv_login_other, failing fast if either
 * id is absent. Both inflate overloads end in bind, which can also wrap a view tree inflated
 * elsewhere.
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

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

/**
 * Typed views of R.layout.activity_login. LoginActivity passes straight on to the phone login, so
 * the screen holds only the logo and its two buttons.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView tvLoginOther;

  /**
   * Private: bind is the only way in, and it calls this only after both views were found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton spLogin,
      @NonNull TextView tvLoginOther) {
    this.rootView = rootView;
    this.spLogin = spLogin;
    this.tvLoginOther = tvLoginOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the parent's layout
    // params on the root while bind runs on the same view either way.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // After a break, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.sp_login;
      SuperButton spLogin = ViewBindings.findChildViewById(rootView, id);
      if (spLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, spLogin, tvLoginOther);
    }
    // getResourceName maps the int id back to a name like package:id/sp_login, which the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
