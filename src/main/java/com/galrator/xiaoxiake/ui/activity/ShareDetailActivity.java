/*
 * Product detail page for a shared goods item, built from a ShareMoneyInfo passed in the intent.
 * initData reads that object, and initViews needs it to fill the banner, price, sales, score and
 * earnings texts. initViews also shows a back-to-top button once the scroll view moves down. The
 * share button opens SelectShareDialog, and the buy button requests a promotion URL for the goods.
 * onShareResult hands the returned URL to AppJumper.openAppOrWeb. The home button posts a
 * tab-switch event and closes the page.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsInfo;
import com.galrator.xiaoxiake.data.ShareBean;
import com.galrator.xiaoxiake.data.ShareMoneyInfo;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;
import com.youth.banner.Banner;

import com.bumptech.glide.Glide;
import app.model.TypedData;
import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.FormatUtils;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.api.RetrofitClient;
import app.listeners.ShareDetailCallback;
import app.ui.adapter.ImageAdapter;
import app.download.AppJumper;
import com.youth.banner.Transformer;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShareDetailActivity extends BaseJudgeActivity {
    public TextView tvGoodsTitle;
    public TextView tvPrice;
    public TextView tvMoneyValue;
    public TextView tvBaseMoney;
    public TextView tvGoodsSale;
    public TextView shareMoneyNormal;
    public TextView tvScoreDes;
    public TextView tvScoreLogistics;
    public TextView tvScoreService;
    public TextView tvGoodsDescription;
    public TextView tvShare;
    public TextView tvBuy;
    public RecyclerView rvShare;
    public Banner bannerGoods;
    public TextView tvTop;
    public NestedScrollView svShare;

    /**
     * Gallery URLs shared by the banner, the image list adapter and the photo preview.
     */
    public List<String> urls;
    /**
     * Set from the intent in initData. initViews and the click handlers read it without a null
     * check, so the activity needs that extra.
     */
    public ShareMoneyInfo shareMoney;
    public ImageAdapter adapter;


    /**
     * Banner图片加载类
     *
     */
    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    public static void start2(Context from, ShareMoneyInfo shareMoney) {
        Intent starter = new Intent(from, ShareDetailActivity.class);
        starter.putExtra(ShareMoneyInfo.class.getSimpleName(), shareMoney);
        from.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.goods_detail);
        initBanner();
        GoodsInfo goods_info = shareMoney.getGoods_info();
        // The text fields and the image list are filled only when goods info is present.
        if (goods_info != null) {
            tvGoodsTitle.setText(goods_info.getGoods_name());
            // tvPrice shows the coupon discount. tvMoneyValue is built by formatYuanDiff from the
            // minimum group price and that discount.
            tvPrice.setText(FormatUtils.formatYuan(goods_info.getCoupon_discount()));
            tvMoneyValue.setText(FormatUtils.formatYuanDiff(goods_info.getMin_group_price(), goods_info.getCoupon_discount()));
            String baseMoney = getString(R.string.price_base_head) + FormatUtils.centsToYuanFloat(goods_info.getMin_group_price());
            tvBaseMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            tvBaseMoney.setText(baseMoney);
            tvGoodsSale.setText(this.getString(R.string.goods_pt_head, goods_info.getSold_quantity()));
            // The same formatYuanSum of promotion price and subsidy feeds three labels:
            // shareMoneyNormal, tvShare and tvBuy.
            shareMoneyNormal.setText(FormatUtils.formatYuanSum(goods_info.getPromotion_price(), shareMoney.getSubsidy()));
            tvScoreDes.setText(getString(R.string.score_description) + goods_info.getAvg_desc());
            tvScoreLogistics.setText(getString(R.string.score_logistics) + goods_info.getAvg_lgst());
            tvScoreService.setText(getString(R.string.score_service) + goods_info.getAvg_serv());
            tvGoodsDescription.setText(goods_info.getGoods_desc());
            tvShare.setText(getString(R.string.share_money_total_head) + FormatUtils.formatYuanSum(goods_info.getPromotion_price(), shareMoney.getSubsidy()));
            tvBuy.setText(getString(R.string.share_money_buy_earn) + FormatUtils.formatYuanSum(goods_info.getPromotion_price(), shareMoney.getSubsidy()));

            adapter = new ImageAdapter(urls);
            rvShare.setAdapter(adapter);

        }

        // The back-to-top button shows whenever the scroll offset is above 0 and hides at the top.
        // This listener is attached only on API 23 and later.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            svShare.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY>0){
                    tvTop.setVisibility(View.VISIBLE);
                }else {
                    tvTop.setVisibility(View.GONE);
                }
            });
        }

    }

    public final void initBanner() {
        urls = shareMoney.getGoods_info().getGoods_gallery_urls();

        List<String> titles = new ArrayList<>();

        // One empty title per image, so the title list is the same length as the image list.
        for (int i=0;i<urls.size();i++){
            titles.add("");
        }
        bannerGoods.setBannerStyle(1);
        //设置图片加载器
        bannerGoods.setImageLoader(new BannerImageLoader());
        //设置图片网络地址
        bannerGoods.setImages(urls);
        bannerGoods.setBannerAnimation(Transformer.Default);
        //设置标题集合
        bannerGoods.setBannerTitles(titles);
        // The banner advances automatically every 3000 ms.
        bannerGoods.setDelayTime(3000);
        bannerGoods.isAutoPlay(true);
        bannerGoods.setIndicatorGravity(6);
        // Tapping a banner image opens the full-screen preview at that position. The cast needs
        // urls to be an ArrayList at run time.
        bannerGoods.setOnBannerListener(position -> {

            if (urls.size() != 0) {
                PreviewPhotoActivity.start(this, (ArrayList<String>) urls, position);
            }

        });
        //banner设置方法全部调用完毕时最后调用
        bannerGoods.start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            shareMoney = getIntent().getParcelableExtra(ShareMoneyInfo.class.getSimpleName());
        }
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_detail;
    }

    /**
     * On success with data, the web view URL is passed to AppJumper as both of its arguments. On
     * success with null data nothing happens, and on failure the server message is shown as a
     * toast.
     */
    public void onShareResult(ApiResponse<ShareBean> shareBean) {
        if (shareBean.success()) {
            if(shareBean.getData() != null) {
                new AppJumper(this,shareBean.getData().getWe_app_web_view_url(),shareBean.getData().getWe_app_web_view_url()).openAppOrWeb();
            }
        } else {
            ToastUtils.showShort(shareBean.getMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
                // Posted so that the scroll to the top runs after any pending layout.
                svShare.post(()->svShare.fullScroll(View.FOCUS_UP));
                break;
            case R.id.tv_share:
                SelectShareDialog.show(
                        getSupportFragmentManager(),
                        shareMoney.getGoods_info(),
                        1);
                break;
            case R.id.tv_buy:
                buyGoods(shareMoney.getGoods_info());
                break;
            case R.id.tv_home:
                // Posts a TAB_SWITCH event with value 0 on the default EventBus, then closes this
                // page. The switch itself is left to the event's subscribers.
                EventBus.getDefault().post(new TypedData<>("TAB_SWITCH", 0));
                finish();
                break;
        }
    }

    /**
     * Shows the loading dialog while the promotion-URL request runs on an IO thread, and delivers
     * the result on the main thread to ShareDetailCallback. doFinally dismisses the dialog after
     * success, error or disposal.
     */
    public final void buyGoods(GoodsInfo goodsInfo) {
        RetrofitClient
                .createUserApi().getSharePromUrl(goodsInfo.getGoods_id(),0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    LoadDialogUtils.showLoading(getSupportFragmentManager());
                })
                .doFinally(() -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .doOnError((Consumer<Throwable>) throwable -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .subscribe(new CallbackObserver<>(disposables, new ShareDetailCallback(this)));
    }

}
