/*
 * Drives the 报单 flow on the work screen in two ways. In the first, the driver's dialog shows a QR
 * code, which ZXing reads back and which must give the passenger order page for this driverId. An
 * order placed for that driver then arrives as a reserve dialog. In the second, the driver fills a
 * popup form with the passenger's mobile, a destination and an SMS code. Both paths end with
 * WorkActivity started, and its order_id extra is checked against the server; 报单 is refused with a
 * toast until listening is on.
 */
package com.belvinia.helios.jobs;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.helios.R;
import com.belvinia.helios.ui.WorkActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 报单: the driver's QR code for the passenger, or the order entered by hand. */
public class ReportTest extends OnDutyTest {

    @Test
    public void passengerOrdersThroughTheQrCode() throws Exception {
        home();
        listen();
        click(work, "报单");
        // The drawable's pixels are copied into an int array with row stride w, so
        // RGBLuminanceSource can take them and QRCodeReader can recover the encoded text.
        Bitmap code = ((BitmapDrawable) ((ImageView) dialog().findViewById(R.id.img_code)).getDrawable()).getBitmap();
        int w = code.getWidth(), h = code.getHeight();
        int[] px = new int[w * h];
        code.getPixels(px, 0, w, 0, 0, w, h);
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        assertEquals("https://h5.app.example/call/order?driverId=" + driverId, url);

        int id = order("driverId", driverId, "startLocation", "癸上车点", "endLocation", "癸目的地").get("orderId").getAsInt();
        // The order names this driver, so it must reach the screen as a dialog showing its pickup
        // text; 去服务 then has to start the trip for the returned orderId.
        waitFor("passenger's reserve dialog", () -> dialog() != null && find(dialog(), "癸上车点") != null);
        click(dialog(), "去服务");
        assertEquals(id, started(WorkActivity.class).getIntExtra("order_id", 0));
    }

    @Test
    public void orderEnteredByHandWithThePassengersCode() {
        home();
        click(work, "报单");
        assertEquals("请先开启听单", toast());
        listen();
        click(work, "报单");
        dialog().findViewById(R.id.view_tips).performClick();
        View form = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(form, "获取验证码");
        // The form checks the phone first, then the destination, and only then sends a code.
        assertEquals("请输入正确的用户手机号", toast());
        String member = newMobile();
        ((EditText) form.findViewById(R.id.edit_phone)).setText(member);
        click(form, "获取验证码");
        assertEquals("请选择订单终点", toast());
        form.findViewById(R.id.sp_to).performClick();
        pick("郑州东站");
        click(form, "获取验证码");
        waitForToast("验证码发送成功，请注意查收");
        TextView timer = form.findViewById(R.id.count_timer);
        later(1000);
        // One second in, the timer must read 5 followed by one digit, e.g. 59; about a minute
        // later it must show 重新获取 again.
        assertTrue(timer.getText().toString().matches("5\\d"));
        later(60000);
        assertEquals("重新获取", timer.getText().toString());

        click(form, "开始报单");
        assertEquals("请输入验证码", toast());
        String sms = smsCode(member, 6);
        EditText code = form.findViewById(R.id.edit_code);
        // The wrong code is 000000, or 111111 when the sent code happens to be 000000, so it
        // always differs from the real one.
        code.setText(sms.equals("000000") ? "111111" : "000000");
        click(form, "开始报单");
        waitForToast("验证码错误");
        // peek leaves the started-activity queue as it is, so the wait that follows can still see
        // the trip start.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        code.setText(sms);
        click(form, "开始报单");
        waitFor("trip", () -> shadowOf(app()).peekNextStartedActivity() != null);
        JsonObject o = info(started(WorkActivity.class).getIntExtra("order_id", 0));
        assertEquals(member, o.get("memberMobile").getAsString());
        assertEquals("郑州东站", o.get("endLocation").getAsString());
    }
}
