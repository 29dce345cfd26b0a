/*
 * Shows team statistics from a MyTeamInfoBean on MyTeamActivity: the total members, the team
 * amount, the order count, and the direct and next-level member counts on their buttons.
 */
package app.listeners;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MyTeamInfoBean;
import com.galrator.xiaoxiake.ui.activity.MyTeamActivity;

import app.net.ResultCallback;
import app.net.MessageHelper;

public class MyTeamInfoCallback implements ResultCallback<MyTeamInfoBean> {
    private final MyTeamActivity activity;

    public MyTeamInfoCallback(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MyTeamInfoBean result) {
        // A null result leaves every view unchanged.
        if (result == null) {
            return;
        }
        // Concatenating with an empty string turns the count into text, because an int passed to
        // setText would be read as a string resource id.
        activity.tvTeamTotal.setText(result.getAllTeamNumber() + "");
        activity.tvTeamCommission.setText(result.getAllTeamAmount());
        activity.tvTeamOrder.setText(result.getUseOrderNum() + "");
        // Each button label is a string resource prefix followed directly by the count.
        activity.tvDirectBtn.setText(activity.getString(R.string.my_team_direct_head)+result.getLower1Num());
        activity.tvNextBtn.setText(activity.getString(R.string.my_team_next_head)+result.getLower2Num());
    }

    @Override
    public void onError(String message) {
        MessageHelper.showMessage(this, message);
    }
}
