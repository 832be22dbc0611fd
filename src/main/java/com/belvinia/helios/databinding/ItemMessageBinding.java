/*
 * Binds the item_message layout, a ConstraintLayout root with one ImageView and three TextViews.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves img_icon,
 * tv_content, tv_intro and tv_title in that order and either returns a binding holding all four or
 * throws with the first missing id.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

public final class ItemMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgIcon;

    public final TextView tvContent;

    public final TextView tvIntro;

    public final TextView tvTitle;

    private ItemMessageBinding(ConstraintLayout rootView, ImageView imgIcon, TextView tvContent,
            TextView tvIntro, TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvContent = tvContent;
        this.tvIntro = tvIntro;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; addView attaches the view afterwards
        // when asked and fails if parent is null.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the id just searched.
        int id;
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Example: with img_icon and tv_content found but tv_intro missing, the break leaves
            // id as R.id.tv_intro and tv_title is never looked up.
            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageBinding((ConstraintLayout) rootView, imgIcon, tvContent, tvIntro,
                    tvTitle);
        }
        // getResourceName turns the numeric id back into package:id/entry text, so the message
        // shows the layout name of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
