/*
 * A full-screen dialog that shows a product's gallery images and a QR bitmap as a three-column
 * grid of selectable tiles, then shares them to a chat or a timeline. showSaveImg sets the
 * product, share target, bitmap and position before showing. initViews rebuilds the grid from the
 * goods detail of the first promotion URL entry, adding at most eight gallery tiles and then the
 * QR tile. imageUrls starts with each gallery url that got a tile. The share button passes that
 * list, the bitmap and saveOriginal to ShareUtil.shareImages.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsDetail;
import com.galrator.xiaoxiake.data.ProductInfoBean;
import com.google.android.flexbox.FlexboxLayout;

import app.dialog.listener.ShowSaveImgCheckClickListener;
import app.model.TypedData;
import app.share.ShareUtil;
import app.util.DensityUtil;
import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowSaveImgDialog extends BaseDialog {

    public ImageView ivShareLogo;
    public TextView tvShareText;
    public FlexboxLayout flShowImgLayout;
    public ProductInfoBean productInfo;

    /**
     * Filled in initViews in gallery order. Tile listeners receive each tile's url and tag, and
     * the static getImageUrls exposes this list outside the dialog.
     */
    public List<String> imageUrls;

    /**
     * Chooses the share icon and label in initViews and is passed on to shareImages; true selects
     * the timeline icon and label, false the chat ones.
     */
    public boolean shareToFriendCircle = true;
    /**
     * Passed to shareImages as it stands; the static setSaveOriginal lets outside code change it.
     */
    public boolean saveOriginal = true;

    public Bitmap bitmap;
    public int width;
    public int position = 0;

    // Static access to the selected image urls
    public static List getImageUrls(ShowSaveImgDialog dialog) {
        return dialog.imageUrls;
    }

    // Static setter for the save-original flag, returns the value set
    public static boolean setSaveOriginal(ShowSaveImgDialog dialog, boolean saveOriginal) {
        dialog.saveOriginal = saveOriginal;
        return saveOriginal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_save_img_layout;
    }

    /**
     * productInfo must contain at least one promotion url entry with a goods detail, since
     * initViews reads index 0 of that list.
     */
    public static void showSaveImg(FragmentManager fragmentManager, Activity context, ProductInfoBean productInfo, boolean shareToFriendCircle, Bitmap qrImg, int position) {
        ShowSaveImgDialog dialog = new ShowSaveImgDialog();
        dialog.setProductInfo(productInfo)
                .setShareToFriendCircle(shareToFriendCircle)
                .setBitmap(qrImg)
                .setPosition(position)
                .setSize(DensityUtil.fitSize(context, getScreenWidth(context)),
                        DensityUtil.fitSize(context, getScreenHeight(context) - DensityUtil.getStatusBarHeight(context)))
                .setCanceledOnTouchOutside2(false)
                .setDimAmount(0.8f)
                .show(fragmentManager, ShowSaveImgDialog.class.getSimpleName());
    }


    @Override
    public void initViews() {
        super.initViews();
        // A new list and an emptied layout each time, so running initViews again does not
        // duplicate tiles or urls.
        imageUrls = new ArrayList<>();
        flShowImgLayout.removeAllViews();
        ProductInfoBean.GoodsPromotionUrlGenerateResponseBean goodsPromotionUrlGenerateResponseBean = productInfo.getGoods_promotion_url_generate_response();
        List<ProductInfoBean.GoodsPromotionUrlGenerateResponseBean.GoodsPromotionUrlListBean> goodsPromotionUrlListBeans = goodsPromotionUrlGenerateResponseBean.getGoods_promotion_url_list();
        // 商品数据
        GoodsDetail goodsDetail = goodsPromotionUrlListBeans.get(0).getGoods_detail();
        mContext.getResources().getDisplayMetrics();
        // Tile side length is the screen width minus twice the dialog margin and a fixed 90dp,
        // split into three columns. For example, a 1080px screen with a 60px margin and 90dp at
        // 270px gives (1080 - 390) / 3 = 230px.
        width = (getScreenWidth(mContext) -(dpToPx(mContext, mMargin) * 2 + DensityUtil.dpToPx(mContext, 90f))) / 3;
        for (int i = 0; i < goodsDetail.getGoods_gallery_urls().size(); i++) {
            // Only the first eight gallery urls, indices 0 to 7, get a tile and go into imageUrls;
            // later ones are skipped.
            if (i < 8) {
                imageUrls.add(goodsDetail.getGoods_gallery_urls().get(i));
                addImageView(i, goodsDetail.getGoods_gallery_urls().get(i), null);
            }
        }
        // The QR tile always takes tag 8 and has no url, so its listener receives a null url.
        addImageView(8, null,bitmap);
        if (!shareToFriendCircle) {
            ImageUtils.displayResource(activity, R.mipmap.ic_share_friend, ivShareLogo);
            tvShareText.setText("分享给微信好友");
        } else {
            ImageUtils.displayResource(activity, R.mipmap.ic_wechat_time_line, ivShareLogo);
            tvShareText.setText("分享给微信朋友圈");
        }


    }

    public ShowSaveImgDialog setBitmap(Bitmap bitmap) {

        this.bitmap = bitmap;
        return this;
    }

    /**
     * Inflates one tile, sizes it width by width, and shows the url, or the bitmap when the url is
     * null; with both null the tile stays empty. The checkbox ignores direct taps, so selection
     * goes through the tile's listener.
     */
    public void addImageView(int tag, String url, Bitmap bitmap) {
        View imgLayoutView = LayoutInflater.from(activity).inflate(R.layout.view_img_select_layout, null);
        ImageView imageView = imgLayoutView.findViewById(R.id.iv_img);
        CheckBox cbSelect = imgLayoutView.findViewById(R.id.cb_select);
        cbSelect.setClickable(false);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        flShowImgLayout.addView(imgLayoutView, width, width);
        FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imgLayoutView.getLayoutParams();
        // Tags 0, 1, 3, 4, 6 and 7 get 12dp on the right, while 2, 5 and 8 get none as the last
        // tile of a row. The tag, not the tile's place in the layout, decides this.
        if ((tag + 1) % 3 > 0) {
            layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 12f);
        }
        // Every tile gets a 15dp bottom margin to space the rows.
        layoutParams.bottomMargin = DensityUtil.dpToPx(mContext, 15f);
        imgLayoutView.setLayoutParams(layoutParams);
        if (url != null) {
            ImageUtils.displayUrl(mContext, url, imageView);
        } else if (bitmap != null) {
            ImageUtils.displayBitmap(mContext, bitmap, imageView);
        }
        imgLayoutView.setOnClickListener(new ShowSaveImgCheckClickListener(this, cbSelect, url, tag));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_btn:
                dismiss();
                break;
            case R.id.ll_share_btn_layout:
                // Posts the same SHARE_TWEETS event as ShareSaveCodeImgDialog, then shares and
                // closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("SHARE_TWEETS"));
                ShareUtil.shareImages(activity, imageUrls, getFragmentManager(), true, shareToFriendCircle, bitmap, saveOriginal);
                dismiss();
                break;
            default:
        }
    }


    public ShowSaveImgDialog setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
        return this;
    }

    public ShowSaveImgDialog setShareToFriendCircle(boolean shareToFriendCircle) {
        this.shareToFriendCircle = shareToFriendCircle;
        return this;
    }



    public ShowSaveImgDialog setPosition(int position) {
        this.position = position;
        return this;
    }


}
