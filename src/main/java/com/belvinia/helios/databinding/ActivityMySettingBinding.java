/*
 * Binds the activity_my_setting layout to a ConstraintLayout root plus six non-null public fields:
 * an ImageView, three SuperTextViews and two TextViews. The inflate overloads create the view tree
 * and pass it to bind. bind checks each ID before the private constructor stores it, so a binding
 * either has every view or is not created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final SuperTextView spFeecback;

  @NonNull
  public final SuperTextView spName;

  @NonNull
  public final SuperTextView spProtocol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLogout;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private ActivityMySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBack,
      @NonNull SuperTextView spFeecback, @NonNull SuperTextView spName,
      @NonNull SuperTextView spProtocol, @NonNull TextView title, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.spFeecback = spFeecback;
    this.spName = spName;
    this.spProtocol = spProtocol;
    this.title = title;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and honoured by the addView below, so parent only
    // informs layout params during inflation. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is what the exception reports after a break.
    int id;
    // Any break skips the return and reaches the error path; finding all six views reaches the
    // return.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // Example: with icon_back present but sp_feecback absent, the break leaves id set to
      // R.id.sp_feecback, and the four later IDs are not searched.
      id = R.id.sp_feecback;
      SuperTextView spFeecback = ViewBindings.findChildViewById(rootView, id);
      if (spFeecback == null) {
        break missingId;
      }

      id = R.id.sp_name;
      SuperTextView spName = ViewBindings.findChildViewById(rootView, id);
      if (spName == null) {
        break missingId;
      }

      id = R.id.sp_protocol;
      SuperTextView spProtocol = ViewBindings.findChildViewById(rootView, id);
      if (spProtocol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // ClassCastException results if the root view handed to bind is not a ConstraintLayout.
      return new ActivityMySettingBinding((ConstraintLayout) rootView, iconBack, spFeecback, spName,
          spProtocol, title, tvLogout);
    }
    // getResourceName gives a readable name, such as com.belvinia.helios:id/tv_logout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
