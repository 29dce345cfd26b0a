/*
 * Tests the Mine tab of LittleKnightActivity against the test backend. openMine logs in, copies
 * the account's WeChat nickname and avatar into UserSession, builds the main screen, selects tab 2
 * and waits for the fragment's view. Tests then read the profile texts and badge, follow each menu
 * row to its screen, and decode the invite QR image with ZXing. Daily sign-in is checked both when
 * the backend accepts it and when the account has already signed today.
 */
package com.galrator.xiaoxiake.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.ContactActivity;
import com.galrator.xiaoxiake.ui.activity.FeedBackActivity;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.activity.MessageManageActivity;
import com.galrator.xiaoxiake.ui.activity.NewbieGuideActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.SettingActivity;
import com.galrator.xiaoxiake.ui.dialog.QrcodeDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.session.UserSession;
import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Mine tab of the main screen: profile summary, menu rows, invite QR code, daily sign-in. */
public class MineFragmentTest extends AppTestBase {

    private LittleKnightActivity openMine(String phone) {
        loginAs(phone);
        // the WeChat profile a WeChat sign-in stores
        State.Wx wx = state().wx(state().account(phone).unionid);
        UserSession.getInstance().getWechatInfo().nickname = wx.nickname;
        UserSession.getInstance().getWechatInfo().headimgurl = wx.headimgurl;
        LittleKnightActivity main = Robolectric.buildActivity(LittleKnightActivity.class).setup().get();
        main.tlMain.getTabAt(2).select();
        // Selecting the tab does not mean the fragment's view exists yet. Waiting avoids looking
        // up views that are not attached.
        waitUntil("the Mine tab", () -> main.mineFragment.getView() != null);
        return main;
    }

    @Test
    public void mineTabShowsProfileFromGetMyData() {
        LittleKnightActivity main = openMine("13800000001");
        // The grade text starts with the level name followed by two newlines. tv_twice likewise
        // starts with the 880 amount and two newlines, so only the prefixes are compared.
        waitUntil("points", () -> text(main, R.id.tv_integration).equals("当前积分:520"));
        assertEquals("张三", text(main, R.id.tv_nickname));
        assertEquals("邀请码:XKA001", text(main, R.id.tv_code));
        assertTrue(text(main, R.id.tv_grade).startsWith("超级VIP\n\n"));
        waitUntil("回馈金", () -> text(main, R.id.tv_twice).startsWith("880\n\n"));
        // two unread messages for this account (api/jpush/getUnreadNum on resume)
        waitUntil("badge", () -> main.findViewById(R.id.tv_dot).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main, R.id.tv_dot));

        // a change on the stand-in shows after a pull to refresh
        state().account("13800000001").points = 600;
        // Sets the refreshing state by hand and calls loadSignStatus directly in place of the
        // swipe. The reload must show 600 and switch refreshing off.
        main.mineFragment.srlMine.setRefreshing(true);
        main.mineFragment.loadSignStatus();
        waitUntil("new points", () -> text(main, R.id.tv_integration).equals("当前积分:600"));
        assertFalse(main.mineFragment.srlMine.isRefreshing());
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        LittleKnightActivity main = openMine("13800000001");
        // rows and screens are parallel arrays. The i-th row must start the i-th activity, so the
        // two arrays must keep the same length and order.
        int[] rows = {R.id.cl_order_detail, R.id.cl_integration_detail, R.id.cl_news_manage_center, R.id.cl_newbie_guide,
                R.id.cl_customer_service, R.id.cl_opinion, R.id.cl_about};
        Class<?>[] screens = {OrderListActivity.class, IntegrationActivity.class, MessageManageActivity.class,
                NewbieGuideActivity.class, ContactActivity.class, FeedBackActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        // The copy row puts the bare invite code on the clipboard, without the 邀请码: label shown in
        // tv_code.
        click(main, R.id.copy_tv);
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XKA001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Native graphics mode gives the QR bitmap real pixels, which ZXing needs to read the code
     * back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, as Glide draws them
    public void qrDialogShowsTheInviteCodeAsQrImageAndCopiesIt() throws Exception {
        LittleKnightActivity main = openMine("13800000001");
        click(main, R.id.iv_code);
        // The dialog is looked up in the fragment's child manager, not the activity's, because
        // that is where it is found under its tag.
        QrcodeDialog dialog = (QrcodeDialog) main.mineFragment.getChildFragmentManager().findFragmentByTag("QrcodeDialog");
        assertEquals("XKA001", dialog.tvUserGrade.getText().toString());
        assertEquals("张三", dialog.tvUserName.getText().toString());
        waitUntil("QR image", () -> dialog.ivQrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap bmp = ((BitmapDrawable) dialog.ivQrCode.getDrawable()).getBitmap();
        // Copies every ARGB pixel into an array, binarizes it with HybridBinarizer and decodes it
        // with QRCodeReader. The text must be the bare invite code.
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BinaryBitmap bin = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)));
        assertEquals("XKA001", new QRCodeReader().decode(bin).getText());

        // The copy button is in the dialog's window, so it is found through getDialog().
        dialog.getDialog().findViewById(R.id.tv_copy_text).performClick();
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XKA001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void signInFromMineOncePerDay() {
        LittleKnightActivity main = openMine("13800000001");
        waitUntil("points", () -> text(main, R.id.tv_integration).equals("当前积分:520"));
        // Before signing, the icon accepts clicks. After success it no longer does, and the
        // session's sign_status becomes 1.
        assertTrue(main.findViewById(R.id.iv_sign).isClickable());
        click(main, R.id.iv_sign);
        // success: the icon turns, the button locks, and getMyData is reloaded after 500 ms
        waitUntil("reloaded points", () -> text(main, R.id.tv_integration).equals("当前积分:525"));
        assertEquals(525, state().account("13800000001").points);
        assertFalse(main.findViewById(R.id.iv_sign).isClickable());
        assertEquals(1, UserSession.getInstance().getUserInfo().getSign_status());
    }

    @Test
    public void signRefusedByTheServerSaysSignFailed() {
        LittleKnightActivity main = openMine("13800000003");
        waitUntil("points", () -> text(main, R.id.tv_integration).equals("当前积分:30"));
        // signed meanwhile on another device
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        state().account("13800000003").sign_date = day.format(new Date());
        click(main, R.id.iv_sign);
        waitUntil("toast", () -> "签到失败".equals(lastToast()));
        assertEquals(30, state().account("13800000003").points);
    }
}
