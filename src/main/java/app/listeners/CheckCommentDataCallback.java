/*
 * Fills CheckCommentActivity with one review: the subsidy amount, the payout status text, the
 * check state, and up to three comment images. The activity's image URL list is replaced with the
 * review's pictures before the image views are filled.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.Review;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;

import app.net.ResultCallback;
import app.net.MessageHelper;
import app.util.FormatUtils;
import app.util.ImageUtils;

public class CheckCommentDataCallback implements ResultCallback<Review> {
    private final CheckCommentActivity activity;

    public CheckCommentDataCallback(CheckCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Review result) {
        if (result != null) {
            // The commission is divided by 100 before formatting, so 1250 becomes 12.5f; that
            // value is passed to FormatUtils.formatDecimal and a currency suffix is appended.
            activity.tvPlatformSubsidy.setText(FormatUtils.formatDecimal(result.getCommission() / 100f) + "元");

            // Only pay status codes 0, 1 and 2 have a label; any other code leaves the earlier
            // text in place.
            if (result.getPay_status() == 0) {
                activity.tvSendStatus.setText("未发放");
            } else if (result.getPay_status() == 1) {
                activity.tvSendStatus.setText("发放成功");
            } else if (result.getPay_status() == 2) {
                activity.tvSendStatus.setText("发放失败");
            }

            CheckCommentActivity.updateCheckState(activity, result.getStatus());
            // The list is cleared first, so loading the review again does not duplicate the
            // earlier pictures.
            CheckCommentActivity.getImageUrls(activity).clear();
            CheckCommentActivity.getImageUrls(activity).addAll(result.getComment_pic());
            // Pictures fill ivImg, ivImg2 and ivImg3 in order. With no pictures, or with more than
            // three, none of the branches match and no image view is set.
            if (result.getComment_pic().size() == 3) {
                ImageUtils.displayUrl(activity, result.getComment_pic().get(0), activity.ivImg);
                ImageUtils.displayUrl(activity, result.getComment_pic().get(1), activity.ivImg2);
                ImageUtils.displayUrl(activity, result.getComment_pic().get(2), activity.ivImg3);
            } else if (result.getComment_pic().size() == 2) {
                ImageUtils.displayUrl(activity, result.getComment_pic().get(0), activity.ivImg);
                ImageUtils.displayUrl(activity, result.getComment_pic().get(1), activity.ivImg2);
            } else if (result.getComment_pic().size() == 1) {
                ImageUtils.displayUrl(activity, result.getComment_pic().get(0), activity.ivImg);
            }
        }

    }

    @Override
    public void onError(String message) {
        MessageHelper.showMessage(this, message);
    }
}
