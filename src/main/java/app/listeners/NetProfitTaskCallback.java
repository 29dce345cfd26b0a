/*
 * Receives the task lookup for one net-profit entry and opens its detail screen, pairing the entry
 * captured at construction with the TaskBean from the reply. Errors are passed to MessageHelper.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.ui.activity.NetProfitTaskActivity;

import app.net.ResultCallback;
import app.net.MessageHelper;

public final class NetProfitTaskCallback implements ResultCallback
{

    private final NetProfitTaskActivity activity;
    /**
     * This value is captured when the request is made, so the reply is paired with the entry that
     * started it.
     */
    private final NetProfitBean netProfitBean;

    public NetProfitTaskCallback(NetProfitTaskActivity activity, NetProfitBean netProfitBean)
    {
        this.activity = activity;
        this.netProfitBean = netProfitBean;
    }


    @Override
    public final void onSuccess(Object result)
    {
        // A result that is not a TaskBean makes this cast throw ClassCastException.
        activity.openTaskDetail(netProfitBean, (TaskBean) result);
    }


    @Override
    public void onError(String message)
    {
        MessageHelper.showMessage(this, message);
    }

}
