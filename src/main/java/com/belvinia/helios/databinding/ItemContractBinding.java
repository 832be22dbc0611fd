/*
 * Binds the item_contract layout, whose LinearLayout root contains a SlideLayout from
 * com.d.lib.slidelayout, two SuperTextViews and a SuperButton from com.allen.library. Callers get
 * these views as final fields. Both inflate overloads lead to bind, which resolves the four IDs in
 * order. bind builds the binding only if every lookup succeeds; otherwise it throws with the name
 * of the first ID it could not find.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.d.lib.slidelayout.SlideLayout;
import com.belvinia.helios.R;

public final class ItemContractBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout rather than ConstraintLayout, and returned as
     * is by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlideLayout slide;

    @NonNull
    public final SuperTextView spAdd;

    @NonNull
    public final SuperTextView spContract;

    @NonNull
    public final SuperButton spDelete;

    /**
     * Private, so instances come only from bind once all four views are present.
     */
    private ItemContractBinding(@NonNull LinearLayout rootView, @NonNull SlideLayout slide,
            @NonNull SuperTextView spAdd,
            @NonNull SuperTextView spContract,
            @NonNull SuperButton spDelete) {
        this.rootView = rootView;
        this.slide = slide;
        this.spAdd = spAdd;
        this.spContract = spContract;
        this.spDelete = spDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from the inflater and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The addView below is the only attach step, and it requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup the break skips the constructor, and id holds the ID that failed.
        missingId: {
            id = R.id.slide;
            // slide is looked up first, so if it is absent the message names slide even when other
            // views are also missing.
            SlideLayout slide = ViewBindings.findChildViewById(rootView, id);
            if (slide == null) {
                break missingId;
            }

            id = R.id.sp_add;
            // Each element must be that class or a subclass, or the assignment throws
            // ClassCastException.
            SuperTextView spAdd = ViewBindings.findChildViewById(rootView, id);
            if (spAdd == null) {
                break missingId;
            }

            id = R.id.sp_contract;
            SuperTextView spContract = ViewBindings.findChildViewById(rootView, id);
            if (spContract == null) {
                break missingId;
            }

            id = R.id.sp_delete;
            SuperButton spDelete = ViewBindings.findChildViewById(rootView, id);
            if (spDelete == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemContractBinding((LinearLayout) rootView, slide, spAdd, spContract,
                    spDelete);
        }
        // The full resource name of the failing ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
