/*
 * Receives the first gallery image of a promoted product from Glide and builds a poster from it
 * using the goods detail and the promotion's web-view URL. The flags of the owning
 * TweetsSharePromotionCallback then decide where the poster goes: into the save-image dialog, into
 * the save-code dialog, or into a direct image share through ShareUtil.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galrator.xiaoxiake.data.GoodsDetail;
import com.galrator.xiaoxiake.data.ProductInfoBean;
import com.galrator.xiaoxiake.ui.dialog.ShareSaveCodeImgDialog;
import com.galrator.xiaoxiake.ui.dialog.ShowSaveImgDialog;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import app.share.ShareUtil;
import app.util.LoadDialogUtils;
import com.bumptech.glide.request.target.SimpleTarget;

public class TweetsShareImageTarget extends SimpleTarget<Bitmap> {
    /**
     * The owning callback supplies the fragment, the position and the three flags that choose the
     * branch below.
     */
    public final TweetsSharePromotionCallback callback;
    public final GoodsDetail goodsDetail;
    public final ProductInfoBean productInfo;
    public final ProductInfoBean.GoodsPromotionUrlGenerateResponseBean.GoodsPromotionUrlListBean promotionUrl;

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The poster is built the same way in every branch, before any branch is chosen.
        Bitmap poster = this.callback.fragment.createGoodsPoster(bitmap, this.goodsDetail, this.promotionUrl.getWe_app_web_view_url());
        // showSaveImg is checked before saveCode, so if both are set, the save-image dialog wins.
        if (this.callback.showSaveImg) {
            // The loading dialog is dismissed in the two dialog branches before the new dialog is
            // shown.
            LoadDialogUtils.dismissLoading(this.callback.fragment.getChildFragmentManager());
            ShowSaveImgDialog.showSaveImg(this.callback.fragment.getChildFragmentManager(), TweetsFragment.getParentActivity(this.callback.fragment), this.productInfo, this.callback.shareToFriendCircle, poster, this.callback.position);
        } else if (this.callback.saveCode) {
            LoadDialogUtils.dismissLoading(this.callback.fragment.getChildFragmentManager());
            ShareSaveCodeImgDialog.showSaveCode(this.callback.fragment.getChildFragmentManager(), TweetsFragment.getContextActivity(this.callback.fragment), poster);
        } else {
            // In this branch showSaveImg is always false. All gallery URLs are passed along with
            // the poster, and no loading dialog is dismissed here.
            ShareUtil.shareImages(TweetsFragment.getFragmentActivity(this.callback.fragment), this.goodsDetail.getGoods_gallery_urls(), this.callback.fragment.getChildFragmentManager(), this.callback.showSaveImg, false, poster, true);
        }
    }

    public TweetsShareImageTarget(TweetsSharePromotionCallback tweetsSharePromotionCallback, GoodsDetail goodsDetail, ProductInfoBean.GoodsPromotionUrlGenerateResponseBean.GoodsPromotionUrlListBean goodsPromotionUrlListBean, ProductInfoBean productInfoBean) {
        this.callback = tweetsSharePromotionCallback;
        this.goodsDetail = goodsDetail;
        this.promotionUrl = goodsPromotionUrlListBean;
        this.productInfo = productInfoBean;
    }
}
