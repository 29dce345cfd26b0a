/*
 * Builds ShareDetailActivity from a ShareMoneyInfo that Gson makes out of a seeded goods record,
 * then shares twice through the picker dialog. The web card must create a share link for the
 * account's pid and record today's share. The image card must show the coupon price and invite
 * code, and save a JPEG whose QR code, decoded by TweetsShareTest.qr, is the short link of the
 * last link created. Native graphics mode draws real pixels so the QR code can be read back.
 */
package com.galrator.xiaoxiake.tweets;

import android.content.Intent;
import android.os.Environment;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.ShareMoneyInfo;
import com.galrator.xiaoxiake.ui.activity.ShareDetailActivity;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;
import com.galrator.xiaoxiake.ui.dialog.ShareImageDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Sharing a goods item from its detail screen, as a WeChat web card or as an image card with a QR code of the short link. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi") // a phone's density: the 80dp QR code gets enough pixels a module
public class SelectShareTest extends TweetsTestBase {

    @Test
    public void webCardThenImageCardSavedWithTheShortLink() throws Exception {
        State.Account me = state().account("13800000001");
        loginAs(me.mobile);
        // Kept to show that the web share changes it.
        String sharedBefore = me.share_date;
        JsonObject info = new JsonObject();
        info.add("goods_info", state().goods(20000001L));
        // The goods JSON and a num are wrapped as the extra, keyed by the class's simple name.
        info.addProperty("num", 10);
        Intent intent = new Intent(app(), ShareDetailActivity.class)
                .putExtra(ShareMoneyInfo.class.getSimpleName(), new Gson().fromJson(info, ShareMoneyInfo.class));
        ShareDetailActivity detail = Robolectric.buildActivity(ShareDetailActivity.class, intent).setup().get();

        click(detail, R.id.tv_share);
        SelectShareDialog select = dialog(detail.getSupportFragmentManager(), SelectShareDialog.class);
        tap(find(select, R.id.tv_wechat_share));
        // The picker closes once the card is sent.
        waitUntil("the web card to be sent", () -> select.getDialog() == null || !select.getDialog().isShowing());
        State.Link link = state().links.values().iterator().next();
        assertEquals(me.pid, link.pid);
        assertEquals(1, link.is_share);
        assertNotEquals(sharedBefore, me.share_date);   // counts as today's share

        click(detail, R.id.tv_share);
        tap(find(dialog(detail.getSupportFragmentManager(), SelectShareDialog.class), R.id.tv_image_share));
        ShareImageDialog card = dialog(detail.getSupportFragmentManager(), ShareImageDialog.class);
        assertEquals("券后价￥24.9", card.tvCouponPrice.getText().toString());
        assertEquals("邀您享受小侠客购物优惠\n邀请码:" + me.code, card.tvSharerCode.getText().toString());
        tap(card.tvSaveImg);
        assertEquals("图片已成功保存到系统相册", lastToast());
        // reduce keeps the last value the map's iteration yields.
        State.Link second = state().links.values().stream().reduce((a, b) -> b).get();
        File saved = new File(Environment.getExternalStorageDirectory(), "20000001.jpg");
        // The saved image's QR code decodes to the backend's base url, then s/, then that link's
        // code.
        assertEquals(backend.baseUrl() + "s/" + second.code, TweetsShareTest.qr(saved));
    }
}
