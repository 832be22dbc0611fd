/*
 * Binds the item_money layout, whose root is itself a SuperTextView. The root and the public
 * spMoney field refer to the same view, so bind needs no child lookup and only rejects null.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

public final class ItemMoneyBinding implements ViewBinding {
    @NonNull
    private final SuperTextView rootView;

    @NonNull
    public final SuperTextView spMoney;

    private ItemMoneyBinding(@NonNull SuperTextView rootView, @NonNull SuperTextView spMoney) {
        this.rootView = rootView;
        this.spMoney = spMoney;
    }

    @Override
    @NonNull
    public SuperTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoneyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // spMoney is rootView cast, not a child found by id; a root of another class fails here
        // with ClassCastException.
        SuperTextView spMoney = (SuperTextView) rootView;

        return new ItemMoneyBinding((SuperTextView) rootView, spMoney);
    }
}
