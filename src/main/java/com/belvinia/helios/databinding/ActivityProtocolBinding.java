/*
 * Binds the back icon, title text and AgentWebView of the activity_protocol layout to final
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * the three ids in order and throws a NullPointerException naming the first one that is missing;
 * when all three are found, it builds the binding through the private constructor.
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

import com.just.agentweb.AgentWebView;
import com.belvinia.helios.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  /**
   * The layout element with id web must be an AgentWebView or a subclass; only a reference is held
   * here.
   */
  @NonNull
  public final AgentWebView web;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBack,
      @NonNull TextView title, @NonNull AgentWebView web) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params come from parent while the
    // returned view is still the inflated root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the exception names the view that was absent.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      AgentWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // For this cast to succeed, the root itself must be a ConstraintLayout.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, iconBack, title, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
