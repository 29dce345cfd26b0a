/*
 * Puts a loaded team list into the fragment's adapter, or shows the error message as a toast.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.MyTeamItemBean;
import com.galrator.xiaoxiake.ui.fragment.MyTeamFragment;

import app.net.ResultCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * Shows the received team members in {@link MyTeamFragment}.
 */
public class MyTeamCallback implements ResultCallback<List<MyTeamItemBean>> {

    public final MyTeamFragment fragment;

    public MyTeamCallback(MyTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<MyTeamItemBean> list) {
        // The list is handed over as it is and replaces the adapter's data, so each success shows
        // exactly this result, with no paging or appending.
        MyTeamFragment.getTeamAdapter(fragment).setNewData(list);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
