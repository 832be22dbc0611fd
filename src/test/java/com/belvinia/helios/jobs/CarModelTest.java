/*
 * Checks that a driver holding an accepted order can save the car model for it. Submitting first
 * is refused with a toast until a model is chosen. The model screen is then opened, its letter bar
 * is touched at H, and a brand is clicked. The chooser's result is handed back to the car screen
 * by hand, the automatic gearbox is picked, and the saved record is read back through
 * TripTest.record.
 */
package com.belvinia.helios.jobs;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.BndCarActivity;
import com.belvinia.helios.ui.CarChooseActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car model of a served order, picked by letter from car.json. */
public class CarModelTest extends AppTest {

    @Test
    public void modelPickedByLetterIsSaved() {
        String token = verifiedDriver(newMobile());
        // The order is placed at the point the driver listens from, with dispatch false, and
        // accepted straight through the API, so the screen opens on an order this driver already
        // holds.
        api(token, "POST", "home/listen/start?lat=34.7466&lng=113.6253", null);
        int id = party("POST", "passenger/order", "{\"lat\":34.7466,\"lng\":113.6253,\"dispatch\":false}").getAsJsonObject().get("orderId").getAsInt();
        api(token, "POST", "orders/driver/accept/" + id, null);
        // The screen gets the order id under the extra order_id, the key it reads the order from.
        BndCarActivity car = Robolectric.buildActivity(BndCarActivity.class, new Intent(app(), BndCarActivity.class).putExtra("order_id", id)).setup().get();
        View root = car.getWindow().getDecorView();
        click(root, "提交");
        assertEquals("请先选择车型", toast());

        click(root, "车型");
        CarChooseActivity choose = next(CarChooseActivity.class);
        later(50);
        // H, the 8th of the bar's 27 letters: its brands lie below the first screen until the list jumps.
        View bar = choose.findViewById(R.id.slide);
        // The letters are taken as evenly spread over the bar, so row i spans i/27 to (i+1)/27 of
        // its height; 7.5/27 is the middle of row 7, the eighth letter, which keeps the touch off
        // a boundary between two letters.
        float y = bar.getHeight() * 7.5f / 27;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 20 ms apart make a tap on the bar's vertical midline.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // Lets the list's jump to the H section run first; a RecyclerView holds views only for
        // rows on screen, so the brand could not be found before the jump.
        later(50);
        click(choose.findViewById(R.id.recycle), "哈弗");
        assertTrue(choose.isFinishing());
        // Separately built Robolectric activities do not pass results to each other, so the
        // chooser's result code and intent are delivered to the car screen here.
        shadowOf(car).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        // Manual is clicked and then automatic, so the last choice, automatic, is what the saved
        // record must show as carAutomatic true.
        click(root, "手动挡");
        click(root, "自动挡");
        click(root, "提交");
        // Saving completes on another thread; waitFor keeps idling the looper until the screen
        // finishes.
        waitFor("the model saved", car::isFinishing);
        JsonObject saved = TripTest.record(id);
        assertEquals("哈弗", saved.get("carModel").getAsString());
        assertTrue(saved.get("carAutomatic").getAsBoolean());
    }
}
