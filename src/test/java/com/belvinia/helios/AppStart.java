/*
 * Runs the launcher activity under Robolectric with native graphics, either as a JUnit test or
 * from main. The test idles the main looper so that work posted during setup, such as showing a
 * dialog, has run. It then picks the showing dialog's window if there is one, prints the visible
 * texts of the activity window and then the dialog's, and renders both into a 1080×1920 bitmap
 * saved as PNG. The activity is drawn first and the dialog second, so the dialog lands on top.
 */
package com.belvinia.helios;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): opens the launcher activity under Robolectric, prints the resumed
 * screen and its visible texts, and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * JUnitCore runs this class's tests; the process exits with 1 if any test failed, so a calling
     * script can tell success from failure.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup posted to the main looper; a dialog shown from a posted task would
        // otherwise not exist yet when getLatestDialog is asked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed or never shown is ignored, and root is then the activity's
        // own decor view; every later comparison with that view decides whether a second window
        // must be printed and drawn.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Resumed: " + activity.getClass().getName() + (root != activity.getWindow().getDecorView() ? " (with a dialog)" : ""));
        print(activity.getWindow().getDecorView());
        if (root != activity.getWindow().getDecorView()) {
            print(root);
        }
        // Only root is measured and laid out at exactly this size; when a dialog shows, the
        // activity's decor view draws with the layout setup already gave it.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Opaque mid-grey fills the frame first, so areas no window paints stay visibly grey
        // rather than transparent.
        canvas.drawColor(0xFF808080);
        activity.getWindow().getDecorView().draw(canvas);
        if (root != activity.getWindow().getDecorView()) {
            root.draw(canvas);
        }
        // The target directory must already exist, or FileOutputStream throws and the test fails;
        // PNG is lossless, so the quality value of 100 changes nothing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Walks the tree depth-first in child order; an invisible or gone view skips its whole
     * subtree, and empty texts print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
