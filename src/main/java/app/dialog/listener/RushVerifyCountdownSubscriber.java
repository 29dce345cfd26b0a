/*
 * Runs a per-tick countdown for the rush dialog. The subscription is stored with the dialog's
 * disposables, and each tick rewrites the remaining-time text. On completion, the dialog switches
 * to an expired look with a gray close button.
 */
package app.dialog.listener;

import android.graphics.drawable.Drawable;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.RushVerifyDialog;
import com.noober.background.drawable.DrawableCreator;

import app.util.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RushVerifyCountdownSubscriber implements Observer<Long> {
    public final RushVerifyDialog dialog;

    public RushVerifyCountdownSubscriber(RushVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is kept in the dialog's container, so the countdown is held with the
        // dialog's other subscriptions.
        RushVerifyDialog.getDisposables(dialog).add(d);
    }

    @Override
    public void onNext(Long value) {
        // 计算剩余倒计时（毫秒）
        long leftCountDown = 7199000L - value * 1000L;
        // Tick 0 gives 7199000 ms, and each tick takes off 1000 ms, so tick 10 gives 7189000 ms.
        // formatCountdown splits that into three parts, which are joined with colons.
        String times[] = dialog.formatCountdown(leftCountDown);
        dialog.tvRushDialogTime.setText("订单将在" + times[0] + ":" + times[1] + ":" + times[2] + "后失效,请尽快完成");
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        dialog.ivRushTitle.setImageResource(R.mipmap.ic_fail);
        dialog.tvTitle.setText("订单失效");
        dialog.tvRushDialogTime.setText("抱歉，此次抢购已失效");
        // The button background is built in code, with 15 dp corners converted to pixels and a
        // colorGray fill.
        Drawable btnBg = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(dialog.getContext(), 15.0F))
                .setSolidColor(dialog.getContext().getResources().getColor(R.color.colorGray))
                .build();
        dialog.btnRushNow.setBackground(btnBg);
        dialog.btnRushNow.setText("关闭");
    }
}
