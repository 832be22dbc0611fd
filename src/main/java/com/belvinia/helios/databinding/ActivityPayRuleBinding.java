/*
 * Maps the views of the activity_pay_rule layout onto typed, final fields so callers can reach
 * them without their own id lookups. Either inflate overload turns the layout resource into a view
 * tree and hands its root to bind. bind looks up twenty-eight ids in a fixed order and passes
 * every match to the private constructor. The first id that finds nothing stops the search and
 * raises a NullPointerException naming that id, so a returned binding never holds a null view.
 * getRoot returns the layout's root view.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.d.lib.slidelayout.SlideLayout;
import com.belvinia.helios.R;

/**
 * Instances cannot change: every field is final and assigned once in the private constructor,
 * which only bind calls, after each view has been found.
 */
public final class ActivityPayRuleBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference to the map view is kept; nothing in this class calls any of the map's own
   * methods.
   */
  @NonNull
  public final MapView frameMap;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView introWait;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll11;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * Declared as TextView, not LinearLayoutCompat like most of its neighbours, so the view with id
   * ll4 in the layout must be a TextView or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  /**
   * Like ll4, this one is a TextView, and the layout element must match that type.
   */
  @NonNull
  public final TextView ll7;

  @NonNull
  public final LinearLayoutCompat ll8;

  @NonNull
  public final LinearLayoutCompat ll9;

  @NonNull
  public final TextView priceDistance;

  @NonNull
  public final TextView priceDistance1;

  @NonNull
  public final TextView priceOver;

  @NonNull
  public final TextView priceOver1;

  @NonNull
  public final TextView priceWaite;

  /**
   * The layout element with id slide must be a SlideLayout or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final SlideLayout slide;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView timeDistance;

  @NonNull
  public final TextView timeDistance1;

  @NonNull
  public final TextView timeOver;

  @NonNull
  public final TextView timeOver1;

  @NonNull
  public final TextView timeWait;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once every
   * lookup has returned a view; parameters follow the order in which the fields are declared.
   */
  private ActivityPayRuleBinding(@NonNull ConstraintLayout rootView, @NonNull MapView frameMap,
      @NonNull ImageView iconBack, @NonNull TextView introWait, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll11, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3, @NonNull TextView ll4, @NonNull LinearLayoutCompat ll5,
      @NonNull LinearLayoutCompat ll6, @NonNull TextView ll7, @NonNull LinearLayoutCompat ll8,
      @NonNull LinearLayoutCompat ll9, @NonNull TextView priceDistance,
      @NonNull TextView priceDistance1, @NonNull TextView priceOver, @NonNull TextView priceOver1,
      @NonNull TextView priceWaite, @NonNull SlideLayout slide, @NonNull TextView t1,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView timeDistance,
      @NonNull TextView timeDistance1, @NonNull TextView timeOver, @NonNull TextView timeOver1,
      @NonNull TextView timeWait, @NonNull TextView title) {
    this.rootView = rootView;
    this.frameMap = frameMap;
    this.iconBack = iconBack;
    this.introWait = introWait;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.priceDistance = priceDistance;
    this.priceDistance1 = priceDistance1;
    this.priceOver = priceOver;
    this.priceOver1 = priceOver1;
    this.priceWaite = priceWaite;
    this.slide = slide;
    this.t1 = t1;
    this.t11 = t11;
    this.t12 = t12;
    this.timeDistance = timeDistance;
    this.timeDistance1 = timeDistance1;
    this.timeOver = timeOver;
    this.timeOver1 = timeOver1;
    this.timeWait = timeWait;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build layout params for the
    // root, while the call still returns the inflated root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_pay_rule, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRuleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id first, then searches under rootView. A null result breaks out of this
    // block, skipping the constructor and falling through to the exception below. For example, if
    // frame_map and icon_back are found but intro_wait is not, id equals R.id.intro_wait when the
    // break runs, and no later id is looked up.
    missingId: {
      id = R.id.frame_map;
      // The result is cast to the declared local type, so a view that has this id but a different
      // class throws ClassCastException here instead of taking the missing-id path.
      MapView frameMap = ViewBindings.findChildViewById(rootView, id);
      if (frameMap == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.intro_wait;
      TextView introWait = ViewBindings.findChildViewById(rootView, id);
      if (introWait == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll11;
      LinearLayoutCompat ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      TextView ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayoutCompat ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayoutCompat ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      TextView ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayoutCompat ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      LinearLayoutCompat ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.price_distance;
      TextView priceDistance = ViewBindings.findChildViewById(rootView, id);
      if (priceDistance == null) {
        break missingId;
      }

      id = R.id.price_distance1;
      TextView priceDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (priceDistance1 == null) {
        break missingId;
      }

      id = R.id.price_over;
      TextView priceOver = ViewBindings.findChildViewById(rootView, id);
      if (priceOver == null) {
        break missingId;
      }

      id = R.id.price_over1;
      TextView priceOver1 = ViewBindings.findChildViewById(rootView, id);
      if (priceOver1 == null) {
        break missingId;
      }

      id = R.id.price_waite;
      TextView priceWaite = ViewBindings.findChildViewById(rootView, id);
      if (priceWaite == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // The ids t_1_1 and t_1_2 fill the fields t11 and t12, so searching the layout for a field's
      // exact name will not always find its id.
      id = R.id.t_1_1;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t_1_2;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.time_distance;
      TextView timeDistance = ViewBindings.findChildViewById(rootView, id);
      if (timeDistance == null) {
        break missingId;
      }

      id = R.id.time_distance1;
      TextView timeDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (timeDistance1 == null) {
        break missingId;
      }

      id = R.id.time_over;
      TextView timeOver = ViewBindings.findChildViewById(rootView, id);
      if (timeOver == null) {
        break missingId;
      }

      id = R.id.time_over1;
      TextView timeOver1 = ViewBindings.findChildViewById(rootView, id);
      if (timeOver1 == null) {
        break missingId;
      }

      id = R.id.time_wait;
      TextView timeWait = ViewBindings.findChildViewById(rootView, id);
      if (timeWait == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast requires the rootView
      // argument itself to be a ConstraintLayout.
      return new ActivityPayRuleBinding((ConstraintLayout) rootView, frameMap, iconBack, introWait,
          ll1, ll11, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, priceDistance, priceDistance1,
          priceOver, priceOver1, priceWaite, slide, t1, t11, t12, timeDistance, timeDistance1,
          timeOver, timeOver1, timeWait, title);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/intro_wait, so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, because the search
    // stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
