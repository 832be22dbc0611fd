// Stand-in for AMap's BitmapDescriptor: a marker image from a resource, or a coloured default pin.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public class BitmapDescriptor {
    private final int resId;
    private final float hue;
    private Bitmap bitmap;

    BitmapDescriptor(int resId, float hue) { this.resId = resId; this.hue = hue; }

    /** The image, decoded from its resource on first use; null for a default pin. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0 && context != null) bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap;
    }

    /** The colour a default pin is drawn in. */
    public int getColor() { return Color.HSVToColor(new float[]{hue, 0.9f, 0.9f}); }
}
