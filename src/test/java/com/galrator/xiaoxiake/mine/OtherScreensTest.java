/*
 * Covers four screens: the newbie guide, customer service, feedback and settings. The guide loads
 * seven images. The contact screen dials the service number and saves the WeChat QR picture.
 * Feedback rejects short text and then posts each field. Settings show the version, check for
 * updates and pick a password dialog by whether the session has a mobile. Each test builds its
 * activity directly and checks toasts, started intents, fragments or the backend's stored state.
 */
package com.galrator.xiaoxiake.mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.ContactActivity;
import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;
import com.galrator.xiaoxiake.ui.activity.NewbieGuideActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Newbie guide, customer service, feedback, settings. */
public class OtherScreensTest extends AppTestBase {

    @Test
    public void newbieGuideShowsSevenImages() {
        NewbieGuideActivity a = Robolectric.buildActivity(NewbieGuideActivity.class).setup().get();
        assertEquals(7, a.guideImages.length);
        for (int i = 0; i < 7; i++) {
            // Each of the seven ImageViews is waited on in turn until its drawable has loaded.
            ImageView guide = a.guideImages[i];
            waitUntil("guide image " + i, () -> guide.getDrawable() != null);   // from the file host
        }
    }

    @Test
    public void contactDialsThePhoneAndSavesTheWechatCode() {
        loginAs("13800000001");
        ContactActivity a = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("第一步：长按保存下方客服微信二维码", text(a, R.id.tv_contact_first_step));
        Spanned phone = (Spanned) a.tvContactPhoneNum.getText();
        // The number is a ClickableSpan inside the text, so the first span's onClick is called
        // directly. It toasts the number and starts ACTION_DIAL with a tel: URI.
        phone.getSpans(0, phone.length(), ClickableSpan.class)[0].onClick(a.tvContactPhoneNum);
        assertEquals("400-000-0000", lastToast());
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());

        // Waits until the picture is a BitmapDrawable, so there is a bitmap to save.
        waitUntil("the QR picture", () -> a.ivContactWechatCode.getDrawable() instanceof BitmapDrawable);
        click(a, R.id.iv_contact_wechat_code);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存图片", list.getListView().getAdapter().getItem(0));
        // Choosing item 0 writes xxk_wechat_code.jpg to external storage and toasts success.
        list.getListView().performItemClick(null, 0, 0);
        assertEquals("图片已成功保存到系统相册", lastToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "xxk_wechat_code.jpg").exists());
    }

    @Test
    public void feedbackNeedsTwentyCharactersAndSendsEachField() {
        loginAs("13800000001");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        a.editFeed.setText("太短了");
        click(a, R.id.tv_feedback);
        assertEquals("反馈内容不能少于20个字", lastToast());
        // Three characters are refused locally. After the looper settles, the backend feedback
        // list is still empty.
        waitUntil("nothing sent", () -> true);
        assertTrue(state().feedback.isEmpty());

        // This detail reaches the 20-character minimum, so submit goes through. The screen
        // finishes, and the backend stores detail, name, QQ, phone and the pid the app attaches.
        String detail = "订单一直没有结算，已经过了十五天，请帮忙查一下原因";
        a.editFeed.setText(detail);
        a.editName.setText("张三");
        a.editQq.setText("12345678");
        a.editPhone.setText("13800000001");
        click(a, R.id.tv_feedback);
        waitUntil("sent", () -> a.isFinishing());
        assertEquals("提交成功", lastToast());
        State.Feedback f = state().feedback.get(0);
        assertEquals(detail, f.detail);
        assertEquals("张三", f.name);
        assertEquals("12345678", f.qq);
        assertEquals("13800000001", f.phone);
        assertEquals("1000001_10000001", f.pid);
    }

    @Test
    public void settingsShowVersionCheckUpdatesAndRouteToPasswordChange() {
        loginAs("13800000001");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本号：1.0", text(a, R.id.tv_version));
        // The first check finds no newer build and toasts down_laster_title. Once the backend's
        // versionCode is 2, the same click shows ApkInfoDialog instead.
        click(a, R.id.cl_check_update);
        waitUntil("up to date", () -> app().getString(R.string.down_laster_title).equals(lastToast()));
        state().app.versionCode = 2;
        click(a, R.id.cl_check_update);
        waitUntil("update offered", () -> a.getSupportFragmentManager().findFragmentByTag("ApkInfoDialog") != null);
        click(a, R.id.cl_change_password);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("ForgetPasswordDialog"));

        // With an empty mobile, the password row opens VerifyPhoneDialog rather than
        // ForgetPasswordDialog.
        loginAs("13800000005").setMobile("");
        SettingActivity b = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(b, R.id.cl_change_password);
        assertNotNull(b.getSupportFragmentManager().findFragmentByTag("VerifyPhoneDialog"));
    }
}
