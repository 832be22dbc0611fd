/*
 * Exercises WithDrawActivity and BindCardActivity under Robolectric for a freshly logged-in
 * driver. Each test gets a new mobile and token in the @Before step and seeds money or a card
 * through WalletTest's helpers. It then types into the screen and waits for the toasts and texts
 * the app shows. open must run before withdraw or any use of root, because it builds the screen
 * and sets root. After the card or balance changes behind the screen, the tests pause and resume
 * the activity so it loads them again.
 */
package com.belvinia.helios.jobs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.BindCardActivity;
import com.belvinia.helios.ui.WithDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Withdrawing to the bound card, and adding a card (details, then the SMS code). */
public class WithdrawTest extends AppTest {
    /**
     * JUnit creates a new instance for each test, so this initialiser gives every test its own
     * mobile, which driver() then logs in.
     */
    private final String mobile = newMobile();
    private String token;
    private ActivityController<WithDrawActivity> screen;
    private View root;

    @Before
    public void driver() {
        token = login(mobile);
    }

    private void open() {
        screen = Robolectric.buildActivity(WithDrawActivity.class).setup();
        root = screen.get().getWindow().getDecorView();
        // Gives the screen's first loads 100 ms to start before a test reads its views.
        later(100);
    }

    private TextView view(View in, int id) {
        return in.findViewById(id);
    }

    /**
     * Types the amount, presses withdraw and waits for the given toast, so each call checks one
     * amount rule.
     */
    private void withdraw(String amount, String message) {
        view(root, R.id.et_price).setText(amount);
        view(root, R.id.sp_withDraw).performClick();
        waitForToast(message);
    }

    @Test
    public void addACardThenWithdrawAll() {
        WalletTest.topUp(token, 50);
        open();
        // The 50 topped up shows as "本次可提现50.0元" once loaded, and view_add leads to card binding
        // because no card is bound yet.
        waitFor("the balance", () -> "本次可提现50.0元".equals(view(root, R.id.tv_can_use).getText().toString()));
        root.findViewById(R.id.view_add).performClick();

        BindCardActivity bind = next(BindCardActivity.class);
        View card = bind.getWindow().getDecorView();
        ((EditText) view(card, R.id.ed_name)).setText("张三");
        ((EditText) view(card, R.id.ed_no)).setText("6222020200112233");
        // The card type is picked in a dialog and confirmed there before the phone number is
        // typed.
        click(card, "储蓄卡");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        ((EditText) view(card, R.id.ed_phone)).setText(mobile);
        click(card, "下一步");
        waitForToast("验证码发送成功，请注意查收");
        // Once the code is sent, the step shows the target mobile; the code is then fetched for
        // that mobile, as WalletTest.bindCard does.
        assertEquals("验证码已发送至手机" + mobile, view(card, R.id.ed_phone_hint).getText().toString());
        ((EditText) view(card, R.id.ed_code)).setText(smsCode(mobile, 8));
        click(card, "确认绑定");
        waitFor("the card bound", () -> find(card, "绑定成功") != null);
        click(card, "完成");
        assertTrue(bind.isFinishing());

        // Pausing and resuming makes WithDrawActivity load the card again. The new card appears
        // with only its last four digits, 2233 from 6222020200112233, plus the bank and holder
        // line.
        screen.pause().resume();
        waitFor("the card", () -> find(root, "**** **** **** 2233") != null);
        assertTrue(find(root, "中国工商银行  张三") != null);
        later(100);
        // The 100 ms wait lets the view update before the add-card entry is asserted gone now that
        // a card is bound.
        assertNull(find(root, "添加银行卡"));
        // tv_all fills in the whole balance, 50.0. After a successful withdrawal the screen
        // reloads the balance as 0.0 and clears the amount.
        view(root, R.id.tv_all).performClick();
        assertEquals("50.0", view(root, R.id.et_price).getText().toString());
        view(root, R.id.sp_withDraw).performClick();
        waitForToast("提现成功");
        waitFor("the balance refreshed", () -> "本次可提现0.0元".equals(view(root, R.id.tv_can_use).getText().toString()));
        assertEquals("", view(root, R.id.et_price).getText().toString());
    }

    @Test
    public void amountRules() {
        open();
        // With no money, tv_all is refused with a toast rather than filling 0.0, and without a
        // card even the amount 5 is refused for the missing card.
        waitFor("the balance", () -> "本次可提现0.0元".equals(view(root, R.id.tv_can_use).getText().toString()));
        view(root, R.id.tv_all).performClick();
        assertEquals("可提现金额不足", toast());
        withdraw("5", "请先选择提现银行卡");
        WalletTest.bindCard(token, mobile);
        WalletTest.topUp(token, 2);
        screen.pause().resume();
        waitFor("the card", () -> find(root, "**** **** **** 2233") != null);
        // The amount checks in the order tried here: empty, not a number ("."), below two (1.99
        // fails), then exactly 2 passes, using the 2 just topped up.
        withdraw("", "请输入提现金额");
        withdraw(".", "请输入正确的提现金额");
        withdraw("1.99", "提现金额必须大于等于两元");
        withdraw("2", "提现成功");
    }

    @Test
    public void cardDetailsAndCodeRules() {
        // Built directly, with no withdraw screen behind it. Each 下一步 names the first empty field,
        // checked as name, then card number, then phone.
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        View card = bind.getWindow().getDecorView();
        click(card, "下一步");
        assertEquals("请输入持卡人姓名", toast());
        ((EditText) view(card, R.id.ed_name)).setText("张三");
        click(card, "下一步");
        assertEquals("请输入银行卡号", toast());
        ((EditText) view(card, R.id.ed_no)).setText("6222");
        click(card, "下一步");
        assertEquals("请输入银行预留手机号", toast());
        ((EditText) view(card, R.id.ed_phone)).setText(mobile);
        click(card, "下一步");
        // This refusal comes after a delay, unlike the empty-field checks, hence waitForToast; the
        // page stays on step one.
        waitForToast("银行卡号格式不正确");
        assertEquals(View.VISIBLE, card.findViewById(R.id.view_step1).getVisibility());

        ((EditText) view(card, R.id.ed_no)).setText("6222020200112233");
        click(card, "下一步");
        waitFor("the code step", () -> card.findViewById(R.id.view_step2).getVisibility() == View.VISIBLE);
        click(card, "确认绑定");
        assertEquals("请输入验证码", toast());
        ((EditText) view(card, R.id.ed_code)).setText("12345");
        click(card, "确认绑定");
        waitForToast("验证码错误");
        assertEquals(View.VISIBLE, card.findViewById(R.id.view_step2).getVisibility());
    }
}
