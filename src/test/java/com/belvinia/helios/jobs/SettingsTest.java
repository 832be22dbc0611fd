/*
 * Covers the protocol list reached from MySettingActivity, and account cancellation in
 * LogoutActivity. The first cancellation test logs in through LoginOtherCodeActivity and keeps the
 * token. It confirms the 申请注销 dialog to open the code panel and types the code. It then expects
 * LoginActivity, is_login cleared, and the old token refused by the server. The second test checks
 * the panel's countdown and resend, a refused wrong code, deletion, and back closing the panel
 * before the activity. Every settings() call builds a fresh settings activity.
 */
package com.belvinia.helios.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.LoginActivity;
import com.belvinia.helios.ui.LoginOtherCodeActivity;
import com.belvinia.helios.ui.LogoutActivity;
import com.belvinia.helios.ui.MySettingActivity;
import com.belvinia.helios.ui.ProtocolActivity;
import com.belvinia.helios.ui.ProtocolListActivity;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, the protocol pages, account cancellation by SMS code. */
public class SettingsTest extends AppTest {
    /**
     * JUnit makes a new instance for each test, so each test works on its own new mobile and never
     * reuses an account cancelled elsewhere.
     */
    private final String mobile = newMobile();
    /**
     * Set by each cancellation test before askCode, type or timer runs, since those helpers read
     * out and root.
     */
    private LogoutActivity out;
    private View root;

    private View settings() {
        return Robolectric.buildActivity(MySettingActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void protocolsOpenTheirPages() {
        click(settings(), "用户协议与隐私政策");
        View list = next(ProtocolListActivity.class).getWindow().getDecorView();
        // Each row holds the list label to click, the title the page must show, and the file name
        // the WebView must have loaded.
        String[][] pages = {{"软件服务协议", "软件服务服务协议", "软件服务协议.html"}, {"个人信息保护及隐私政策", "个人信息保护及隐私政策", "个人信息保护及隐私政策.html"}};
        for (String[] p : pages) {
            click(list, p[0]);
            ProtocolActivity page = next(ProtocolActivity.class);
            assertNotNull(find(page.findViewById(R.id.title), p[1]));
            // Only the last path segment is compared, so the URL's host and directories do not
            // matter.
            assertEquals(p[2], Uri.parse(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl()).getLastPathSegment());
        }
    }

    /** Asks for the code from the confirm dialog; the panel opens once it is sent. */
    private void askCode() {
        click(root, "申请注销");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the code panel", () -> out.findViewById(R.id.log_code).isShown());
    }

    private void type(String code) {
        // Appending one character at a time fires a text change per keystroke rather than one for
        // the whole code; the looper is idled so work posted by the last change runs before the
        // caller checks.
        for (char c : code.toCharArray()) ((EditText) out.findViewById(R.id.et_code)).append(String.valueOf(c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String timer() {
        return ((TextView) out.findViewById(R.id.count_timer)).getText().toString();
    }

    @Test
    public void cancellationBySmsCodeEndsTheAccount() {
        // Logged in through the app, which keeps the mobile.
        api(null, "POST", "member/send-sms-code", "{\"mobile\":\"" + mobile + "\",\"scene\":1}");
        LoginOtherCodeActivity login = Robolectric.buildActivity(LoginOtherCodeActivity.class,
                new Intent(app(), LoginOtherCodeActivity.class).putExtra("mobile", mobile)).setup().get();
        ((EditText) login.findViewById(R.id.edit_code)).setText(smsCode(mobile, 1));
        ((ViewGroup) login.findViewById(R.id.checkbox)).getChildAt(0).performClick();
        click(login.getWindow().getDecorView(), "登录");
        started(HomeActivity.class);
        // The first seven characters of the stored token are dropped, and the rest is kept so the
        // server can be asked after cancellation whether it still works.
        String token = RxSPTool.getString(app(), "token").substring(7);

        click(settings(), "注销账号");
        out = next(LogoutActivity.class);
        root = out.getWindow().getDecorView();
        assertNotNull(find(root, mobile));
        askCode();
        assertNotNull(find(root, "验证码已发送至手机" + mobile));
        type(smsCode(mobile, 7));
        waitForToast("注销成功");
        next(LoginActivity.class);
        assertFalse(RxSPTool.getBoolean(app(), "is_login"));
        // The home/info call with the old token must throw AssertionError, so the server has to
        // refuse it.
        assertThrows(AssertionError.class, () -> api(token, "GET", "home/info", null));
    }

    @Test
    public void codePanelCountsDownRefusesAWrongCodeAndClosesOnBack() {
        login(mobile);
        out = Robolectric.buildActivity(LogoutActivity.class, new Intent(app(), LogoutActivity.class).putExtra("mobile", mobile)).setup().get();
        root = out.getWindow().getDecorView();
        askCode();
        Dialog asked = ShadowDialog.getLatestDialog();
        touch(out.findViewById(R.id.code2));
        // If the touch on code2 fell through to 申请注销, a new confirm dialog would be the latest
        // one.
        assertEquals("the code boxes take the touch, not 申请注销", asked, ShadowDialog.getLatestDialog());
        int toasts = ShadowToast.shownToastCount();
        // At 30 s the timer still shows its number, and clicking that text must send nothing.
        // After another 30.1 s, over 60 s in all, 重新获取 must send exactly one code, counted as one
        // extra toast.
        later(30000);
        click(root, timer());
        later(30100);
        click(root, "重新获取");
        waitFor("a new countdown", () -> timer().matches("\\d+"));
        assertEquals("one more code sent", toasts + 1, ShadowToast.shownToastCount());

        // The wrong code is the real one plus one modulo 10000, zero-padded to four digits, e.g.
        // 0427 gives 0428 and 9999 gives 0000, so it always differs and keeps the length.
        String code = smsCode(mobile, 7), wrong = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
        type(wrong);
        waitForToast("验证码错误");
        later(500);
        // Half a second after the refusal, nothing may be started and the driver must still be
        // logged in.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(RxSPTool.getBoolean(app(), "is_login"));
        // Four delete presses have to clear all four typed digits, down to the first box.
        for (int i = 0; i < 4; i++) out.findViewById(R.id.et_code).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", ((TextView) out.findViewById(R.id.code1)).getText().toString());

        // The back arrow closes the panel and stops the countdown; the next back leaves.
        touch(out.findViewById(R.id.icon_back));
        assertFalse(out.findViewById(R.id.log_code).isShown());
        assertFalse(out.isFinishing());
        // 61 s after the panel closes the timer still shows a number, where a running countdown
        // would have reached 重新获取.
        later(61000);
        assertTrue(timer().matches("\\d+"));
        out.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(out.isFinishing());
    }
}
