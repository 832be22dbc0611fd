/*
 * Inflates or wraps R.layout.item_servering and resolves nine required children into public final
 * fields: one SeekBar, one SuperTextView and seven TextViews. Both inflate overloads end in bind,
 * which searches beneath the root in a fixed order. It returns the binding once all nine are found
 * and otherwise throws a NullPointerException naming the first id it could not find. The five
 * viewClick fields are separate TextViews, tied to each other by nothing but their ids.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

/**
 * Binds R.layout.item_servering, the panel shown while the passenger is on board: the passenger,
 * the destination, five menu entries and the slider that ends the trip.
 */
public final class ItemServeringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed SeekBar, so the layout's seek_server element must be a SeekBar or a subclass of it.
   */
  @NonNull
  public final SeekBar seekServer;

  @NonNull
  public final SuperTextView sp2;

  /**
   * Despite the sp prefix this field is a plain TextView, not a SuperTextView.
   */
  @NonNull
  public final TextView spUserPhone;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView viewClick1;

  @NonNull
  public final TextView viewClick2;

  @NonNull
  public final TextView viewClick3;

  @NonNull
  public final TextView viewClick4;

  @NonNull
  public final TextView viewClick5;

  /**
   * Private; bind calls it only after every argument passed its null check.
   */
  private ItemServeringBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekServer,
      @NonNull SuperTextView sp2, @NonNull TextView spUserPhone, @NonNull TextView tvEnd,
      @NonNull TextView viewClick1, @NonNull TextView viewClick2, @NonNull TextView viewClick3,
      @NonNull TextView viewClick4, @NonNull TextView viewClick5) {
    this.rootView = rootView;
    this.seekServer = seekServer;
    this.sp2 = sp2;
    this.spUserPhone = spUserPhone;
    this.tvEnd = tvEnd;
    this.viewClick1 = viewClick1;
    this.viewClick2 = viewClick2;
    this.viewClick3 = viewClick3;
    this.viewClick4 = viewClick4;
    this.viewClick5 = viewClick5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. Attaching,
    // if requested, follows once through addView.
    View root = inflater.inflate(R.layout.item_servering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServeringBinding bind(@NonNull View rootView) {
    // After a break, id is the first view not found.
    int id;
    missingId: {
      // First lookup, so a missing seek_server is reported regardless of what else is absent.
      id = R.id.seek_server;
      SeekBar seekServer = ViewBindings.findChildViewById(rootView, id);
      if (seekServer == null) {
        break missingId;
      }

      id = R.id.sp2;
      SuperTextView sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp_user_phone;
      TextView spUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (spUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The five viewClick lookups run in numeric order. If view_click3 is absent, view_click1 and
      // view_click2 are found and id stops at R.id.view_click3.
      id = R.id.view_click1;
      TextView viewClick1 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick1 == null) {
        break missingId;
      }

      id = R.id.view_click2;
      TextView viewClick2 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick2 == null) {
        break missingId;
      }

      id = R.id.view_click3;
      TextView viewClick3 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick3 == null) {
        break missingId;
      }

      id = R.id.view_click4;
      TextView viewClick4 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick4 == null) {
        break missingId;
      }

      id = R.id.view_click5;
      TextView viewClick5 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick5 == null) {
        break missingId;
      }

      // The nine views plus the cast root make the ten constructor arguments.
      return new ItemServeringBinding((ConstraintLayout) rootView, seekServer, sp2, spUserPhone,
          tvEnd, viewClick1, viewClick2, viewClick3, viewClick4, viewClick5);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
