/*
 * Handles the promotion data fetched for a tweet share or save. From the first promotion entry, it
 * loads the product's first gallery image as a bitmap through Glide into a TweetsShareImageTarget.
 * That target reads this callback's flags and fragment to finish the share. The flags come from
 * the tweet row action that started the request.
 */
package app.ui.callback;

import com.galrator.xiaoxiake.data.GoodsDetail;
import com.galrator.xiaoxiake.data.ProductInfoBean;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import app.net.ResultCallback;
import app.net.MessageHelper;

public class TweetsSharePromotionCallback implements ResultCallback<ProductInfoBean> {
    public final TweetsFragment fragment;
    public final boolean saveCode;
    public final boolean shareToFriendCircle;
    /**
     * The flags are read later by the image target, not here: showSaveImg picks the save-image
     * dialog, saveCode the save-code dialog, and shareToFriendCircle is passed to the save-image
     * dialog.
     */
    public final boolean showSaveImg;
    public final int position;

    @Override
    public void onSuccess(ProductInfoBean productInfoBean) {
        // A null result does nothing, so no dialog or image load follows.
        if (productInfoBean != null) {
            // Only the first entry of the promotion URL list is used; the list must hold at least
            // one entry.
            ProductInfoBean.GoodsPromotionUrlGenerateResponseBean.GoodsPromotionUrlListBean goodsPromotionUrlListBean = (ProductInfoBean.GoodsPromotionUrlGenerateResponseBean.GoodsPromotionUrlListBean) productInfoBean.getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0);
            GoodsDetail goods_detail = goodsPromotionUrlListBean.getGoods_detail();
            // With an empty gallery there is no image to build a poster from, so nothing further
            // happens.
            if (goods_detail.getGoods_gallery_urls().size() > 0) {
                // Glide is tied to the fragment's host activity, and the first gallery URL is
                // loaded as a Bitmap into a target that keeps this callback and the chosen entry's
                // details.
                com.bumptech.glide.Glide.with(TweetsFragment.getHostActivity(this.fragment)).asBitmap().load((String) goods_detail.getGoods_gallery_urls().get(0)).into(new TweetsShareImageTarget(this, goods_detail, goodsPromotionUrlListBean, productInfoBean));
            }
        }
    }

    @Override
    public void onError(String str) {
        // Failures go to MessageHelper together with this callback.
        MessageHelper.showMessage(this, str);
    }

    public TweetsSharePromotionCallback(TweetsFragment tweetsFragment, boolean showSaveImg, boolean shareToFriendCircle, int position, boolean saveCode) {
        this.fragment = tweetsFragment;
        this.showSaveImg = showSaveImg;
        this.shareToFriendCircle = shareToFriendCircle;
        this.position = position;
        this.saveCode = saveCode;
    }
}
