/*
 * One OkHttp client is shared, and its dispatcher thread pool runs every load. One main-thread
 * Handler delivers the results. bitmap does the work: setImage and setCircleImage only supply a
 * callback that puts the bitmap into the view. flurImage uses the same pool to decode and rescale
 * a resource.
 */
package com.belvinia.helios.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images off the main thread (a URL through OkHttp, anything else as a local file) and hands
 * them over on the main thread. A failed load leaves the view as it is.
 */
public class ImageUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface BitmapBack {
        void back(Bitmap bitmap);
    }

    public static void bitmap(String url, BitmapBack back) {
        // A null or empty path returns at once, and the callback is never called.
        if (url == null || url.isEmpty()) return;
        CLIENT.dispatcher().executorService().execute(() -> {
            Bitmap bitmap = null;
            // Any string starting with http, which includes https, is fetched over the network.
            // Everything else is treated as a file path.
            if (url.startsWith("http")) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx answer, a network error or undecodable bytes all leave bitmap
                    // null. Try-with-resources closes the response in every case.
                    if (response.isSuccessful()) bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                } catch (Exception ignored) {
                }
            } else {
                bitmap = BitmapFactory.decodeFile(url);
            }
            // The result is copied into an effectively final variable so the posted lambda can
            // capture it.
            Bitmap result = bitmap;
            // The callback runs only when a bitmap was decoded, and always on the main thread, so
            // it may touch views.
            if (result != null) MAIN.post(() -> back.back(result));
        });
    }

    public static void setImage(String url, ImageView view) {
        bitmap(url, view::setImageBitmap);
    }

    public static void setCircleImage(String url, ImageView view) {
        bitmap(url, bitmap -> {
            // The drawable is built on the main thread from the delivered bitmap and then made
            // circular.
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        });
    }

    /**
     * Shows the resource blurred: shrunk by the radius and stretched back with filtering.
     */
    public static void flurImage(int res, ImageView view, int radius) {
        CLIENT.dispatcher().executorService().execute(() -> {
            Bitmap src = BitmapFactory.decodeResource(view.getResources(), res);
            if (src == null) return;
            // A radius of 0 or less is treated as 1, which gives no blur. For example, a 400x300
            // image with radius 10 shrinks to 40x30 and is stretched back to 400x300.
            int w = src.getWidth(), h = src.getHeight(), r = Math.max(1, radius);
            Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, w / r), Math.max(1, h / r), true);
            Bitmap blurred = Bitmap.createScaledBitmap(small, w, h, true);
            MAIN.post(() -> view.setImageBitmap(blurred));
        });
    }
}
