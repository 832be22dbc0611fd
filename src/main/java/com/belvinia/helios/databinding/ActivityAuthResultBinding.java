/*
 * Wraps the activity_auth_result layout in a binding that holds typed references to the root
 * ConstraintLayout and six child views found by id. These are the same six ids that the auth
 * binding resolves, without the frame container. inflate inflates the layout and passes its root
 * to bind. bind looks up the children in field order and constructs the object only if all of them
 * are present; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ActivityAuthResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views appear and disappear as one.
   */
  @NonNull
  public final Group groupAuth;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgAuthState;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvAuthState1;

  private ActivityAuthResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAuth, @NonNull ImageView iconBack, @NonNull ImageView imgAuthState,
      @NonNull View line1, @NonNull TextView tvAuthState, @NonNull TextView tvAuthState1) {
    this.rootView = rootView;
    this.groupAuth = groupAuth;
    this.iconBack = iconBack;
    this.imgAuthState = imgAuthState;
    this.line1 = line1;
    this.tvAuthState = tvAuthState;
    this.tvAuthState1 = tvAuthState1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the parent, if any,
    // only provides layout params until addView below.
    View root = inflater.inflate(R.layout.activity_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthResultBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the error path after the block can name the
    // view that was missing.
    int id;
    missingId: {
      // The lookups stop at the first missing view; later ids are never queried once a break
      // fires.
      id = R.id.group_auth;
      Group groupAuth = ViewBindings.findChildViewById(rootView, id);
      if (groupAuth == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_auth_state;
      ImageView imgAuthState = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthState == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tv_auth_state1;
      TextView tvAuthState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState1 == null) {
        break missingId;
      }

      // This line is reached only after all six views were found. The cast requires the root to be
      // a ConstraintLayout, and throws ClassCastException otherwise.
      return new ActivityAuthResultBinding((ConstraintLayout) rootView, groupAuth, iconBack,
          imgAuthState, line1, tvAuthState, tvAuthState1);
    }
    // Example: if group_auth is absent, the first break fires with id still equal to
    // R.id.group_auth, so the exception names that id even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
