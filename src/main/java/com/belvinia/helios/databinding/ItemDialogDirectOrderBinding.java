/*
 * Gives typed access to a view inflated from the item_dialog_direct_order layout, whose root is a
 * ConstraintLayout and whose children are not bound here. Both inflate overloads finish in bind,
 * so a binding is built the same way whether the caller inflates the layout or already holds the
 * view.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvinia.helios.R;

public final class ItemDialogDirectOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemDialogDirectOrderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogDirectOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogDirectOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, and attachToRoot stays false.
        // The addView below does the attaching, so attachToParent true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.item_dialog_direct_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogDirectOrderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ItemDialogDirectOrderBinding((ConstraintLayout) rootView);
    }
}
