/*
 * Copies the score and sign status from a NumberBean into the session's user info, then redraws
 * the fragment's score text, twice-tip count and sign button. Both the sign button's image and
 * whether it can be clicked come from isSignedToday, which is read after the new status has been
 * stored.
 */
package app.ui.callback;

import android.util.Log;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NumberBean;
import com.galrator.xiaoxiake.ui.fragment.MineFragment;

import app.net.ResultCallback;
import app.session.UserSession;

/**
 * Stores the score and sign status in the user info and updates the
 * score and sign views of {@link MineFragment}.
 */
public class MineInfoCallback implements ResultCallback<NumberBean> {

    public final MineFragment fragment;

    public MineInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NumberBean numberBean) {
        UserSession.getInstance().getUserInfo().setIntegration(numberBean.getScore());
        UserSession.getInstance().getUserInfo().setSign_status(numberBean.getSign_status());
        fragment.tvIntegration.setText("当前积分:" + numberBean.getScore());
        MineFragment.showTwiceTipStatic(fragment, "" + numberBean.getAvaNum());
        // When the user has signed today, the button shows the success image and stops taking
        // clicks, so it cannot be pressed again. Otherwise it shows the plain image and stays
        // clickable.
        fragment.ivSign.setImageResource(
            MineFragment.isSignedToday(fragment)
                ? R.mipmap.ic_mine_sign_success_pic
                : R.mipmap.ic_mine_sign_pic);
        fragment.ivSign.setClickable(!MineFragment.isSignedToday(fragment));
    }

    @Override
    public void onError(String msg) {
        Log.i(MineFragment.getTagForLog(fragment), "onError: ");
    }
}
