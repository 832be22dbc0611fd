/*
 * Wraps a view inflated from item_dialog_hand_order in a binding that keeps only its
 * ConstraintLayout root and binds no child views. The one-argument inflate inflates the view
 * detached, the three-argument form can attach it, and both hand the view to bind.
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

public final class ItemDialogHandOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemDialogHandOrderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogHandOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogHandOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the view the parent's layout
        // params without adding it. attachToParent then needs a non-null parent for the addView
        // below.
        View root = inflater.inflate(R.layout.item_dialog_hand_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogHandOrderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDialogHandOrderBinding((ConstraintLayout) rootView);
    }
}
