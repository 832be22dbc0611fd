// Stand-in for RxTool's RxDialogScaleView: a Dialog showing one picture fitted to the screen; a tap closes it.
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

public class RxDialogScaleView extends Dialog {
    private final ImageView image;

    public RxDialogScaleView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.BLACK);
        image.setOnClickListener(v -> dismiss());
        setContentView(image, new ViewGroup.LayoutParams(-1, -1));
    }

    public void setImage(Bitmap bitmap) { image.setImageBitmap(bitmap); }
}
