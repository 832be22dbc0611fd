/*
 * Wraps the activity_auth layout in a binding object that holds typed references to its root
 * ConstraintLayout and seven child views found by id. The inflate overloads inflate the layout and
 * hand its root to bind; callers can also call bind directly on a hierarchy that is already
 * inflated. bind looks up each child once, in a fixed order, and builds the object only when every
 * lookup succeeds. All fields are final, so the same view references are kept for the binding's
 * whole lifetime.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so
   * changing this one view shows or hides that whole set together.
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

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull Group groupAuth, @NonNull ImageView iconBack, @NonNull ImageView imgAuthState,
      @NonNull View line1, @NonNull TextView tvAuthState, @NonNull TextView tvAuthState1) {
    this.rootView = rootView;
    this.frame = frame;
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
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. When a parent is given, it only supplies layout params for that root, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.frame;
      // findChildViewById returns null when no view with this id exists. Its generic result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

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

      // This line is reached only when all seven lookups found a view. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAuthBinding((ConstraintLayout) rootView, frame, groupAuth, iconBack,
          imgAuthState, line1, tvAuthState, tvAuthState1);
    }
    // Example: if frame and group_auth are found but icon_back is not, id equals R.id.icon_back
    // here and the message ends with that id's full resource name. Only the first missing view is
    // reported, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
