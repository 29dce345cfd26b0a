/*
 * Tests the update check that runs when LittleKnightActivity launches, based on the backend's app
 * versionCode: 1 stays silent while 2 or 5 brings up ApkInfoDialog. Confirming the offer opens
 * DownLoadDialog, which streams the apk to a file while showing progress. It then starts an
 * install VIEW intent with a FileProvider URI while the activity finishes. Each test sets
 * state().app before start(), since the check reads it at launch. offer waits for the dialog.
 * Cancelling an offer closes the app, and a download cut off midway shows an error toast and
 * starts no install.
 */
package com.galrator.xiaoxiake.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.dialog.ApkInfoDialog;
import com.galrator.xiaoxiake.ui.dialog.DownLoadDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;

import com.google.common.io.ByteStreams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The silent update check on the main screen → ApkInfoDialog → DownLoadDialog streams the stand-in's apk → install intent. */
public class UpdateTest extends AppTestBase {

    /**
     * Logs in and launches the main screen; its launch is what triggers the update check.
     */
    private LittleKnightActivity start() {
        loginAs("13800000001");
        return Robolectric.buildActivity(LittleKnightActivity.class).setup().get();
    }

    /**
     * The offer comes from a network reply, so the dialog is polled for under its class-name tag.
     */
    private static ApkInfoDialog offer(LittleKnightActivity a) {
        waitUntil("the update offer", () -> a.getSupportFragmentManager().findFragmentByTag("ApkInfoDialog") != null);
        return (ApkInfoDialog) a.getSupportFragmentManager().findFragmentByTag("ApkInfoDialog");
    }

    @Test
    public void newerVersionIsOfferedDownloadedWithProgressAndInstalled() throws Exception {
        // Must be set before start(), because the check reads the version only at launch.
        state().app.versionCode = 2;
        state().app.versionName = "1.1.0";
        LittleKnightActivity a = start();
        ApkInfoDialog offer = offer(a);
        // The version title ends with the offered versionName, and the body shows the backend's
        // description text.
        assertTrue(offer.tvMessageVersionTitle.getText().toString().endsWith("1.1.0"));
        assertEquals(state().app.description, offer.tvMessageInfoTitle.getText().toString());

        offer.tvMessageSureBtn.performClick();
        FragmentManager fm = a.getSupportFragmentManager();
        waitUntil("the download dialog", () -> fm.findFragmentByTag("DownLoadDialog") != null);
        DownLoadDialog download = (DownLoadDialog) fm.findFragmentByTag("DownLoadDialog");
        // The activity finishing marks the install step, which comes after the download completes.
        waitUntil("the install step", a::isFinishing);
        assertEquals(100, download.seekBarPercent.getProgress());
        assertEquals("100%", download.tvPercent.getText().toString());

        // The file name is built from the versionName, matching the name the download is expected
        // to save under.
        String name = "xiaoxiake-1.1.0.apk";
        byte[] served;
        // Fetches the same apk straight from the backend, so the saved file can be compared byte
        // for byte.
        try (InputStream in = new URL(backend.baseUrl() + "download/" + name).openStream()) {
            served = ByteStreams.toByteArray(in);
        }
        // downloadTask.filePath is where DownLoadDialog wrote the file; its name must equal the
        // served name.
        File file = new File(download.downloadTask.filePath);
        assertEquals(name, file.getName());
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        Intent install = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        // The URI must come from the app's FileProvider authority, with read permission granted so
        // the installer can open it.
        assertEquals("com.galrator.xiaoxiake.fileprovider", uri.getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Equal to what FileProvider builds for that file and authority, so the intent points at
        // the downloaded file itself.
        assertEquals(FileProvider.getUriForFile(app(), uri.getAuthority(), file), uri);
    }

    @Test
    public void sameVersionStaysSilentAndCancellingAnOfferClosesTheApp() {
        state().app.versionCode = 1;
        LittleKnightActivity a = start();
        // No event marks that nothing was shown, so the absence of an offer can only be checked
        // after a fixed wait.
        long answered = System.currentTimeMillis() + 800; // the stand-in answers within this
        waitUntil("the check", () -> System.currentTimeMillis() > answered);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("ApkInfoDialog"));
        assertNull(lastToast());

        // A second activity with a newer version, launched after the first, gets an offer to
        // cancel.
        state().app.versionCode = 5;
        LittleKnightActivity b = start();
        offer(b).tvMessageCancelBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets butterknife's click debounce re-enable clicks
        // Cancelling the offer finishes the activity instead of leaving the old version running.
        assertTrue(b.isFinishing());
    }

    @Test
    public void aDownloadCutOffMidwayIsReportedAndNotInstalled() throws Exception {
        state().app.versionCode = 1;
        LittleKnightActivity a = start();
        // Port 0 picks any free port; the backlog of one and the loopback address keep the server
        // to this single local connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = server.accept()) {   // promises 100000 bytes, sends 4096, hangs up
                    // Reads the request before answering so the reply is not sent ahead of the
                    // client's request.
                    s.getInputStream().read(new byte[8192]);
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                    // Writing fewer bytes than Content-Length and then closing the socket gives
                    // the client an early end of stream.
                    s.getOutputStream().write(new byte[4096]);
                } catch (IOException ignored) {
                }
            }).start();
            String url = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/xiaoxiake-1.1.0.apk";
            // Shows DownLoadDialog directly with the local URL, skipping the offer step.
            DownLoadDialog.newInstance(url).show(a.getSupportFragmentManager(), "DownLoadDialog");
            // The failure is seen only as the down_error_service toast.
            waitUntil("the failure", () -> app().getString(R.string.down_error_service).equals(lastToast()));
        }
        // The activity still finishes after a failed download.
        assertTrue(a.isFinishing());
        // Drains every started intent; none may be a VIEW intent, so no install was started.
        for (Intent next = nextStarted(a); next != null; next = nextStarted(a)) {
            assertNotEquals(Intent.ACTION_VIEW, next.getAction());
        }
    }
}
