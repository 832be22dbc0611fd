/*
 * Wraps the activity_car_choose layout in a binding that holds the root ConstraintLayout, a
 * RecyclerView, a WaveSideBarView and a title TextView. inflate inflates the layout and hands its
 * root to bind. bind resolves the three children by id and constructs the object only if all of
 * them are found. The binding only holds references; it sets no adapter or listener on any view.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tamsiree.rxui.view.wavesidebar.WaveSideBarView;
import com.belvinia.helios.R;

public final class ActivityCarChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  /**
   * The view class comes from the com.tamsiree rxui library. bind casts the found view to this
   * class, so the layout must use this class or a subclass under the slide id.
   */
  @NonNull
  public final WaveSideBarView slide;

  @NonNull
  public final TextView title;

  private ActivityCarChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycle, @NonNull WaveSideBarView slide, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.slide = slide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; the parent, if any, only
    // supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_car_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarChooseBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error path after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      // The lookups run in the order recycle, slide, title and stop at the first miss.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.slide;
      WaveSideBarView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only with all three views found. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCarChooseBinding((ConstraintLayout) rootView, recycle, slide, title);
    }
    // Example: if recycle is found but slide is not, id equals R.id.slide here and the message
    // ends with that id's full resource name; title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
