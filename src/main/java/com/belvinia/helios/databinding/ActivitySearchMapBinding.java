/*
 * Gives typed access to the views of the activity_search_map layout: a text entry with
 * completions, a map, a list, and several image and text views. inflate creates the layout and
 * hands its root to bind. bind looks up seven views by id in a fixed order and fails on the first
 * one that is absent.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belvinia.helios.R;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView edite;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * The map view is only located here, and the binding calls none of its methods, so any lifecycle
   * forwarding is left to the binding's owner.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView title;

  private ActivitySearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView edite, @NonNull ImageView iconBack, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout ll, @NonNull MapView mapView, @NonNull RecyclerView recycle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edite = edite;
    this.iconBack = iconBack;
    this.imgClose = imgClose;
    this.ll = ll;
    this.mapView = mapView;
    this.recycle = recycle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below controls attachment.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id still names that view. Example: with edite and
    // iconBack found but img_close absent, id equals R.id.img_close and the message names it.
    missingId: {
      id = R.id.edite;
      AutoCompleteTextView edite = ViewBindings.findChildViewById(rootView, id);
      if (edite == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, edite, iconBack, imgClose,
          ll, mapView, recycle, title);
    }
    // Builds the error text from the id of the failed lookup, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
