package com.galrator.xiaoxiake.mine;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.wxshare.WxShareHelper;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the Mine tab tests. */
final class Ui {
    private Ui() {
    }

    /** The row view at a position of a list, scrolled into place (null when the list changed meanwhile). */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Watches the real WeChat SDK the app set up (no WeChat app on this device): records each text
     * request the app sends and what the SDK answered.
     */
    static final class WxSent {
        final List<SendMessageToWX.Req> reqs = new ArrayList<>();
        final List<Object> answers = new ArrayList<>();

        WxSent() {
            // as on a device: starting an activity no installed app declares fails
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            IWXAPI real = WxShareHelper.getInstance().api;
            WxShareHelper.getInstance().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                    new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                        Object answer = method.invoke(real, args);
                        if (method.getName().equals("sendReq")) {
                            reqs.add((SendMessageToWX.Req) args[0]);
                            answers.add(answer);
                        }
                        return answer;
                    });
        }

        String lastText() {
            return ((WXTextObject) reqs.get(reqs.size() - 1).message.mediaObject).text;
        }

        String lastDescription() {
            return reqs.get(reqs.size() - 1).message.description;
        }
    }
}
