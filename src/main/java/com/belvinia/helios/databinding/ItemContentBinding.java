/*
 * Binds the three child views of the item_content layout, two TextViews and an ImageView, so
 * callers reach them as final fields instead of searching the view tree. Both inflate overloads
 * end in bind, which looks each ID up in order. bind either builds the binding or throws an
 * exception naming the first absent ID.
 */
package com.belvinia.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinia.helios.R;

/**
 * Binding for item_content. Its root is a LinearLayoutCompat, and bind casts to that type.
 */
public final class ItemContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView country;

    @NonNull
    public final ImageView head;

    @NonNull
    public final TextView name;

    /**
     * Private, so the only way to get an instance is through bind, after all three views have been
     * found.
     */
    private ItemContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView country,
            @NonNull ImageView head, @NonNull TextView name) {
        this.rootView = rootView;
        this.country = country;
        this.head = head;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached view; the caller adds getRoot to a container and supplies its
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachToParent is true, the addView below does
        // the attaching, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup, so if, for example, head is absent, the break
        // leaves id set to R.id.head and the message names it.
        missingId: {
            id = R.id.country;
            TextView country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.head;
            ImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when country, head and name were all found.
            return new ItemContentBinding((LinearLayoutCompat) rootView, country, head, name);
        }
        // getResourceName gives the readable package:type/entry form of the failing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
