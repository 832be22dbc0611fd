/*
 * Inflates the ItemToPurpose layout and shows it as a full-width, content-height popup anchored
 * below the given view, without dimming the screen behind it.
 */
package com.belvinia.helios.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.example.zhouwei.library.CustomPopWindow;
import com.belvinia.helios.databinding.ItemToPurposeBinding;

public class PopUtil {
    public static void showPopTo(FragmentActivity context, View v) {
        // A new binding is inflated on each call, so every popup gets its own view.
        ItemToPurposeBinding binding = ItemToPurposeBinding.inflate(context.getLayoutInflater());
        // Touches outside the popup do not close it.
        new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(false)
                .setView(binding.getRoot())
                .create()
                .showAsDropDown(v);
    }

}
