/*
 * Binds the activity_protocol_list layout's back icon, two SuperTextView rows and title to final
 * fields. inflate turns the layout into views and hands the root to bind. bind checks the four ids
 * in declaration order, and the first one that is not found ends the search with a
 * NullPointerException naming it. The private constructor runs only when all four are found, so no
 * field of a returned binding is null.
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

public final class ActivityProtocolListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  /**
   * protocol1 and protocol2 must be SuperTextView in the layout; a plain TextView with the same id
   * would fail the cast in bind.
   */
  @NonNull
  public final SuperTextView protocol1;

  @NonNull
  public final SuperTextView protocol2;

  @NonNull
  public final TextView title;

  private ActivityProtocolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull SuperTextView protocol1,
      @NonNull SuperTextView protocol2, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent and no attachment, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol_list, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if icon_back is found but protocol1 is not, id is R.id.protocol1 at the break, the
    // message ends with id/protocol1, and protocol2 and title are never checked.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.protocol1;
      SuperTextView protocol1 = ViewBindings.findChildViewById(rootView, id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol2;
      SuperTextView protocol2 = ViewBindings.findChildViewById(rootView, id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout, or this cast throws.
      return new ActivityProtocolListBinding((ConstraintLayout) rootView, iconBack, protocol1,
          protocol2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
