/*
 * Exercises SMS login against the server: LoginActivity opens LoginOtherActivity for the phone
 * number, which opens LoginOtherCodeActivity for the code, which leads to HomeActivity. Each
 * screen is taken with next, which consumes the activity the previous screen started. The first
 * test then rebuilds the app as a cold start and expects home again. The other tests check refused
 * input and a refused token. The helpers root, type and tick act on views by id, and tick clicks
 * the first child of the checkbox group.
 */
package com.belvinia.helios.jobs;

import android.Manifest;
import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.MainActivity;
import com.belvinia.helios.R;
import com.belvinia.helios.base.BaseApplication;
import com.belvinia.helios.net.CallBackOption;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.LoginActivity;
import com.belvinia.helios.ui.LoginOtherActivity;
import com.belvinia.helios.ui.LoginOtherCodeActivity;
import com.belvinia.helios.utils.im.entity.ImAnswerCodeEnum;
import com.belvinia.helios.utils.im.entity.req.ImStateEntity;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS login, the session kept over a cold start, and a 401 ending it. */
public class LoginTest extends AppTest {

    @Test
    public void smsLoginOpensHomeAndKeepsTheSession() {
        String mobile = newMobile();
        Robolectric.buildActivity(LoginActivity.class).setup();
        LoginOtherActivity phone = next(LoginOtherActivity.class);
        type(phone, R.id.edit_phone, mobile);
        // The agreement must be ticked before asking for a code; otherwise the screen answers with
        // the agreement toast and sends nothing, as the second test shows.
        tick(phone);
        click(root(phone), "获取验证码");
        waitForToast("验证码发送成功，请注意查收");
        LoginOtherCodeActivity code = next(LoginOtherCodeActivity.class);
        type(code, R.id.edit_code, smsCode(mobile, 1));
        tick(code);
        click(root(code), "登录");
        // next needs HomeActivity to have been started already, so the test polls with peek, which
        // leaves the intent in the queue for next to take.
        waitFor("home", () -> shadowOf(app()).peekNextStartedActivity() != null);
        HomeActivity home = next(HomeActivity.class);
        assertTrue(RxSPTool.getBoolean(app(), "is_login"));
        // home/info answers only with the saved token in Authorization.
        String name = "司机" + mobile.substring(7) + "(普通司机)";
        // The expected name is built from the mobile's characters at index 7 onward, which for an
        // 11-digit number are its last four digits.
        waitFor("name", () -> name.contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
        // IM: the stand-in answers 101 with success only on a connection whose type 100 it accepted.
        waitFor("IM", () -> BaseApplication.getImCourier().getNettyClient().isConnective());
        ImStateEntity state = new ImStateEntity();
        state.setType(101);
        // The one-element array lets the callback lambda store the answer, since a lambda can only
        // capture effectively final locals.
        ImAnswerCodeEnum[] answer = new ImAnswerCodeEnum[1];
        BaseApplication.getImCourier().sendMsg(state, a -> answer[0] = a.getCode());
        waitFor("IM answer", () -> answer[0] != null);
        assertEquals(ImAnswerCodeEnum.SUCCESS, answer[0]);

        // A cold start: the header is gone with the process; the saved login leads home again.
        OkGo.getInstance().getCommonHeaders().headersMap.clear();
        // The common headers are cleared before onCreate runs again. After that, home/info can
        // only succeed if the app restores the header from its saved login.
        app().onCreate();
        RxSPTool.putBoolean(app(), "PROTOCOL", true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        // later(100) gives MainActivity's deferred work time to start HomeActivity before next
        // takes it.
        later(100);
        HomeActivity again = next(HomeActivity.class);
        // The name can only appear if home/info answered, so this proves the restored session
        // authorises requests.
        waitFor("name after a cold start", () -> name.contentEquals(((TextView) again.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void loginRefusesMissingInputAndWrongCode() {
        LoginOtherActivity phone = Robolectric.buildActivity(LoginOtherActivity.class).setup().get();
        click(root(phone), "获取验证码");
        // The empty-phone check runs first, before the agreement check.
        assertEquals("手机号码不可为空", toast());
        String mobile = newMobile();
        type(phone, R.id.edit_phone, mobile);
        click(root(phone), "获取验证码");
        assertEquals("请先阅读并同意用户协议", toast());
        // The agreement's two links open their pages.
        TextView box = (TextView) ((ViewGroup) phone.findViewById(R.id.checkbox)).getChildAt(0);
        ClickableSpan[] links = ((Spanned) box.getText()).getSpans(0, box.length(), ClickableSpan.class);
        // Each span is checked by index. Link 0 must start a page with protocol_type 1, and link 1
        // one with protocol_type 2. getNextStartedActivity consumes each intent, so neither is
        // left to spoil the null check at the end.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(box);
            assertEquals(i + 1, shadowOf(app()).getNextStartedActivity().getIntExtra("protocol_type", 0));
        }
        tick(phone);
        click(root(phone), "获取验证码");
        waitForToast("验证码发送成功，请注意查收");
        LoginOtherCodeActivity code = next(LoginOtherCodeActivity.class);
        // Ticking again on the code screen isolates the empty-code refusal from the agreement
        // refusal.
        tick(code);
        click(root(code), "登录");
        assertEquals("验证码不可为空", toast());
        String right = smsCode(mobile, 1);
        // The wrong code is whichever of 0000 and 0001 differs from the right one: 0000, unless
        // the right code is 0000, in which case 0001.
        type(code, R.id.edit_code, right.equals("0000") ? "0001" : "0000");
        click(root(code), "登录");
        waitForToast("验证码错误");
        assertFalse(RxSPTool.getBoolean(app(), "is_login"));
        // No activity may have started since the protocol pages were taken, so the wrong code
        // neither logs in nor leaves the screen.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void refusedTokenEndsTheSession() {
        RxSPTool.putBoolean(app(), "is_login", true);
        // is_login is preset and the header carries a token the server refuses, so HomeActivity's
        // first requests get refused.
        OkGo.getInstance().getCommonHeaders().put("Authorization", "Bearer expired");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("login", () -> !RxSPTool.getBoolean(app(), "is_login"));
        // A refusal that comes after the session ended opens no second login: back from it leaves.
        OkGo.<Object>get(API + "home/today").execute(new CallBackOption<Object>() {
        }.unLoadBind(home).execute(data -> { }));
        // The test waits until OkHttp has no running calls, so every refusal, including the extra
        // home/today call, has been handled before login screens are counted.
        waitFor("requests", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        later(100);
        // started takes the one login screen the refusal opened; the null assertion then proves no
        // second one followed.
        started(LoginActivity.class);
        assertNull("a second login screen", shadowOf(app()).getNextStartedActivity());
        // The refusal is spent: a later login stays at home.
        login(newMobile());
        // A freshly built HomeActivity after a new login is not finishing, so nothing left over
        // from the earlier refusal closes it.
        assertFalse(Robolectric.buildActivity(HomeActivity.class).setup().get().isFinishing());
    }

    /**
     * The activity's content view is the subtree that click searches for its labels.
     */
    static View root(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /**
     * Sets the text directly, with no key events or focus change, which is all the screens read
     * before a click.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void tick(Activity a) {
        ((ViewGroup) a.findViewById(R.id.checkbox)).getChildAt(0).performClick();
    }
}
