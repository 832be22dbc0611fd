/*
 * Binds the item_fare1 layout, a LinearLayoutCompat root holding three TextViews. The inflate
 * overloads pass the inflated view to bind, which finds the three by id in order and builds the
 * binding, or throws with the id of the first one not found.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ItemFare1Binding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView t1;

    public final TextView t2;

    public final TextView t3;

    private ItemFare1Binding(LinearLayoutCompat rootView, TextView t1, TextView t2, TextView t3) {
        this.rootView = rootView;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFare1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFare1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the view, and the parent only lends
        // its layout params. addView attaches the view when asked and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_fare1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFare1Binding bind(@NonNull View rootView) {
        // id is set before each lookup so the code after the labelled block knows which view was
        // missing. For example, with t1 present and t2 absent, id is R.id.t2 and t3 is never
        // looked up.
        int id;
        missingId: {
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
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

            return new ItemFare1Binding((LinearLayoutCompat) rootView, t1, t2, t3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
