/*
 * Sets the location to a point in Zhengzhou, opens SearchMapActivity and types 站, which must leave
 * the soft keyboard up and produce two tips. A tap at the map's centre then has to fill the field
 * with a street address and leave a single tip. Tapping that tip finishes the activity with
 * RESULT_OK, the place name and a coordinate as extras.
 */
package com.belvinia.helios.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.helios.R;
import com.belvinia.helios.ui.SearchMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The destination search, by typed text in the current city or by a tap on the map. */
public class SearchMapTest extends OnDutyTest {

    @Test
    public void tipsOfTheCityAndTheAddressTapped() {
        lat = 34.74573;
        lng = 113.6583;
        home();
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class).setup().get();
        EditText field = search.findViewById(R.id.edite);
        RecyclerView tips = search.findViewById(R.id.recycle);
        InputMethodManager keyboard = app().getSystemService(InputMethodManager.class);
        field.requestFocus();
        keyboard.showSoftInput(field, 0);
        field.setText("站");
        // A search that hid the keyboard after one character would fail here.
        assertTrue("the keyboard stays for more letters", shadowOf(keyboard).isSoftInputVisible());
        waitFor("tips", () -> tips.getChildCount() == 2);
        assertNotNull(find(tips, "郑州站"));
        assertNotNull(find(tips, "郑州东站"));

        View map = search.findViewById(R.id.mapView);
        // The down and up share one timestamp and one point, so they make a tap rather than a
        // drag; the centre comes from the map's laid-out width and height.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        }
        waitFor("address", () -> "郑州市二七区二马路82号".equals(field.getText().toString()));
        waitFor("its tip", () -> tips.getChildCount() == 1);
        tap(tips.getChildAt(0));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("郑州站", shadowOf(search).getResultIntent().getStringExtra("endLocation"));
        // The coordinate comes back as latitude,longitude joined by a comma, equal to the lat and
        // lng set at the start.
        assertEquals("34.74573,113.6583", shadowOf(search).getResultIntent().getStringExtra("endLocationCoord"));
    }
}
