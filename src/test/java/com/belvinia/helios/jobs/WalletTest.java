/*
 * Drives the wallet screens under Robolectric against the backend reached through the AppTest
 * helpers. api calls made with a driver's token seed a trip, top-ups, a bound card and a
 * withdrawal, and party calls play the passenger or the pay channel. Each test then builds
 * MyMoneyPackageActivity and polls its views with waitFor until the data from those calls shows.
 * topUp and bindCard are package-visible, so WithdrawTest reuses them to give a driver a balance
 * and a card. texts and row turn a list row into one string, so whole rows can be matched with a
 * regular expression.
 */
package com.belvinia.helios.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.MyMoneyPackageActivity;
import com.belvinia.helios.ui.RechargeActivity;
import com.belvinia.helios.ui.WithDrawActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet's balance, the month's fund flow page by page, the month picker, the tips, 提现 and 充值. */
public class WalletTest extends AppTest {

    /** A top-up the pay channel reports paid: a type 8 row and the amount on the balance. */
    static void topUp(String token, int amount) {
        // The top-up call returns a srcId, and reporting that id as paid is what credits the
        // amount, so both calls are needed in this order.
        long srcId = api(token, "POST", "pay/top-up", "{\"amount\":" + amount + "}").getAsJsonObject().get("srcId").getAsLong();
        party("POST", "channel/paid/" + srcId, null);
    }

    static void bindCard(String token, String mobile) {
        // The details call sends a code to the mobile, and smsCode reads it back, so the details
        // call must come first. The card number ends in 2233, which the withdraw screen later
        // shows masked.
        api(token, "POST", "fund-account/card", "{\"accountName\":\"张三\",\"bankAccount\":\"6222020200112233\",\"mobile\":\"" + mobile + "\"}");
        api(token, "POST", "fund-account/card/sms", "{\"code\":\"" + smsCode(mobile, 8) + "\"}");
    }

    /** The texts a view shows, joined with "|". */
    static String texts(View v) {
        // Depth-first recursion: a TextView adds its text plus "|", a ViewGroup concatenates its
        // children in child order, and any other view adds nothing, so a row holding "a" and "b"
        // gives "a|b|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String row(RecyclerView list, int i) {
        // The row is scrolled into view and given 100 ms first, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the next line would then throw.
        list.scrollToPosition(i);
        later(100);
        return texts(list.findViewHolderForAdapterPosition(i).itemView);
    }

    @Test
    public void withdrawWaitsForTheBalance() {
        // Signed out, the balance never comes.
        MyMoneyPackageActivity wallet = Robolectric.buildActivity(MyMoneyPackageActivity.class).setup().get();
        // The click must answer with this toast while the balance is still missing, rather than
        // open WithDrawActivity.
        wallet.findViewById(R.id.sp_withDraw).performClick();
        assertEquals("余额暂未获取，请稍后再试", toast());
    }

    @Test
    public void balanceAndTheMonthsFlowPageByPage() {
        String mobile = newMobile(), token = verifiedDriver(mobile);
        // A trip paid online (order income), 20 top-ups and a withdrawal: 22 rows, newest first.
        api(token, "POST", "home/listen/start?lat=34.7466&lng=113.6253", null);
        int id = party("POST", "passenger/order", "{\"lat\":34.7466,\"lng\":113.6253,\"dispatch\":false}").getAsJsonObject().get("orderId").getAsInt();
        api(token, "POST", "orders/driver/accept/" + id, null);
        api(token, "POST", "orders/driver/arrive/" + id, null);
        api(token, "POST", "orders/driver/start", "{\"id\":" + id + "}");
        // finish returns the fare as a number, which is kept to match the month's income header
        // and the order-income row.
        double fare = api(token, "POST", "orders/driver/finish", "{\"id\":" + id + "}").getAsDouble();
        party("POST", "passenger/pay/" + id, null);
        for (int i = 0; i < 20; i++) topUp(token, 1);
        bindCard(token, mobile);
        // The 2 withdrawn is not yet available, which is why the unavailable amount below reads
        // ¥2.0.
        api(token, "POST", "fund-account/withdraw", "{\"tradeAmount\":\"2\"}");
        double balance = api(token, "GET", "fund-account/driver", null).getAsJsonObject().get("availableBalance").getAsDouble();

        MyMoneyPackageActivity wallet = Robolectric.buildActivity(MyMoneyPackageActivity.class).setup().get();
        View root = wallet.getWindow().getDecorView();
        TextView price = wallet.findViewById(R.id.tv_price), frozen = wallet.findViewById(R.id.tv_can_use);
        RecyclerView list = wallet.findViewById(R.id.recycle);
        // The expected text is "¥" plus Java's double formatting, so a balance of 21.5 must read
        // "¥21.5".
        waitFor("the balance", () -> ("¥" + balance).equals(price.getText().toString()));
        assertEquals("不可用余额¥2.0", frozen.getText().toString());
        // The first page holds 20 of the 22 rows, newest first. Row 0 is therefore the withdrawal,
        // shown as -2.0, and row 19 is a top-up, while the older order income falls on page two.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        assertTrue(find(root, "本月收入+" + fare + "元") != null);
        assertTrue(row(list, 0).matches(".*\\|\\[提现]提现至.*\\|-2.0元\\|"));
        assertTrue(row(list, 19).matches(".*\\|\\[充值].*\\|1.0元\\|"));

        SmartRefreshLayout refresh = wallet.findViewById(R.id.refresh);
        later(3000); // a pull is taken once the layout is at rest
        // autoLoadMore returns false when the layout refuses the pull, so its result is asserted;
        // the wait after it lets the load finish before the rows are counted.
        assertTrue(refresh.autoLoadMore());
        later(3000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 22);
        // With the second page appended, all 22 rows are present and the oldest, index 21, is the
        // trip's income. The row text is passed as the message, so a mismatch prints it.
        assertTrue(row(list, 21), row(list, 21).matches(".*\\|\\[订单收入]订单.*\\|" + fare + "元\\|"));
        later(3000);
        // A refresh replaces the rows rather than appending, so the count drops back to the first
        // page's 20.
        assertTrue(refresh.autoRefresh());
        later(3000);
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 20);

        // Last year's month has no rows; the year wheel is turned back one as a finger's turn does.
        click(root, "本月收入+" + fare + "元");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's content is walked by child index down to its first wheel, the year; this
        // path depends on the dialog's layout and breaks if that layout changes.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        int last = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // setValueInternal with true notifies the value-change listener as a user scroll does,
        // which NumberPicker.setValue does not; the method is private, hence the reflection.
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal", ClassParameter.from(int.class, last), ClassParameter.from(boolean.class, true));
        click(picker.getWindow().getDecorView(), "确认");
        // A month with no rows shows an income of 0.0 and leaves the adapter empty.
        waitFor("last year's month", () -> find(root, "本月收入+0.0元") != null);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());

        wallet.findViewById(R.id.img_tips).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(find(tips.getWindow().getDecorView(), "提现中暂未到账金额") != null);
        // 确定 must close the tips dialog; 提现 and 充值 must each start their own screen, and next is
        // given the class expected to start.
        click(tips.getWindow().getDecorView(), "确定");
        assertFalse(tips.isShowing());
        click(root, "提现");
        next(WithDrawActivity.class);
        click(root, "充值");
        next(RechargeActivity.class);
    }
}
