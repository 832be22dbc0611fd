/*
 * Turns R.layout.activity_logout into eleven non-null view fields in one pass. Both inflate
 * overloads funnel into bind, which checks the ids in alphabetical field order and throws on the
 * first absent one, so a partial binding is never returned. The object holds no state beyond these
 * references and the root.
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

/**
 * Views of R.layout.activity_logout. log_code is the code panel that covers the form once an SMS
 * code has been sent; the code views are its children but are found from the root all the same.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  @NonNull
  public final TextView countTimer;

  @NonNull
  public final EditText etCode;

  /**
   * This is also the view BaseActivity finds by R.id.icon_back and gives a finish listener before
   * initData, so any other back behaviour must replace that listener in initData.
   */
  @NonNull
  public final ImageView iconBack;

  /**
   * Starts gone. Its visibility is what the back key and the back icon check.
   */
  @NonNull
  public final ConstraintLayout logCode;

  @NonNull
  public final SuperButton spLogout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvSendMobile;

  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code1,
      @NonNull TextView code2, @NonNull TextView code3, @NonNull TextView code4,
      @NonNull TextView countTimer, @NonNull EditText etCode, @NonNull ImageView iconBack,
      @NonNull ConstraintLayout logCode, @NonNull SuperButton spLogout, @NonNull TextView tvAccount,
      @NonNull TextView tvSendMobile) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.countTimer = countTimer;
    this.etCode = etCode;
    this.iconBack = iconBack;
    this.logCode = logCode;
    this.spLogout = spLogout;
    this.tvAccount = tvAccount;
    this.tvSendMobile = tvSendMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params here; attaching waits for addView below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // The one-argument inflate passes null and false, so it never reaches addView; a caller
    // passing true must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the exception names it.
    int id;
    // The labelled block turns each failed lookup into a break, so a single throw site at the end
    // serves all eleven ids.
    missingId: {
      // Order matters only for the message: with code1 and et_code both absent, the exception
      // names code1.
      id = R.id.code1;
      TextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      TextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      TextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.count_timer;
      TextView countTimer = ViewBindings.findChildViewById(rootView, id);
      if (countTimer == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // log_code is looked up by id like the rest; starting gone does not matter, since gone views
      // remain in the tree and are still found.
      id = R.id.log_code;
      ConstraintLayout logCode = ViewBindings.findChildViewById(rootView, id);
      if (logCode == null) {
        break missingId;
      }

      id = R.id.sp_logout;
      SuperButton spLogout = ViewBindings.findChildViewById(rootView, id);
      if (spLogout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_send_mobile;
      TextView tvSendMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMobile == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException after all lookups pass.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, code1, code2, code3, code4,
          countTimer, etCode, iconBack, logCode, spLogout, tvAccount, tvSendMobile);
    }
    // id still holds the failed lookup, e.g. R.id.tv_account if only that view is absent, and
    // getResourceName turns it into its package-qualified id/tv_account name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
