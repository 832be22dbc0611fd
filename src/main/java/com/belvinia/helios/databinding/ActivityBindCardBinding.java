/*
 * Wraps the activity_bind_card layout in a binding that exposes its root ConstraintLayout and
 * sixteen child views found by id: text inputs, text labels, four SuperButton views, three
 * LinearLayout containers and a plain top view. inflate inflates the layout and delegates to bind.
 * bind resolves every child in a fixed order and throws on the first one that is missing, so a
 * returned binding always has all sixteen references set. The fields are final and public, so
 * callers read the views directly for the binding's lifetime.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.belvinia.helios.R;

public final class ActivityBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView even though its id carries the same ed prefix as the EditText fields.
   * bind casts the found view to TextView, so any TextView subclass under this id is accepted.
   */
  @NonNull
  public final TextView edCardType;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNo;

  @NonNull
  public final EditText edPhone;

  /**
   * Also a TextView rather than an EditText; only TextView methods are available on it without a
   * further cast.
   */
  @NonNull
  public final TextView edPhoneHint;

  /**
   * This is a public field holding a SuperButton, not an accessor method, despite its name.
   */
  @NonNull
  public final SuperButton getCode;

  @NonNull
  public final ImageView iconBack;

  /**
   * One of three SuperButton fields resolved from sp_next_1, sp_next_2 and sp_next_3. Those ids
   * put an underscore before the digit, unlike view_step1 to view_step3, so a new step id must
   * follow whichever pattern it belongs to.
   */
  @NonNull
  public final SuperButton spNext1;

  @NonNull
  public final SuperButton spNext2;

  @NonNull
  public final SuperButton spNext3;

  @NonNull
  public final TextView title;

  /**
   * One of three LinearLayout step containers. The binding only holds references to them; it sets
   * no visibility or content on them.
   */
  @NonNull
  public final LinearLayout viewStep1;

  @NonNull
  public final LinearLayout viewStep2;

  @NonNull
  public final LinearLayout viewStep3;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private ActivityBindCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edCardType, @NonNull EditText edCode, @NonNull EditText edName,
      @NonNull EditText edNo, @NonNull EditText edPhone, @NonNull TextView edPhoneHint,
      @NonNull SuperButton getCode, @NonNull ImageView iconBack, @NonNull SuperButton spNext1,
      @NonNull SuperButton spNext2, @NonNull SuperButton spNext3, @NonNull TextView title,
      @NonNull LinearLayout viewStep1, @NonNull LinearLayout viewStep2,
      @NonNull LinearLayout viewStep3, @NonNull View viewTop) {
    this.rootView = rootView;
    this.edCardType = edCardType;
    this.edCode = edCode;
    this.edName = edName;
    this.edNo = edNo;
    this.edPhone = edPhone;
    this.edPhoneHint = edPhoneHint;
    this.getCode = getCode;
    this.iconBack = iconBack;
    this.spNext1 = spNext1;
    this.spNext2 = spNext2;
    this.spNext3 = spNext3;
    this.title = title;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; the parent only supplies
    // layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; after a break it identifies the missing view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.ed_card_type;
      TextView edCardType = ViewBindings.findChildViewById(rootView, id);
      if (edCardType == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_no;
      EditText edNo = ViewBindings.findChildViewById(rootView, id);
      if (edNo == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_phone_hint;
      TextView edPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneHint == null) {
        break missingId;
      }

      // The generic lookup result is cast to SuperButton, so a different view class under get_code
      // throws ClassCastException instead of breaking to the missing-id path.
      id = R.id.get_code;
      SuperButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.sp_next_1;
      SuperButton spNext1 = ViewBindings.findChildViewById(rootView, id);
      if (spNext1 == null) {
        break missingId;
      }

      id = R.id.sp_next_2;
      SuperButton spNext2 = ViewBindings.findChildViewById(rootView, id);
      if (spNext2 == null) {
        break missingId;
      }

      id = R.id.sp_next_3;
      SuperButton spNext3 = ViewBindings.findChildViewById(rootView, id);
      if (spNext3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_step1;
      LinearLayout viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step2;
      LinearLayout viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step3;
      LinearLayout viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Several share a type (four
      // EditText, four SuperButton, three LinearLayout), so swapping two of them would still
      // compile and would wire the wrong view to a field.
      return new ActivityBindCardBinding((ConstraintLayout) rootView, edCardType, edCode, edName,
          edNo, edPhone, edPhoneHint, getCode, iconBack, spNext1, spNext2, spNext3, title,
          viewStep1, viewStep2, viewStep3, viewTop);
    }
    // Example: if every view up to sp_next_1 is found but sp_next_2 is not, id equals
    // R.id.sp_next_2 here, and the message ends with its full resource name; the lookups from
    // sp_next_3 onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
