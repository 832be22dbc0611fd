/*
 * Inflates or wraps R.layout.fragment_auth2 and resolves seven required child views into public
 * final fields. Both inflate overloads end in bind, which searches for the children one by one
 * inside a labelled block. It returns a fully populated binding when all are found, and otherwise
 * throws a NullPointerException naming the first absent id. Every field is filled before the
 * private constructor runs, so a constructed binding never holds a null view.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

/**
 * Step two of verification, the driving licence. sp2 to sp5 are picker rows whose right text shows
 * the chosen date, car class and city.
 */
public final class FragmentAuth2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCardFront;

  @NonNull
  public final SuperTextView sp2;

  @NonNull
  public final SuperTextView sp3;

  @NonNull
  public final SuperTextView sp4;

  @NonNull
  public final SuperTextView sp5;

  @NonNull
  public final SuperButton spAhth;

  /**
   * Despite the sp prefix this is a plain EditText for the licence number.
   */
  @NonNull
  public final EditText spEdit;

  /**
   * Private, so instances come only from bind, after all lookups succeeded.
   */
  private FragmentAuth2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCardFront,
      @NonNull SuperTextView sp2, @NonNull SuperTextView sp3, @NonNull SuperTextView sp4,
      @NonNull SuperTextView sp5, @NonNull SuperButton spAhth, @NonNull EditText spEdit) {
    this.rootView = rootView;
    this.imgCardFront = imgCardFront;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.spAhth = spAhth;
    this.spEdit = spEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that when attaching is asked for it happens once below
    // through addView.
    View root = inflater.inflate(R.layout.fragment_auth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuth2Binding bind(@NonNull View rootView) {
    // Each id is stored before its search, so a break leaves the missing one in id.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.img_card_front;
      ImageView imgCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFront == null) {
        break missingId;
      }

      id = R.id.sp2;
      SuperTextView sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp3;
      SuperTextView sp3 = ViewBindings.findChildViewById(rootView, id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.sp4;
      SuperTextView sp4 = ViewBindings.findChildViewById(rootView, id);
      if (sp4 == null) {
        break missingId;
      }

      id = R.id.sp5;
      SuperTextView sp5 = ViewBindings.findChildViewById(rootView, id);
      if (sp5 == null) {
        break missingId;
      }

      id = R.id.sp_ahth;
      SuperButton spAhth = ViewBindings.findChildViewById(rootView, id);
      if (spAhth == null) {
        break missingId;
      }

      id = R.id.sp_edit;
      EditText spEdit = ViewBindings.findChildViewById(rootView, id);
      if (spEdit == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new FragmentAuth2Binding((ConstraintLayout) rootView, imgCardFront, sp2, sp3, sp4, sp5,
          spAhth, spEdit);
    }
    // Turns the id into its full resource name. If sp3 is missing, for example, the first two
    // lookups succeed, id holds R.id.sp3, and the message ends in id/sp3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
