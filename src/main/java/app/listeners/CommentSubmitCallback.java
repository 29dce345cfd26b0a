/*
 * Handles the reply to a comment submission. Status 1 shows a success toast, posts a
 * COMMENT_SUCCESS event carrying the order number on the default EventBus, and closes the screen;
 * any other status shows the server's message.
 */
package app.listeners;

import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;

import app.model.TypedData;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CommentSubmitCallback implements ResultCallback<ApiResponse>
{
    public final CommentDetailActivity activity;

    public CommentSubmitCallback(CommentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse data)
    {
        if (data.getStatus() == 1)
        {
            ToastUtils.showShort("上传好评成功");
            // The event is posted before finish so that subscribers receive the order number while
            // this screen is still open.
            EventBus.getDefault()
                .post(new TypedData("COMMENT_SUCCESS", activity.order.getOrder_sn()));
            activity.finish();
        }
        else
        {
            ToastUtils.showShort(data.getMsg());
        } // if-else
    }

    @Override
    public void onError(String message)
    {
        app.net.MessageHelper.showMessage(this, message);
    }

}
