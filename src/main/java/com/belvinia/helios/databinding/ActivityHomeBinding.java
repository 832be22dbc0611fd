/*
 * Wraps the activity_home layout in a binding that holds the root ConstraintLayout plus three
 * ImageView views, a TextView, a material TabLayout and a ViewPager. inflate inflates the layout
 * and passes its root to bind. bind finds the six children by id and builds the object only if
 * every lookup succeeds. The binding only looks the views up: it does not connect tab to vp or set
 * any adapter, so that wiring is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvinia.helios.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMine;

  /**
   * Plain TextView field; its id is t1, and bind requires a view of that id that a TextView cast
   * accepts.
   */
  @NonNull
  public final TextView t1;

  /**
   * TabLayout from the material components library; nothing in this binding links it to vp.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgMessage, @NonNull ImageView imgMine, @NonNull TextView t1,
      @NonNull TabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgMessage = imgMessage;
    this.imgMine = imgMine;
    this.t1 = t1;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; parent only supplies layout
    // params, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // findChildViewById yields null for an absent id, which triggers the break. A view of the
      // wrong class instead throws ClassCastException at this assignment.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // img1, imgMessage and imgMine are all ImageView, so their order here must match the
      // constructor's parameters; a swap would compile and bind the wrong image to a field.
      return new ActivityHomeBinding((ConstraintLayout) rootView, img1, imgMessage, imgMine, t1,
          tab, vp);
    }
    // Example: if img1 through t1 are found but tab is not, id equals R.id.tab here; vp is never
    // looked up, and the message names only tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
