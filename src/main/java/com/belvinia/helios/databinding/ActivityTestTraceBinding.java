/*
 * Exposes the nine views of the activity_test_trace layout, eight buttons and a map, as typed
 * fields. Callers get an instance from inflate, which inflates the layout and calls bind, or from
 * bind on a view already inflated. bind checks every view in a fixed order and throws, naming the
 * first missing id. The binding wires no listeners, so button handling belongs to whoever holds
 * it.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belvinia.helios.R;

public final class ActivityTestTraceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dot;

  @NonNull
  public final Button end;

  @NonNull
  public final Button line;

  /**
   * Only located here; calling the map's lifecycle methods is left to the code that owns the
   * binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button record;

  @NonNull
  public final Button recordFinish;

  @NonNull
  public final Button search;

  @NonNull
  public final Button start;

  @NonNull
  public final Button startTrace;

  /**
   * All nine view fields are set once here and never change, since they are final.
   */
  private ActivityTestTraceBinding(@NonNull ConstraintLayout rootView, @NonNull Button dot,
      @NonNull Button end, @NonNull Button line, @NonNull MapView map, @NonNull Button record,
      @NonNull Button recordFinish, @NonNull Button search, @NonNull Button start,
      @NonNull Button startTrace) {
    this.rootView = rootView;
    this.dot = dot;
    this.end = end;
    this.line = line;
    this.map = map;
    this.record = record;
    this.recordFinish = recordFinish;
    this.search = search;
    this.start = start;
    this.startTrace = startTrace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflation never attaches the root; attachment happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTraceBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. With both end
    // and record absent, only end is named, since the break at end skips the rest.
    missingId: {
      id = R.id.dot;
      Button dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.end;
      Button end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.line;
      Button line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.record;
      Button record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_finish;
      Button recordFinish = ViewBindings.findChildViewById(rootView, id);
      if (recordFinish == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_trace;
      Button startTrace = ViewBindings.findChildViewById(rootView, id);
      if (startTrace == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException for a root of any other type.
      return new ActivityTestTraceBinding((ConstraintLayout) rootView, dot, end, line, map, record,
          recordFinish, search, start, startTrace);
    }
    // id still holds the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
