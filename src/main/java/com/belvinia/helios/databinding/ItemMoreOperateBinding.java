/*
 * Wraps the item_more_operate layout in typed view references. inflate builds the tree from that
 * layout and passes its root to bind. bind finds seventeen child views by id and hands them, with
 * the root, to the private constructor. Each view is looked up once, so callers read the public
 * fields instead of searching the tree again. A missing id stops bind with a NullPointerException
 * naming it, so a binding object exists only when every view was found.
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

import com.belvinia.helios.R;

public final class ItemMoreOperateBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  /**
   * These five fields are held as plain View because bind fetches them with no narrower type, so
   * only View methods such as click listeners and visibility work on them without a cast.
   */
  @NonNull
  public final View viewClick1;

  @NonNull
  public final View viewClick2;

  @NonNull
  public final View viewClick3;

  @NonNull
  public final View viewClick4;

  @NonNull
  public final View viewClick5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMoreOperateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView imgDelete, @NonNull TextView t1,
      @NonNull TextView t12, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull View viewClick1, @NonNull View viewClick2,
      @NonNull View viewClick3, @NonNull View viewClick4, @NonNull View viewClick5) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgDelete = imgDelete;
    this.t1 = t1;
    this.t12 = t12;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.viewClick1 = viewClick1;
    this.viewClick2 = viewClick2;
    this.viewClick3 = viewClick3;
    this.viewClick4 = viewClick4;
    this.viewClick5 = viewClick5;
  }

  /**
   * Returns the exact view given to bind, which is the node a caller attaches or displays; every
   * public field sits beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout attributes are read against
   * it. attachToRoot stays false, and attaching is done here with addView, so a true
   * attachToParent needs a non-null parent. Example: inflate(inflater, list, true) inflates, adds
   * the root as list's last child, then binds.
   */
  @NonNull
  public static ItemMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first miss. If img3 and t5 are both
   * absent, id holds R.id.img3 when the block exits, so only img3 is named.
   */
  @NonNull
  public static ItemMoreOperateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.view_click1;
      View viewClick1 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick1 == null) {
        break missingId;
      }

      id = R.id.view_click2;
      View viewClick2 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick2 == null) {
        break missingId;
      }

      id = R.id.view_click3;
      View viewClick3 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick3 == null) {
        break missingId;
      }

      id = R.id.view_click4;
      View viewClick4 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick4 == null) {
        break missingId;
      }

      id = R.id.view_click5;
      View viewClick5 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick5 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The ConstraintLayout cast comes last, so
      // a wrong root type shows up as a ClassCastException only when every child exists.
      return new ItemMoreOperateBinding((ConstraintLayout) rootView, img1, img2, img3, img4, img5,
          imgDelete, t1, t12, t2, t3, t4, t5, viewClick1, viewClick2, viewClick3, viewClick4,
          viewClick5);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
