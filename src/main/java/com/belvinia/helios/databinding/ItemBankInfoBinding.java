/*
 * Binds the four child views of the item_bank_info layout: an AppCompatCheckBox, two TextViews and
 * a plain View. Both inflate overloads funnel into bind, which checks each ID in turn. bind builds
 * the binding only when all four views are present; otherwise it throws with the resource name of
 * the first one missing.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ItemBankInfoBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBank;

    @NonNull
    public final TextView tvBackName;

    @NonNull
    public final TextView tvBankId;

    @NonNull
    public final View viewAdd;

    /**
     * Private, so a binding exists only after bind has found all four views.
     */
    private ItemBankInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox checkBank, @NonNull TextView tvBackName,
            @NonNull TextView tvBankId, @NonNull View viewAdd) {
        this.rootView = rootView;
        this.checkBank = checkBank;
        this.tvBackName = tvBackName;
        this.tvBankId = tvBankId;
        this.viewAdd = viewAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root that has no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attaching so the inflater never adds the view. The explicit addView
        // then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bank_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so if a lookup returns null and breaks out, the code
        // after the block knows which ID failed.
        missingId: {
            id = R.id.check_bank;
            // The declared type is AppCompatCheckBox, so the view with this ID must be one or a
            // subclass of it.
            AppCompatCheckBox checkBank = ViewBindings.findChildViewById(rootView, id);
            if (checkBank == null) {
                break missingId;
            }

            id = R.id.tv_back_name;
            TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
            if (tvBackName == null) {
                break missingId;
            }

            id = R.id.tv_bank_id;
            TextView tvBankId = ViewBindings.findChildViewById(rootView, id);
            if (tvBankId == null) {
                break missingId;
            }

            id = R.id.view_add;
            View viewAdd = ViewBindings.findChildViewById(rootView, id);
            if (viewAdd == null) {
                break missingId;
            }

            // Reached only if all four lookups succeed. The cast fails for any root that is not a
            // ConstraintLayout.
            return new ItemBankInfoBinding((ConstraintLayout) rootView, checkBank, tvBackName,
                    tvBankId, viewAdd);
        }
        // The NullPointerException carries the full resource name of the first absent ID in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
