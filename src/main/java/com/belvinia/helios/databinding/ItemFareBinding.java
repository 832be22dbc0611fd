/*
 * Binds the item_fare layout, a LinearLayout root with an ImageView and three TextViews. bind
 * finds them by id in the order iconDelete, t1, t2, t3 and returns a binding only if all four
 * exist; otherwise it throws naming the first id not found. The inflate overloads just inflate and
 * call bind.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ItemFareBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView iconDelete;

    public final TextView t1;

    public final TextView t2;

    public final TextView t3;

    private ItemFareBinding(LinearLayout rootView, ImageView iconDelete, TextView t1, TextView t2,
            TextView t3) {
        this.rootView = rootView;
        this.iconDelete = iconDelete;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent lends layout params without attaching; attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_fare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFareBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if icon_delete is absent, the first check
        // breaks at once with id equal to R.id.icon_delete and no TextView is searched.
        int id;
        missingId: {
            id = R.id.icon_delete;
            // A view with this id that is not an ImageView fails on assignment with
            // ClassCastException, before the null check.
            ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
            if (iconDelete == null) {
                break missingId;
            }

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

            return new ItemFareBinding((LinearLayout) rootView, iconDelete, t1, t2, t3);
        }
        // Maps the id to its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
