/*
 * Checks that CaptureActivity, started with a "from" extra, decodes a QR code from an image picked
 * through its album menu and finishes with the decoded text. png renders a blank or QR-bearing
 * image as PNG bytes. pick silences the ringer, starts the activity, clicks the album item and
 * captures the GET_CONTENT request. It then serves the image bytes under a fresh content URI,
 * delivers that URI as the picker's result and drains the main looper. The two tests check either
 * the finished result intent, or a toast and a screen left open when the image holds no code.
 */
package com.galrator.xiaoxiake.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An album image is decoded (app.share.QrCodeDecoder) and its text goes back to the caller as qr_scan_result. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest extends AppTestBase {

    /**
     * Returns the PNG bytes of a 300x300 white bitmap; null text leaves it blank, giving an image
     * that contains no code at all.
     */
    private static byte[] png(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            // The matrix is encoded at the bitmap's own 300x300 size, so each cell maps to exactly
            // one pixel; true cells are painted black and the rest keep the white from eraseColor.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 300; y++)
                    if (m.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the decoder sees exactly the painted pixels; the quality argument is
        // ignored for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Opens the scanner as a caller would, picks the image from the album and returns the scanner. */
    private CaptureActivity pick(byte[] image) {
        // a phone on silent: no beep (the beep's raw-resource descriptor can't be opened on this JVM)
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // The "from" extra must come back unchanged in the result intent, as the first test
        // asserts.
        Intent start = new Intent(app(), CaptureActivity.class).putExtra("from", "invite");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        // clickMenuItem returns false when the album item is not found or not handled, which fails
        // the test here rather than later.
        assertTrue(shadowOf(capture).clickMenuItem(R.id.menu_album));
        // The album click must have started an activity for result; its intent is kept so the
        // reply below is routed to the same request.
        ShadowActivity.IntentForResult picker = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // nanoTime makes each call's URI distinct, so bytes registered for one image are not
        // served for another.
        Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        // Registering the stream is what lets the activity open the picked URI through its content
        // resolver and read the image bytes.
        shadowOf(app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        // receiveResult matches the picker intent to its request code, so onActivityResult sees
        // RESULT_OK with the picked URI as data.
        shadowOf(capture).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Work the result posted to the main looper runs here, so the assertions see the finished
        // decode.
        shadowOf(Looper.getMainLooper()).idle();
        return capture;
    }

    @Test
    public void albumQrImageIsDecodedAndReturned() throws Exception {
        loginAs("13800000001");
        // A link carrying the logged-in account's pid; it must round-trip through the QR image
        // unchanged.
        String link = backend.baseUrl() + "goods/20000001?pid=" + state().account("13800000001").pid + "&goods_id=20000001";
        CaptureActivity capture = pick(png(link));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals(link, result.getStringExtra("qr_scan_result"));
        assertEquals("invite", result.getStringExtra("from"));
        // The progress dialog shown while decoding must already be dismissed on success.
        assertFalse(CaptureActivity.getProgress(capture).isShowing());
    }

    @Test
    public void imageWithoutCodeSaysSoAndStays() throws Exception {
        CaptureActivity capture = pick(png(null));
        // With no code in the image, a toast is shown, the activity keeps running and its progress
        // dialog is closed.
        assertEquals("未知错误", lastToast());
        assertFalse(capture.isFinishing());
        assertFalse(CaptureActivity.getProgress(capture).isShowing());
    }
}
