/*
 * Walks AuthActivity's verification steps, shown as fragments in R.id.frame, and the review state
 * in AuthResultActivity. The first test fills step 1, with both ID photos supplied through a faked
 * ACTION_GET_CONTENT result, and step 2 with the licence. It reaches step 3, whose face check is
 * refused, then has the operator approve, after which the result screen opens home. The other
 * tests check the order of validation toasts, photo uploads refused when signed out, and the 立即认证
 * prompt a refused driver gets at home. open() sets auth and root, which type, step, submit,
 * choose and pick read.
 */
package com.belvinia.helios.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belvinia.helios.AppTest;
import com.belvinia.helios.R;
import com.belvinia.helios.ui.AuthActivity;
import com.belvinia.helios.ui.AuthResultActivity;
import com.belvinia.helios.ui.HomeActivity;
import com.belvinia.helios.ui.fragment.Auth1Fragment;
import com.belvinia.helios.ui.fragment.Auth2Fragment;
import com.belvinia.helios.ui.fragment.Auth3Fragment;
import com.belvinia.helios.utils.event.LiveBus;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver verification, steps 1-3 in AuthActivity, then the review state in AuthResultActivity. */
public class VerifyTest extends AppTest {
    /**
     * Replaced on each open(), so after a second open() the helpers act on the new activity.
     */
    private AuthActivity auth;
    private View root;

    @Test
    public void driverSendsTheStepsAndIsApproved() throws Exception {
        String mobile = newMobile();
        login(mobile);
        open();
        Fragment step = step(Auth1Fragment.class);
        type(R.id.edit_1, "张师傅");
        type(R.id.edit_2, "410102199001011234");
        type(R.id.edit_4, "李女士");
        type(R.id.edit_5, "13900000000");
        auth.findViewById(R.id.edit_3).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        // The back photo is picked before the front one is up; each goes to its own side.
        pick(R.id.img_card_front);
        pick(R.id.img_card_back);
        // Reads the fragment's private upload flags by reflection, and both must be true before
        // the test moves on.
        waitFor("both uploaded", () -> flag(step, "isUploadFrontSuccess") && flag(step, "isUploadBackSuccess"));
        waitFor("photo shown", () -> ((ImageView) auth.findViewById(R.id.img_card_back)).getDrawable() != null);
        click(root, "下一步");

        Fragment step2 = step(Auth2Fragment.class);
        type(R.id.sp_edit, "410102199001011234");
        pick(R.id.img_card_front);
        waitFor("licence uploaded", () -> flag(step2, "isUploadSuccess"));
        // Each picker is confirmed on its first entry, which for the last two are 北京市 and A1.
        for (String row : new String[]{"初次领证日期", "驾驶证有效期至", "准驾车型", "所在城市"}) {
            choose(row);
        }
        assertNotNull(find(root, "北京市"));
        assertNotNull(find(root, "A1"));
        click(root, "下一步");

        // The face check's licence is refused here, so the step ends in its login-failed path.
        step(Auth3Fragment.class);
        click(root, "开始人脸识别");
        waitForToast("传入参数有误！licence无效");
        // After the refused licence the frame must still hold step 3.
        step(Auth3Fragment.class);
        auth.findViewById(R.id.icon_back).performClick();
        assertTrue(auth.isFinishing());

        ActivityController<AuthResultActivity> result = build(AuthResultActivity.class, null);
        assertNotNull(find(result.get().getWindow().getDecorView(), "认证审核中"));
        // While review is pending and the requests have settled, nothing may be started.
        settle();
        assertNull(shadowOf(app()).peekNextStartedActivity());
        party("POST", "operator/verify/" + mobile + "?approve=true", null);
        // After the approval, a pause and resume of the result screen, followed by settle, must
        // start HomeActivity and finish the result screen.
        result.pause().resume();
        settle();
        started(HomeActivity.class);
        assertTrue(result.get().isFinishing());
    }

    @Test
    public void missingInputIsNamedInFormOrder() {
        login(newMobile());
        open();
        String[] messages = {"清输入姓名", "清输入证件号", "清输入紧急联系人", "清输入紧急联系电话"};
        int[] fields = {R.id.edit_1, R.id.edit_2, R.id.edit_4, R.id.edit_5};
        // Each submit expects the message for the first empty field and then fills that field with
        // x, so the messages must come in form order.
        for (int i = 0; i < fields.length; i++) {
            submit(messages[i]);
            type(fields[i], "x");
        }
        submit("清选择性别");
        auth.findViewById(R.id.edit_3).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        // With every text field and the gender set, the missing front photo is named next.
        submit("请选择身份证正面图片");
        step(Auth1Fragment.class);

        // Posting 2 on the auth_state bus must move the frame to step 2 without step 1 being
        // completed.
        LiveBus.getInstance().with("auth_state", Integer.class).setValue(2);
        step(Auth2Fragment.class);
        submit("请输入驾驶证号码");
        type(R.id.sp_edit, "410102199001011234");
        String[] rows = {"初次领证日期", "驾驶证有效期至", "准驾车型", "所在城市"};
        messages = new String[]{"请选择初次领证日期", "请选择驾驶证有效日期", "请选择准驾车型", "请选择所在城市"};
        for (int i = 0; i < rows.length; i++) {
            submit(messages[i]);
            choose(rows[i]);
        }
        // With the number and all four rows chosen, only the licence photo is missing.
        submit("请上传驾驶证图片");
        // The bus still holds step 2; a new visit starts again at step 1.
        open();
        step(Auth1Fragment.class);
    }

    @Test
    public void photoWithoutUploadAddressesIsRefused() throws Exception {
        // Signed out, the upload addresses are refused.
        open();
        step(Auth1Fragment.class);
        pick(R.id.img_card_front);
        waitForToast("图片上传地址获取失败，请稍后重试");
    }

    @Test
    public void refusalBringsThePromptBack() throws Exception {
        String mobile = newMobile();
        submittedDriver(mobile);
        party("POST", "operator/verify/" + mobile + "?approve=false", null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        build(AuthResultActivity.class, null);
        settle();
        // The intent that started HomeActivity is reused to build it, so home gets the same
        // extras.
        build(HomeActivity.class, started(HomeActivity.class));
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即认证") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即认证");
        started(AuthActivity.class);
        // Home's other answers are handled here, not in a later test without an application.
        settle();
    }

    private <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // Robolectric's setup() takes the activity through create, start and resume until it is
        // visible; a null intent gets a default one.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private void open() {
        auth = build(AuthActivity.class, null).get();
        root = auth.getWindow().getDecorView();
        // Lets the new activity's startup requests finish before the first check.
        settle();
    }

    /** The step the frame shows, checked to be of type. */
    private Fragment step(Class<? extends Fragment> type) {
        // Waits until the frame holds an instance of type, then returns that fragment so callers
        // can read its fields.
        waitFor(type.getSimpleName(), () -> type.isInstance(auth.getSupportFragmentManager().findFragmentById(R.id.frame)));
        return auth.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void type(int id, String text) {
        ((EditText) auth.findViewById(id)).setText(text);
    }

    /** Taps the step's button and expects the message. */
    private void submit(String message) {
        click(root, "下一步");
        // The latest toast must equal message exactly.
        assertEquals(message, toast());
    }

    /** Opens the row's picker and confirms what it shows first. */
    private void choose(String row) {
        click(root, row);
        // Confirming without scrolling keeps the picker's first entry.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
    }

    /** Taps the photo and answers the system picker with a small image file. */
    private void pick(int id) throws Exception {
        auth.findViewById(id).performClick();
        // The click must start ACTION_GET_CONTENT; taking it with getNextStartedActivity removes
        // it from the queue, so later checks of started activities do not see it.
        Intent request = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // A 16×16 PNG written to a temp file in the cache directory gives the app a real image,
        // and its file URI goes back as the picker's result.
        File photo = File.createTempFile("photo", ".png", app().getCacheDir());
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(auth).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static boolean flag(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so inherited fields are not
            // found; any reflective failure becomes an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getBoolean(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the app's requests are answered and their answers handled. */
    private static void settle() {
        // OkHttp's runningCallsCount leaves out calls still queued in the dispatcher; idling the
        // main looper afterwards runs the callbacks the finished calls posted there.
        waitFor("answers", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
