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
        if (url == null || url.isEmpty()) return;
        CLIENT.dispatcher().executorService().execute(() -> {
            Bitmap bitmap = null;
            if (url.startsWith("http")) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                } catch (Exception ignored) {
                }
            } else {
                bitmap = BitmapFactory.decodeFile(url);
            }
            Bitmap result = bitmap;
            if (result != null) MAIN.post(() -> back.back(result));
        });
    }

    public static void setImage(String url, ImageView view) {
        bitmap(url, view::setImageBitmap);
    }

    public static void setCircleImage(String url, ImageView view) {
        bitmap(url, bitmap -> {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        });
    }

    /**
     * Shows the resource box-blurred with the given radius. The blur runs on a quarter-size copy.
     */
    public static void flurImage(int res, ImageView view, int radius) {
        CLIENT.dispatcher().executorService().execute(() -> {
            Bitmap src = BitmapFactory.decodeResource(view.getResources(), res);
            if (src == null) return;
            int w = Math.max(1, src.getWidth() / 4), h = Math.max(1, src.getHeight() / 4), r = Math.max(1, radius / 4);
            int[] a = new int[w * h], b = new int[w * h];
            Bitmap.createScaledBitmap(src, w, h, true).getPixels(a, 0, w, 0, 0, w, h);
            boxBlur(a, b, w, h, r, 1, w);
            boxBlur(b, a, h, w, r, w, 1);
            Bitmap blurred = Bitmap.createBitmap(a, w, h, Bitmap.Config.ARGB_8888);
            MAIN.post(() -> view.setImageBitmap(blurred));
        });
    }

    /**
     * Averages each channel over 2r+1 pixels along lines of n pixels (step s; line l starts at l*t).
     */
    private static void boxBlur(int[] in, int[] out, int n, int lines, int r, int s, int t) {
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < n; i++) {
                int[] sum = new int[4];
                int count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(n - 1, i + r); k++, count++) {
                    for (int c = 0; c < 4; c++) sum[c] += in[l * t + k * s] >>> (c * 8) & 0xff;
                }
                int v = 0;
                for (int c = 0; c < 4; c++) v |= sum[c] / count << (c * 8);
                out[l * t + i * s] = v;
            }
        }
    }
}
