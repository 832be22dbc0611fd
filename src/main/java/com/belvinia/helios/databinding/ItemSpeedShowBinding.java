/*
 * Wraps R.layout.item_speed_show and resolves its three TextViews, tv_distance, tv_sencond and
 * tv_time, beneath the root. Both inflate overloads end in bind, which searches them in that order
 * and returns a binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id it missed.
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

import com.belvinia.helios.R;

/**
 * Binds R.layout.item_speed_show: arrival time, time left and distance left on the way.
 */
public final class ItemSpeedShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDistance;

  /**
   * The id is spelled tv_sencond in the layout, and the field follows it.
   */
  @NonNull
  public final TextView tvSencond;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ItemSpeedShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDistance,
      @NonNull TextView tvSencond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
    this.tvSencond = tvSencond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the root gets layout params from parent and is
    // added at most once.
    View root = inflater.inflate(R.layout.item_speed_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing id.
    int id;
    missingId: {
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_sencond;
      TextView tvSencond = ViewBindings.findChildViewById(rootView, id);
      if (tvSencond == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three views are non-null here. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemSpeedShowBinding((ConstraintLayout) rootView, tvDistance, tvSencond, tvTime);
    }
    // With tv_time missing, for example, id is R.id.tv_time and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
