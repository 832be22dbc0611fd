package com.belvinia.helios.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.zhouwei.library.CustomPopWindow;
import com.belvinia.helios.databinding.ItemToPurposeBinding;

public class PopUtil {
    public static void showPopTo(FragmentActivity context, View v) {
        ItemToPurposeBinding binding = ItemToPurposeBinding.inflate(context.getLayoutInflater());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Touches outside the popup do
        // not close it.
        new CustomPopWindow.PopupWindowBuilder(context)
                .size(-1, -2)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(false)
                .setView(binding.getRoot())
                .create()
                .showAsDropDown(v);
    }

}
