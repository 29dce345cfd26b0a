/*
 * Handles the lookup of the user's bound mobile number before a net-profit task continues. A
 * non-empty number is stored in the UserSession's user info and shown in HasPhoneDialog for the
 * given task. An empty number shows a toast and opens SetMobileDialog for the same task, and a
 * null result only shows a retry toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.galrator.xiaoxiake.data.MobileBean;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.ui.activity.NetProfitTaskActivity;
import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import app.net.ResultCallback;
import app.session.UserSession;
import app.util.ToastUtils;

public class NetProfitMobileCallback implements ResultCallback<MobileBean> {
    private final NetProfitTaskActivity activity;
    private final NetProfitBean netProfitBean;

    public NetProfitMobileCallback(NetProfitTaskActivity activity, NetProfitBean netProfitBean) {
        this.activity = activity;
        this.netProfitBean = netProfitBean;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(MobileBean mobileBean) {
        // Logs the bean under the activity's tag before the null check, so a null response is
        // logged too.
        Log.i(NetProfitTaskActivity.getTagOf(activity), "getNumber: " + mobileBean);
        if (mobileBean != null) {
            if (!TextUtils.isEmpty(mobileBean.getMobile())) {
                // The number is written into the session before the dialog opens, so code that
                // reads the session afterwards sees it.
                UserSession.getInstance().getUserInfo().setMobile(mobileBean.getMobile());
                HasPhoneDialog.show(activity.getSupportFragmentManager(),
                        mobileBean.getMobile(), netProfitBean);
            } else {
                ToastUtils.showShort("当前用户未绑定手机号码");
                // SetMobileDialog.showInDetail receives the string "0" along with the task bean.
                SetMobileDialog.showInDetail(activity.getSupportFragmentManager(), "0", netProfitBean);
            }
        } else {
            ToastUtils.showShort("获取数据失败,请重试");
        }
    }
}
