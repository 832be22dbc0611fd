/*
 * Binds the item_driver_order layout, a ConstraintLayout holding seventeen child views typed as
 * TextView, EditText, ImageView, SuperButton, SuperTextView, ConstraintLayout Group or plain View.
 * The inflate overloads inflate the layout and hand it to bind. bind looks each child up by id in
 * the same order as the constructor parameters and throws as soon as one is absent. A binding is
 * only ever built with all seventeen views non-null, so the public fields can be used without null
 * checks.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.belvinia.helios.R;

public final class ItemDriverOrderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView countTimer;

    /**
     * editCode and editPhone are the only EditText fields, so they are the views here that accept
     * typed input.
     */
    public final EditText editCode;

    public final EditText editPhone;

    public final ImageView imgClose;

    /**
     * Bound as a plain View, so only View methods such as visibility or click listeners are
     * available without a cast.
     */
    public final View lineCode;

    public final SuperButton spServe;

    public final SuperTextView spTo;

    public final TextView t1;

    public final TextView t2;

    public final TextView tvCode;

    /**
     * Despite the tv prefix, tvStep1 and tvStep2 are ConstraintLayout Group objects. A Group draws
     * nothing itself; setting its visibility applies to the views it references in the layout.
     */
    public final Group tvStep1;

    public final Group tvStep2;

    /**
     * These five fields are typed View, so any view class carrying the matching id is accepted
     * without a narrowing cast.
     */
    public final View viewCode;

    public final View viewPhone;

    public final View viewServer;

    public final View viewShow;

    public final View viewTips;

    private ItemDriverOrderBinding(ConstraintLayout rootView, TextView countTimer,
            EditText editCode, EditText editPhone, ImageView imgClose, View lineCode,
            SuperButton spServe, SuperTextView spTo, TextView t1, TextView t2, TextView tvCode,
            Group tvStep1, Group tvStep2, View viewCode, View viewPhone, View viewServer,
            View viewShow, View viewTips) {
        this.rootView = rootView;
        this.countTimer = countTimer;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.imgClose = imgClose;
        this.lineCode = lineCode;
        this.spServe = spServe;
        this.spTo = spTo;
        this.t1 = t1;
        this.t2 = t2;
        this.tvCode = tvCode;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.viewCode = viewCode;
        this.viewPhone = viewPhone;
        this.viewServer = viewServer;
        this.viewShow = viewShow;
        this.viewTips = viewTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it.
        // attachToParent true with a null parent then fails at addView.
        View root = inflater.inflate(R.layout.item_driver_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverOrderBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so the value left in id when the block is
        // left by a break is the first missing view's id.
        int id;
        missingId: {
            id = R.id.count_timer;
            // findChildViewById's result is cast to the declared local type on assignment. A view
            // with this id but the wrong class therefore throws ClassCastException rather than
            // reaching the null check.
            TextView countTimer = ViewBindings.findChildViewById(rootView, id);
            if (countTimer == null) {
                break missingId;
            }

            id = R.id.edit_code;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.line_code;
            View lineCode = ViewBindings.findChildViewById(rootView, id);
            if (lineCode == null) {
                break missingId;
            }

            id = R.id.sp_serve;
            SuperButton spServe = ViewBindings.findChildViewById(rootView, id);
            if (spServe == null) {
                break missingId;
            }

            id = R.id.sp_to;
            SuperTextView spTo = ViewBindings.findChildViewById(rootView, id);
            if (spTo == null) {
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

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // Example: if every view up to tv_code is found but tv_step1 is not, control breaks
            // here with id equal to R.id.tv_step1, and the six later lookups are skipped.
            id = R.id.tv_step1;
            Group tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            Group tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.view_code;
            View viewCode = ViewBindings.findChildViewById(rootView, id);
            if (viewCode == null) {
                break missingId;
            }

            id = R.id.view_phone;
            View viewPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewPhone == null) {
                break missingId;
            }

            id = R.id.view_server;
            View viewServer = ViewBindings.findChildViewById(rootView, id);
            if (viewServer == null) {
                break missingId;
            }

            id = R.id.view_show;
            View viewShow = ViewBindings.findChildViewById(rootView, id);
            if (viewShow == null) {
                break missingId;
            }

            id = R.id.view_tips;
            View viewTips = ViewBindings.findChildViewById(rootView, id);
            if (viewTips == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The arguments follow the
            // constructor's parameter order, which mirrors the lookup order.
            return new ItemDriverOrderBinding((ConstraintLayout) rootView, countTimer, editCode,
                    editPhone, imgClose, lineCode, spServe, spTo, t1, t2, tvCode, tvStep1, tvStep2,
                    viewCode, viewPhone, viewServer, viewShow, viewTips);
        }
        // Converts the int id to its package:id/entry resource name, so the NullPointerException
        // names the layout id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
