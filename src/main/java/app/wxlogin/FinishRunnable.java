/*
 * RxJava Action that finishes the given WeChat entry activity when run.
 */
package app.wxlogin;

import com.galrator.xiaoxiake.wxapi.WXEntryActivity;

import io.reactivex.functions.Action;

public class FinishRunnable implements Action {
    public final WXEntryActivity activity;

    public FinishRunnable(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
