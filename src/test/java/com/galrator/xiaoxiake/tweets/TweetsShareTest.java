/*
 * Exercises the first row's share actions, checking the clipboard, the tweets folder on external
 * storage and the QR code drawn into saved posters. Native graphics mode makes Robolectric draw
 * and decode real pixels, which the bitmap and QR checks need. Sharing to a friend copies the text
 * and opens a picker of goods images plus poster, all chosen. Sharing from there still counts a
 * share and saves the poster without WeChat. The poster dialog either reports missing WeChat or
 * saves one poster. Saving images writes the poster and goods images.
 */
package com.galrator.xiaoxiake.tweets;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog;
import com.galrator.xiaoxiake.ui.dialog.ShowSaveImgDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A tweet's share buttons copy the text, draw the goods poster and save it and the goods images. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TweetsShareTest extends TweetsTestBase {

    /**
     * listFiles gives null when the folder does not exist yet, which becomes an empty array here
     * so a count reads 0 instead of throwing.
     */
    static File[] saved(String suffix) {
        File[] files = new File(Environment.getExternalStorageDirectory(), "tweets").listFiles((d, n) -> n.endsWith(suffix));
        return files == null ? new File[0] : files;
    }

    static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The ARGB pixels go to ZXing's RGBLuminanceSource, are binarized and decoded as a QR code
     * with TRY_HARDER. If no code is found, ZXing throws NotFoundException and the test fails.
     */
    static String qr(File file) throws Exception {
        Bitmap b = decode(file);
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    private String goodsLink() {
        // reduce keeping its second argument yields the last value in the map's iteration order;
        // get() throws when there are no links at all.
        State.Link l = state().links.values().stream().reduce((a, b) -> b).get();   // the latest
        return backend.baseUrl() + "goods/" + l.goods_id + "?pid=" + l.pid + "&code=" + l.code;
    }

    @Test
    public void shareToFriendCopiesTextAndOffersImagesAndPoster() {
        openTweets();
        tap(row(0), R.id.iv_share_friend);
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(state().tweet(1).content, cm.getPrimaryClip().getItemAt(0).getText().toString());
        ShowSaveImgDialog pick = dialog(tweets.getChildFragmentManager(), ShowSaveImgDialog.class);
        assertEquals(4, ((FlexboxLayout) find(pick, R.id.fl_show_img_layout)).getChildCount());   // 3 goods images + poster
        assertEquals("分享给微信好友", ((TextView) find(pick, R.id.tv_share_text)).getText().toString());
        FlexboxLayout tiles = (FlexboxLayout) find(pick, R.id.fl_show_img_layout);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertTrue(((CheckBox) tiles.getChildAt(i).findViewById(R.id.cb_select)).isChecked());   // all start chosen
        }
        String first = pick.imageUrls.get(0);
        tap(tiles.getChildAt(0));
        assertFalse(((CheckBox) tiles.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        // Unchecking clears the tile's entry in imageUrls in place rather than removing it, so
        // index 0 still belongs to the first tile; checking again restores the same URL.
        assertEquals("", pick.imageUrls.get(0));
        tap(tiles.getChildAt(0));
        assertEquals(first, pick.imageUrls.get(0));

        tap(find(pick, R.id.ll_share_btn_layout));
        waitUntil("the share to end", () -> "您还没有安装微信".equals(lastToast()));   // no WeChat on this device
        // The count goes from 30 to 31 and one poster is saved even though the share itself
        // stopped at the missing WeChat.
        assertEquals("31次分享", ((TextView) row(0).findViewById(R.id.tv_share_num)).getText().toString());
        assertEquals(1, saved("_code_xxk.jpg").length);
    }

    @Test
    public void posterSavesWithTheGoodsLinkInItsQrCode() throws Exception {
        openTweets();
        tap(row(0), R.id.tv_save_code);
        ShareSaveCodeImgDialog code = dialog(tweets.getChildFragmentManager(), ShareSaveCodeImgDialog.class);
        tap(find(code, R.id.ll_share_time_line_layout));
        // This is asserted without a wait, since tap has already idled the main looper.
        assertEquals("您还没有安装微信", lastToast());

        Thread.sleep(1000);   // the row's buttons ignore a second tap within a second
        tap(row(0), R.id.tv_save_code);
        ShareSaveCodeImgDialog again = dialog(tweets.getChildFragmentManager(), ShareSaveCodeImgDialog.class);
        tap(find(again, R.id.ll_save_img_layout));
        assertEquals("图片已成功保存到系统相册", lastToast());
        File[] posters = saved("-xxk.jpg");
        assertEquals(1, posters.length);
        // The QR code must hold exactly the goods URL with the pid and code of the latest link.
        assertEquals(goodsLink(), qr(posters[0]));
    }

    @Test
    public void saveImagesDownloadsEveryGoodsImageAndThePoster() throws Exception {
        openTweets();
        tap(row(0), R.id.tv_save_img);
        waitUntil("the images to be saved", () -> "图片已成功保存到系统相册".equals(lastToast()));
        File[] code = saved("_code_xxk.jpg");
        assertEquals(1, code.length);
        assertEquals(goodsLink(), qr(code[0]));
        // This suffix also matches the _code_xxk.jpg poster, so at least two files means the
        // poster plus at least one goods image.
        File[] all = saved("_xxk.jpg");
        assertTrue(all.length >= 2);
        // decode returns null for bytes BitmapFactory cannot read, so each file must be a real
        // image; the file name labels the failure.
        for (File f : all) assertNotNull(f.getName(), decode(f));
    }
}
