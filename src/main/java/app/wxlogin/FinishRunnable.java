package app.wxlogin;

import com.galrator.xiaoxiake.wxapi.WXEntryActivity;

import e.a.d.a_2;

public class FinishRunnable implements a_2 {
    public final WXEntryActivity activity;

    public FinishRunnable(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
