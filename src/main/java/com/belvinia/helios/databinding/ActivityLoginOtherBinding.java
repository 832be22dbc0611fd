/*
 * Inflates the phone login layout and looks up its five views by id, failing fast with the first
 * missing one's resource name. Both inflate overloads end in bind, so a hand-built view tree can
 * be bound too, provided its root is a ConstraintLayout and every id is present.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;
import com.belvinia.helios.widget.CheckLoginView;

/**
 * Binds R.layout.activity_login_other, the phone number form. checkbox is the app's own
 * CheckLoginView, and view_top receives the blurred header image.
 */
public final class ActivityLoginOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckLoginView checkbox;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final ImageView viewTop;

  /**
   * Private, so instances come only from bind, which has checked each argument for null first.
   */
  private ActivityLoginOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckLoginView checkbox, @NonNull EditText editPhone, @NonNull SuperButton spLogin,
      @NonNull TextView tvLoginOther, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editPhone = editPhone;
    this.spLogin = spLogin;
    this.tvLoginOther = tvLoginOther;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, happens through addView below,
    // while this call still gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_login_other, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtherBinding bind(@NonNull View rootView) {
    // Lookups run in id order and stop at the first missing view.
    int id;
    missingId: {
      // Found by id like a plain view; the agreement box inside it is CheckLoginView's own.
      id = R.id.checkbox;
      CheckLoginView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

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

      // Binding only finds view_top; nothing here loads or blurs an image into it.
      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is anything but a
      // ConstraintLayout.
      return new ActivityLoginOtherBinding((ConstraintLayout) rootView, checkbox, editPhone,
          spLogin, tvLoginOther, viewTop);
    }
    // getResourceName gives the package-qualified id/edit_phone style name of the failed lookup,
    // which the exception then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
