package app.ui.callback;

import com.galrator.xiaoxiake.data.TaskHallInfo;
import com.galrator.xiaoxiake.ui.fragment.MissionHallFragment;

import app.config.AppConfig;
import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the task list of {@link MissionHallFragment}.
 *
 * onSuccess: stops the refresh animation and shows the received tasks.
 * onError: stops the refresh animation, shows a single fallback order task
 * and an error toast.
 */
public class MissionHallCallback implements ResultCallback<List<TaskHallInfo>> {

    public final MissionHallFragment fragment;

    public MissionHallCallback(MissionHallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<TaskHallInfo> info) {
        if (fragment.srlTaskHall.isRefreshing()) {
            fragment.srlTaskHall.setRefreshing(false);
        }
        // A null list keeps whatever tasks were shown before.
        if (info != null) {
            MissionHallFragment.getTaskAdapter(fragment).setNewData(info);
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.srlTaskHall.isRefreshing()) {
            fragment.srlTaskHall.setRefreshing(false);
        }
        // The adapter's data is replaced, not appended to, so after a failed refresh this single
        // entry is the only task listed. A success that follows replaces it again.
        List<TaskHallInfo> tmp = new ArrayList<>();
        tmp.add(new TaskHallInfo("订单活动火热开抢中",
            AppConfig.getFileUrl() + "ddk/icon/fan_pic.png",
            0, "TYPE_ORDER"));
        MissionHallFragment.getTaskAdapter(fragment).setNewData(tmp);
        ToastUtils.showShort(msg);
    }
}
