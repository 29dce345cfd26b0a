/*
 * Runs a camera QR scanner screen that returns the decoded text to its caller. Camera start-up
 * follows the surface life cycle: onResume opens the camera at once if the preview surface exists,
 * and otherwise waits for surfaceCreated. onPause stops the decode handler and closes the camera
 * again. A decoded Result arrives through handleDecode, which beeps or vibrates, puts the text in
 * the result Intent and finishes. A picked gallery image is handed to CaptureImageTask instead.
 * The task reaches the progress dialog and the processing flag through the static accessors.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;

import app.util.ToastUtils;
import app.listeners.CaptureImageTask;
import app.listeners.CaptureBeepCompletionListener;
import app.listeners.CaptureFlashClickListener;

import java.io.IOException;
import java.util.Vector;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Created only by initCamera once the camera opens, and set back to null in onPause, so it is
     * non-null only while the camera is running.
     */
    public CaptureActivityHandler handler;

    public SurfaceView scannerView;
    public ViewfinderView viewfinderContent;
    public ImageView ivFlash;
    public ProgressDialog mProgress;
    /**
     * Read and written by helper classes through isProcessing and setProcessing, never directly
     * here.
     */
    public boolean processing = false;

    /**
     * Tracks whether the preview surface currently exists, so onResume knows whether
     * surfaceCreated will still fire.
     */
    public boolean hasSurface;
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public MediaPlayer beepPlayer;
    public boolean playBeep;
    public boolean vibrate;

    /**
     * When false, the options menu with the album entry is not inflated, so the user can only scan
     * with the camera.
     */
    public boolean showImage = true;

    // Accessors used by the helper classes
    public static ProgressDialog getProgress(CaptureActivity activity) {
        return activity.mProgress;
    }

    public static boolean isProcessing(CaptureActivity activity) {
        return activity.processing;
    }

    public static boolean setProcessing(CaptureActivity activity, boolean processing) {
        // Returns the value just stored, so a caller can set the flag and test it in one
        // expression.
        activity.processing = processing;
        return processing;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_capture;
    }

    @Override
    public void initViews() {
        super.initViews();

        setToolbarTitleRes(R.string.scan_qr_code);

        if (getIntent() != null) {
            showImage = getIntent().getBooleanExtra("showImg", true);
        }

        // Closes the screen if camera or vibrate permission is refused. The request is added to
        // disposables, which the base activity owns.
        disposables.add(loader.request("android.permission.CAMERA", "android.permission.VIBRATE")
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showShort("没有权限");
                        finish();
                    }
                }));

        CameraManager.init(getApplication());
        // flashClickListener is a field initializer, so it is already set when initViews runs.
        ivFlash.setOnClickListener(flashClickListener);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the album picker started in onOptionsItemSelected; cancelled
        // picks are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            handleAlbumResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showImage) {
            getMenuInflater().inflate(R.menu.menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_album) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*"); // 选择图片
            startActivityForResult(intent, 100);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a non-cancelable dialog and keeps it in mProgress so CaptureImageTask can dismiss it
     * through getProgress. The task is then posted to the UI thread with the picked image's Uri.
     */
    public final void handleAlbumResult(Intent data) {
        Uri originalUri = data.getData();
        mProgress = new ProgressDialog(this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();
        runOnUiThread(new CaptureImageTask(this, originalUri));
    }

    public void handleDecode(Result rawResult, Bitmap barcode) {

        inactivityTimer.onActivity();
        playBeepAndVibrate(); // 声音或震动
        String resultString = rawResult.getText();
        if (TextUtils.isEmpty(resultString)) {
            ToastUtils.showShort("扫描失败");
        } else {
            Intent resultIntent = new Intent();
            // Copies the extras the screen was started with, so the caller gets them back next to
            // the scan text under qr_scan_result.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("qr_scan_result", resultString);
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);

        }
        // Runs in both branches. An empty decode therefore closes the screen without calling
        // setResult, and the caller sees the activity's default cancelled result.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The decode handler is stopped before the camera driver closes, so no decode keeps using
        // a closed camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = scannerView.getHolder();
        if (hasSurface) {
            // The surface still exists, so surfaceCreated() won't be called;
            // init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // These are passed to the handler built in initCamera. Clearing them on each resume starts
        // every scan session with null formats and character set.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
        // this session. Vibration stays enabled regardless.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Either exception while opening the camera returns before a handler is created, so no
     * decoding starts until a later resume or surfaceCreated succeeds.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a repeated callback opening the camera twice for the same surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderContent;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderContent.drawViewfinder();

    }

    public final void initBeepSound() {
        // The player is built at most once and reused on later resumes. It is skipped entirely
        // while playBeep is false.
        if (playBeep && beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // Plays the beep at a tenth of full volume on the music stream.
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (IOException e) {
                // On a load failure the player is dropped, and playBeepAndVibrate then skips the
                // sound.
                beepPlayer = null;
            }
        }
    }

    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    public final void playBeepAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    public final MediaPlayer.OnCompletionListener beepCompletionListener =
            new CaptureBeepCompletionListener(this);

    public View.OnClickListener flashClickListener = new CaptureFlashClickListener(this);

}
