/*
 * Opens SafeActivity with a bare intent and taps its four rows in turn, requiring that only the
 * tapped row's panel shows. Panels at even indexes are closed with the back icon and those at odd
 * indexes with the back key. Neither may finish the activity while a panel is open; only a back
 * key with no panel open finishes it.
 */
package com.belvinia.helios.jobs;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.SafeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The safety centre's four panels; back closes an open one before it leaves. */
public class SafeTest extends AppTest {

    @Test
    public void panelsOpenAndBackClosesThemFirst() {
        // The trip opens it with no extras.
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class, new Intent(app(), SafeActivity.class)).setup().get();
        int[] rows = {R.id.sp_contract, R.id.sp_voice, R.id.sp_permission, R.id.sp_driver};
        int[] panels = {R.id.contract, R.id.voice, R.id.number, R.id.driver};
        for (int i = 0; i < 4; i++) {
            safe.findViewById(rows[i]).performClick();
            // All four panels are checked on every pass, so a row that also shows another panel
            // fails the test.
            for (int p = 0; p < 4; p++) assertEquals(p == i, safe.findViewById(panels[p]).isShown());
            if (i == 3) assertNotNull(find(safe.findViewById(panels[i]), "司机安全守则"));
            if (i % 2 == 0) safe.findViewById(R.id.icon_back).performClick();
            else safe.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(safe.findViewById(panels[i]).isShown());
            assertFalse(safe.isFinishing());
        }
        safe.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(safe.isFinishing());
    }
}
