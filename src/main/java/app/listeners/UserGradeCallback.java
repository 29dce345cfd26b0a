/*
 * Fills UserGradeActivity's membership card from a fetched VIP detail. Grade 2 shows the VIP card
 * background, the expiry date and the VIP labels. Any other grade shows the ordinary background,
 * hides those labels and shows the VIP comparison image. Either way the referrer tip is set
 * afterwards, and errors go to MessageHelper.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserVipDetail;
import com.galrator.xiaoxiake.ui.activity.UserGradeActivity;

import app.net.ResultCallback;
import app.net.MessageHelper;
import app.util.ImageUtils;

public class UserGradeCallback implements ResultCallback<UserVipDetail> {

    public final UserGradeActivity activity;

    public UserGradeCallback(UserGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserVipDetail result) {
        // Only grade 2 takes the VIP branch; every other value, including 0, gets the ordinary
        // layout.
        if (result.getGrade() == 2) {
            // The formatted expiry date is shown with a fixed expiry suffix appended to it.
            activity.tvExpiredTime.setText(UserGradeActivity.formatDate(result.getExpired_at()) + "到期");
            activity.clCard.setBackgroundResource(R.mipmap.ic_vip_card_bg);
            activity.tvVipInfo.setVisibility(View.VISIBLE);
            activity.llVipInfo.setVisibility(View.VISIBLE);
            activity.tvVipMember.setVisibility(View.VISIBLE);
            activity.tvVipMember.setText(activity.getString(R.string.user_grade_vip_sign));

            // The VIP comparison block and the VIP info views are shown only one at a time; each
            // branch sets both sides.
            activity.llVipDiffLayout.setVisibility(View.GONE);
        } else {
            activity.tvExpiredTime.setText(R.string.user_grade_vip_expiredtime);
            activity.clCard.setBackgroundResource(R.mipmap.ordinary_bg);
            activity.tvVipInfo.setVisibility(View.GONE);
            activity.llVipInfo.setVisibility(View.GONE);
            activity.tvVipMember.setVisibility(View.GONE);

            activity.llVipDiffLayout.setVisibility(View.VISIBLE);
            // The comparison image is loaded only in the non-VIP branch, where its layout is made
            // visible.
            ImageUtils.displayResource(activity, R.mipmap.ic_member_vip, activity.ivVipDiff);
        }

        // Runs after either branch; a null parent name is concatenated as the text "null".
        activity.tvGetBonusTip.setText(activity.getString(R.string.user_grade_father_tip) + result.getParent_wx_name());
    }

    @Override
    public void onError(String error) {
        MessageHelper.showMessage(this, error);
    }

}
