/*
 * Binds the item_dialog_user_cancel layout, whose LinearLayout root must contain a SuperButton
 * with id sp_time. Both inflate overloads pass the new view to bind, which looks the button up and
 * either builds the binding or throws naming the absent id.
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
import com.belvinia.helios.R;

public final class ItemDialogUserCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton spTime;

    private ItemDialogUserCancelBinding(@NonNull LinearLayout rootView,
            @NonNull SuperButton spTime) {
        this.rootView = rootView;
        this.spTime = spTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogUserCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogUserCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand keeps attaching under the caller's flag,
        // so a null parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_dialog_user_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogUserCancelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.sp_time;
            // Looks for sp_time below rootView. A null result leaves id set to sp_time, which is
            // what the message after the block reports.
            SuperButton spTime = ViewBindings.findChildViewById(rootView, id);
            if (spTime == null) {
                break missingId;
            }

            return new ItemDialogUserCancelBinding((LinearLayout) rootView, spTime);
        }
        // Turns the numeric id into its full resource name, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
