/*
 * Binds the fragment_auth1 layout to twenty-one typed fields: EditText inputs, two card images, a
 * divider view, a SuperButton and a set of text views. The two inflate methods create the tree and
 * pass its root to bind, which resolves every required view by ID in declaration order. Only when
 * all of them are found does bind build the instance; otherwise it reports the first missing ID
 * through a NullPointerException. The constructor is private and every field final, so each
 * binding refers to exactly one inflated tree.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

public final class FragmentAuth1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so fragment_auth1's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  /**
   * Declared as TextView, unlike the EditText fields around it, so bind accepts any TextView
   * subclass under edit_3, EditText included, but callers get only TextView methods through this
   * field.
   */
  @NonNull
  public final TextView edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final ImageView imgCardFront;

  /**
   * Plain View, so bind checks only that line1 exists.
   */
  @NonNull
  public final View line1;

  /**
   * Only this field is a SuperButton; bind's lookup is cast to it on assignment, so another class
   * under sp_ahth fails with ClassCastException.
   */
  @NonNull
  public final SuperButton spAhth;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t22;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t33;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t44;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t55;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  private FragmentAuth1Binding(@NonNull ConstraintLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull TextView edit3, @NonNull EditText edit4,
      @NonNull EditText edit5, @NonNull ImageView imgCardBack, @NonNull ImageView imgCardFront,
      @NonNull View line1, @NonNull SuperButton spAhth, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t2, @NonNull TextView t22, @NonNull TextView t3, @NonNull TextView t33,
      @NonNull TextView t4, @NonNull TextView t44, @NonNull TextView t5, @NonNull TextView t55,
      @NonNull TextView t6, @NonNull TextView t7) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.imgCardBack = imgCardBack;
    this.imgCardFront = imgCardFront;
    this.line1 = line1;
    this.spAhth = spAhth;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t22 = t22;
    this.t3 = t3;
    this.t33 = t33;
    this.t4 = t4;
    this.t44 = t44;
    this.t5 = t5;
    this.t55 = t55;
    this.t6 = t6;
    this.t7 = t7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater so it returns the new root, not the parent,
    // which is what bind must search; attaching is done afterwards by addView and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_auth1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuth1Binding bind(@NonNull View rootView) {
    int id;
    // The twenty-one lookups share one labeled block: any null result breaks out with id still
    // holding the ID just tried, so the constructor is skipped and only the first missing view is
    // reported. For example, if edit_1 and edit_2 are found but edit_3 is not, id is R.id.edit_3
    // and later IDs are never searched.
    missingId: {
      id = R.id.edit_1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      TextView edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.img_card_back;
      ImageView imgCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBack == null) {
        break missingId;
      }

      id = R.id.img_card_front;
      ImageView imgCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFront == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sp_ahth;
      SuperButton spAhth = ViewBindings.findChildViewById(rootView, id);
      if (spAhth == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t22;
      TextView t22 = ViewBindings.findChildViewById(rootView, id);
      if (t22 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t33;
      TextView t33 = ViewBindings.findChildViewById(rootView, id);
      if (t33 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t44;
      TextView t44 = ViewBindings.findChildViewById(rootView, id);
      if (t44 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t55;
      TextView t55 = ViewBindings.findChildViewById(rootView, id);
      if (t55 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so no constructor argument is null; the
      // cast of rootView is where a root of another class would fail.
      return new FragmentAuth1Binding((ConstraintLayout) rootView, edit1, edit2, edit3, edit4, edit5,
          imgCardBack, imgCardFront, line1, spAhth, t1, t11, t2, t22, t3, t33, t4, t44, t5, t55, t6,
          t7);
    }
    // getResourceName supplies the qualified name of the first missing ID, of the form
    // package:id/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
