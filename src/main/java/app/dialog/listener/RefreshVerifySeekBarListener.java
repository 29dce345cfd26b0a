/*
 * Drives the swipe captcha from a SeekBar. Touch start sizes the bar to the captcha's range, each
 * progress change sets the captcha's swipe value, and releasing the bar triggers one verification.
 */
package app.dialog.listener;

import android.widget.SeekBar;

import com.galrator.xiaoxiake.ui.dialog.RefreshVerifyDialog;

public class RefreshVerifySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RefreshVerifyDialog dialog;

    public RefreshVerifySeekBarListener(RefreshVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress and swipe value share one scale because the bar's max equals getMaxSwipeValue.
        // With a max of 300, progress 150 is half the swipe.
        dialog.scvImg.setCurrentSwipeValue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 开始拖动记录最大长度，用于计算拖动距离
        dialog.seekBarProgress.setMax(dialog.scvImg.getMaxSwipeValue());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 停止拖动时调用一次滑动验证
        dialog.scvImg.verifySwipe();
    }
}
