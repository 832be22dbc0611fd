/*
 * Holds typed references to the views of the activity_safe layout, so callers can reach them
 * without doing their own lookups. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required view by id under that root, wraps the four included layouts in
 * their own binding classes, and throws if any one is absent. Once built, the object only hands
 * out the views it was given and keeps no other state.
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

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the include with id contract, not the included root view itself;
   * the views inside are reached through its fields.
   */
  @NonNull
  public final ItemContractBinding contract;

  @NonNull
  public final ItemDriverBinding driver;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View imgDanger;

  @NonNull
  public final ItemNumberBinding number;

  @NonNull
  public final SuperTextView spContract;

  @NonNull
  public final SuperTextView spDriver;

  @NonNull
  public final SuperTextView spPermission;

  @NonNull
  public final SuperTextView spVoice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ItemVoiceBinding voice;

  /**
   * Private, so bind is the only way to build one, and bind passes only lookups that returned
   * non-null.
   */
  private ActivitySafeBinding(@NonNull ConstraintLayout rootView, @NonNull ItemContractBinding contract,
      @NonNull ItemDriverBinding driver, @NonNull ImageView iconBack, @NonNull View imgDanger,
      @NonNull ItemNumberBinding number, @NonNull SuperTextView spContract,
      @NonNull SuperTextView spDriver, @NonNull SuperTextView spPermission,
      @NonNull SuperTextView spVoice, @NonNull TextView title, @NonNull ItemVoiceBinding voice) {
    this.rootView = rootView;
    this.contract = contract;
    this.driver = driver;
    this.iconBack = iconBack;
    this.imgDanger = imgDanger;
    this.number = number;
    this.spContract = spContract;
    this.spDriver = spDriver;
    this.spPermission = spPermission;
    this.spVoice = spVoice;
    this.title = title;
    this.voice = voice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params suited to it, but passes false so it
    // is not attached yet; the addView below attaches it only when asked. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress, so that after a break the code below can name the
    // missing view.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside runs only when
    // all eleven are found. Example: if the driver view is missing, contract has already been
    // bound, id holds R.id.driver, and control skips to the exception.
    missingId: {
      id = R.id.contract;
      View contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }
      // An included layout is found by its include id and bound as a unit through
      // ItemContractBinding.bind.
      ItemContractBinding binding_contract = ItemContractBinding.bind(contract);

      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }
      ItemDriverBinding binding_driver = ItemDriverBinding.bind(driver);

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_danger;
      View imgDanger = ViewBindings.findChildViewById(rootView, id);
      if (imgDanger == null) {
        break missingId;
      }

      id = R.id.number;
      View number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }
      ItemNumberBinding binding_number = ItemNumberBinding.bind(number);

      id = R.id.sp_contract;
      SuperTextView spContract = ViewBindings.findChildViewById(rootView, id);
      if (spContract == null) {
        break missingId;
      }

      id = R.id.sp_driver;
      SuperTextView spDriver = ViewBindings.findChildViewById(rootView, id);
      if (spDriver == null) {
        break missingId;
      }

      id = R.id.sp_permission;
      SuperTextView spPermission = ViewBindings.findChildViewById(rootView, id);
      if (spPermission == null) {
        break missingId;
      }

      id = R.id.sp_voice;
      SuperTextView spVoice = ViewBindings.findChildViewById(rootView, id);
      if (spVoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice;
      View voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }
      ItemVoiceBinding binding_voice = ItemVoiceBinding.bind(voice);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind suits
      // only roots of that type.
      return new ActivitySafeBinding((ConstraintLayout) rootView, binding_contract, binding_driver,
          iconBack, imgDanger, binding_number, spContract, spDriver, spPermission, spVoice, title,
          binding_voice);
    }
    // getResourceName turns the int id into its full resource name for the message; Resources
    // throws NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name instead of returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
