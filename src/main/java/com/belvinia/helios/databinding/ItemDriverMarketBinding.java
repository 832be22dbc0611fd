/*
 * Binds the item_driver_market layout, a LinearLayoutCompat root with four TextViews found by id.
 * The inflate overloads inflate the layout and pass it to bind. bind looks up each TextView in a
 * fixed order and builds the binding only when all four exist; otherwise it throws naming the
 * first absent id.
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

public final class ItemDriverMarketBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final TextView tvAddress;

    public final TextView tvState;

    public final TextView tvTime;

    public final TextView tvUseTime;

    private ItemDriverMarketBinding(LinearLayoutCompat rootView, TextView tvAddress,
            TextView tvState, TextView tvTime, TextView tvUseTime) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvUseTime = tvUseTime;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_driver_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverMarketBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a break out of missingId carries exactly the
        // id that was not found.
        int id;
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // Lookups run in this order. For example, if tv_state is absent, id is R.id.tv_state
            // at the break, and tv_time and tv_useTime are never searched.
            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_useTime;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            return new ItemDriverMarketBinding((LinearLayoutCompat) rootView, tvAddress, tvState,
                    tvTime, tvUseTime);
        }
        // getResourceName gives the package:id/entry form of the id, and the NullPointerException
        // carries it as the name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
