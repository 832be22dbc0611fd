/*
 * Binds the activity_other_login_code layout to ten non-null public fields, among them a
 * CheckLoginView from this app's widget package, an EditText and a SuperButton. Both inflate
 * overloads produce a view tree and pass it to bind. bind resolves each ID in the order the fields
 * are declared and only then calls the private constructor. A missing ID stops the process with an
 * exception, so callers never see a partly filled binding.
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

public final class ActivityOtherLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckLoginView checkbox;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final SuperButton spLogin;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewPhone;

  /**
   * Typed ImageView, so the assignment in bind throws ClassCastException if the view under
   * view_top is of another class.
   */
  @NonNull
  public final ImageView viewTop;

  /**
   * Private; its only caller is bind, after all ten lookups have succeeded.
   */
  private ActivityOtherLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckLoginView checkbox, @NonNull EditText editCode, @NonNull ImageView iconBack,
      @NonNull SuperButton spLogin, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView tvLoginOther, @NonNull View viewBottom, @NonNull View viewPhone,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editCode = editCode;
    this.iconBack = iconBack;
    this.spLogin = spLogin;
    this.t1 = t1;
    this.t2 = t2;
    this.tvLoginOther = tvLoginOther;
    this.viewBottom = viewBottom;
    this.viewPhone = viewPhone;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call; the optional attach happens next through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, parent keeps the added root.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // Every break skips the return and falls to the exception code after this block.
    missingId: {
      id = R.id.checkbox;
      // Lookup types come from the field types: a view found under an ID but of another class
      // fails with ClassCastException at its assignment, not with the missing-view exception.
      CheckLoginView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.sp_login;
      SuperButton spLogin = ViewBindings.findChildViewById(rootView, id);
      if (spLogin == null) {
        break missingId;
      }

      // Example: if checkbox, edit_code, icon_back and sp_login are present but t1 is not, id
      // equals R.id.t1 at the break and the message ends in com.belvinia.helios:id/t1.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityOtherLoginCodeBinding((ConstraintLayout) rootView, checkbox, editCode,
          iconBack, spLogin, t1, t2, tvLoginOther, viewBottom, viewPhone, viewTop);
    }
    // The message carries the resource name, for example com.belvinia.helios:id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
