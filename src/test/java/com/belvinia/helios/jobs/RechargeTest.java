/*
 * Tries RechargeActivity's top-up with an empty amount, with Alipay and with WeChat, checking the
 * toasts and that the screen stays open. The first paid attempt runs with the screen's initial
 * choice and gives the same toast as Alipay later. ShadowToast.reset clears earlier toasts, so the
 * final waitForToast can only match the toast from the last attempt.
 */
package com.belvinia.helios.jobs;

import android.view.View;
import android.widget.EditText;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A top-up paid through Alipay (its stand-in answers unpaid) or WeChat (no WeChat app here). */
public class RechargeTest extends AppTest {

    @Test
    public void alipayAnswersUnpaidAndWechatIsMissing() {
        login(newMobile());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        View root = recharge.getWindow().getDecorView();
        EditText amount = recharge.findViewById(R.id.ed_price);
        click(root, "立即充值");
        assertEquals("请输入充值金额", toast());

        amount.setText("100");
        click(root, "立即充值");
        waitForToast("您已取消支付操作");
        // An unpaid answer leaves the screen open so the user can try again.
        assertFalse(recharge.isFinishing());

        // WeChat: the top-up order goes to the SDK, which finds no WeChat app and sends nothing.
        click(root, "微信支付");
        amount.setText("50");
        click(root, "立即充值");
        // WeChat's outcome is seen only through the SDK's log tag, since no activity is started.
        waitFor("the SDK's answer", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("wechat app signature check failed")));
        // No activity is started for WeChat, and the screen stays open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(recharge.isFinishing());

        ShadowToast.reset();
        click(root, "支付宝支付");
        click(root, "立即充值");
        waitForToast("您已取消支付操作");
    }
}
