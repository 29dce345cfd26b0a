/*
 * Shows a paged list of tweets in a RecyclerView with swipe-to-refresh and load-more, and handles
 * sharing, liking and poster rendering for those tweets. initView hands refresh, load-more and
 * item-child clicks to helper classes that each receive this fragment, then starts the first
 * loadTweets request. Every network call goes through RetrofitClient on the io scheduler and is
 * delivered on the main thread. Each one registers its subscription in disposables through
 * CallbackObserver. Paging state and selectedPosition live in public fields that the static
 * accessors expose. onEvent uses selectedPosition to update the counts of the item last chosen.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.GoodsDetail;
import com.galrator.xiaoxiake.data.TweetsBean;

import app.net.CallbackObserver;
import app.util.DensityUtil;
import app.util.FormatUtils;
import app.util.ToastUtils;
import app.util.LoadDialogUtils;
import app.session.UserSession;
import app.api.RetrofitClient;
import app.ui.adapter.TweetsAdapter;
import app.ui.callback.TweetsRefreshListener;
import app.ui.callback.TweetsLoadMoreListener;
import app.ui.callback.TweetsItemChildClickListener;
import app.ui.callback.TweetsSharePromotionCallback;
import app.ui.callback.TweetsLikeCallback;
import app.ui.callback.TweetsListCallback;
import app.share.QrCodeUtil;
import app.model.TypedData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TweetsFragment extends BaseConfigFragment {

    public RecyclerView rvTweets;
    public SwipeRefreshLayout slRefresh;
    public TextView tvTaskHall;
    public TweetsAdapter adapter;
    /**
     * Page number sent with each list request. It starts at 1 and is moved by nextPageIndex and
     * setPageIndex.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public long lastId = 0;
    /**
     * onEvent reads this to pick which adapter item's share or comment count to raise. It is set
     * through setSelectedPosition.
     */
    public int selectedPosition = 0;   //当前点击的是哪条数据
    @Override
    public void initView() {
        super.initView();
        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        slRefresh.setOnRefreshListener(new TweetsRefreshListener(this));
        adapter = new TweetsAdapter(null);
        // The empty view is inflated against the RecyclerView's parent for its layout params but
        // not attached (false), because the adapter hosts it. Its tip text is hidden and its
        // background made white.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_order_layout, (ViewGroup) rvTweets.getParent(), false);
        emptyView.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_tip);
        textView.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        rvTweets.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new TweetsLoadMoreListener(this));
        slRefresh.setRefreshing(true);
        loadTweets();
        adapter.setOnItemChildClickListener(new TweetsItemChildClickListener(this));

    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread; the subscription
     * is kept in disposables.
     */
    public final void loadTweets() {
        // Sends the current pageIndex and pageSize. TweetsListCallback receives the result
        // together with this fragment.
        RetrofitClient.createUserApi().getTweets(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new TweetsListCallback(this)));
    }


    /**
     * Lays out a detached view at screen size. Width is forced to the screen width (EXACTLY), and
     * height may grow up to the screen height (AT_MOST). The second layout call sizes the view to
     * its measured dimensions, which captureView then reads through getWidth and getHeight.
     */
    public final void measureView(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(activity), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenHeight(activity), View.MeasureSpec.AT_MOST);
        view.layout(0, 0, DensityUtil.getScreenWidth(activity), DensityUtil.getScreenHeight(activity));
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * @desc 生成一个bitmap
     */
    public final Bitmap captureView(View view) {
        // Width and height come from the last layout, so the view must already be laid out (see
        // measureView). Bitmap.createBitmap throws on a zero width or height.
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap screenShot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShot);
        //防止最后生成的图片变黑
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return screenShot;
    }

    /**
     * 分享推文,saveCode为false时先复制文案到剪切板
     */
    public void shareTweet(final TweetsBean tweetsBean, final boolean showSaveImg, boolean saveCode, boolean shareToFriendCircle, View view, int position) {
        // The copy happens synchronously before the request, so the text stays on the clipboard
        // whatever the request's outcome.
        if (!saveCode) {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", tweetsBean.getContent()));
            ToastUtils.showShort("分享文案已成功复制到剪切板");
        }
        // The goods id comes from the tweet's ext data. The flags and position pass straight
        // through to the share callback.
        requestShareData(tweetsBean.getId(), tweetsBean.getExt().getGoods_id(), showSaveImg, saveCode, shareToFriendCircle, view, position);
    }

    public final void requestShareData(int contentId, final String goods_id, final boolean showSaveImg, final boolean saveCode, final boolean shareToFriendCircle, final View view, final int position) {
        // The loading dialog is shown on subscribe and dismissed here on error. A successful
        // result goes to TweetsSharePromotionCallback with showSaveImg, shareToFriendCircle,
        // position and saveCode.
        RetrofitClient.createUserApi().createPromUrl(contentId, goods_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadDialogUtils.showLoading(getChildFragmentManager());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialogUtils.dismissLoading(getChildFragmentManager());
                    }
                })
                .subscribe(new CallbackObserver(disposables, new TweetsSharePromotionCallback(this, showSaveImg, shareToFriendCircle, position, saveCode)));
    }

    /**
     * @description 请求点赞的数据
     */
    public final void requestTweetAction(int tweetId, final int action, View view, final int position) {
        // The like request carries the current user's pid from UserSession, the tweet id and the
        // action code. The dialog is shown on subscribe and dismissed when the stream ends.
        // TweetsLikeCallback gets the position, action and view to update the row.
        RetrofitClient.createUserApi().likeTweet(UserSession.getInstance().getUserInfo().getPid(), tweetId, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadDialogUtils.showLoading(getChildFragmentManager());
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadDialogUtils.dismissLoading(getChildFragmentManager());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadDialogUtils.dismissLoading(getChildFragmentManager());
                    }
                })
                .subscribe(new CallbackObserver(disposables, new TweetsLikeCallback(this, position, action, view)));
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onEvent(TypedData typedData) {
        // A share event adds one to the share count of the item at selectedPosition, and the size
        // check skips this when the list is empty. For example, with share_num 7 at
        // selectedPosition 1, row 1 is redrawn showing 8.
        if (typedData.getType().equals("SHARE_TWEETS")) {
            if (adapter != null && adapter.getData().size() > 0) {
                adapter.setShareCount(rvTweets, selectedPosition, adapter.getData().get(selectedPosition).getShare_num() + 1);
            }
        }
        if (typedData.getType().equals("TWEETS_CONTENT_SUCCESS")) {
            // A comment event counts only when it carries data. The bean is changed in place, and
            // notifyItemChanged passes it as the payload so only that row rebinds.
            if (typedData.getData() != null) {
                if (adapter != null && adapter.getData().size() > 0) {
                    TweetsBean tweetsBean = adapter.getData().get(selectedPosition);
                    tweetsBean.setComment_num(tweetsBean.getComment_num() + 1);
                    adapter.notifyItemChanged(selectedPosition, tweetsBean);
                }
            }
        }
    }

    /**
     * Renders a goods poster offscreen. It inflates the poster layout with no parent and fills in
     * the background image, coupon, name, prices and a QR code for qrShareUrl. It then measures
     * the layout to screen size and captures it into a bitmap.
     */
    public Bitmap createGoodsPoster(Bitmap bitmap, GoodsDetail goodsDetail, String qrShareUrl) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_save_goods_img, null);
        ImageView ll_img_layout = (ImageView) view.findViewById(R.id.ll_img_layout);
        final TextView tv_coupon = (TextView) view.findViewById(R.id.tv_coupon);
        TextView tv_share_product_name = (TextView) view.findViewById(R.id.tv_share_product_name);
        final TextView tv_coupon_price = (TextView) view.findViewById(R.id.tv_coupon_price);
        final TextView tv_price_num = (TextView) view.findViewById(R.id.tv_price_num);
        ImageView iv_qr_code = (ImageView) view.findViewById(R.id.iv_qr_code);
        // 设置背景图片
        ll_img_layout.setBackground(new BitmapDrawable(bitmap));
        // 设置优惠券文字
        tv_coupon.setText("优惠券￥" + (float) goodsDetail.getCoupon_discount() / 100);
        tv_share_product_name.setText(goodsDetail.getGoods_name());
        // The coupon price is the group price minus the discount, in cents. For example, 2990 -
        // 500 = 2490 gives "价格:￥24.9".
        String couponPrice = "价格:￥" + (float) (goodsDetail.getMin_group_price() - goodsDetail.getCoupon_discount()) / 100;
        SpannableString spannableString = new SpannableString(couponPrice);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_color_red));
        // Index 3 is the ￥ after the three-character "价格:" label, so the symbol and amount turn
        // red. The 18sp size starts at index 4 and covers only the digits.
        spannableString.setSpan(foregroundColorSpan, 3, couponPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 18));
        spannableString.setSpan(absoluteSizeSpan, 4, couponPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_coupon_price.setText(spannableString);
        tv_price_num.setText("￥" + FormatUtils.centsToYuanFloat(goodsDetail.getMin_group_price()));
        TextPaint tp = tv_price_num.getPaint();
        // setFlags replaces the paint's flags, so anti-aliasing is set again alongside the
        // strike-through on the original price.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        int qrcodeSize = DensityUtil.sp2px(activity, 100);  //设置二维码宽度
        // The launcher icon is decoded and handed to QrCodeUtil as the logo for a square code of
        // side qrcodeSize.
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        Bitmap qrCodeBitmap = QrCodeUtil.createQRCode(qrShareUrl, qrcodeSize, qrcodeSize, logo);  //生成二维码
        iv_qr_code.setBackground(new BitmapDrawable(qrCodeBitmap));//设置二维码图片
        // Measuring and laying out first gives captureView a non-zero size to draw.
        measureView(view);
        return captureView(view);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_tweets;
    }

    /**
     * These static accessors expose the adapter, paging state, selection and activity to code that
     * holds only a fragment reference.
     */
    public static TweetsAdapter getAdapter(TweetsFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageIndex(TweetsFragment fragment) {
        return fragment.pageIndex;
    }

    public static void setPageIndex(TweetsFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    /**
     * Post-increment: this returns the current page and then advances it. For example, pageIndex 2
     * returns 2 and leaves 3.
     */
    public static int nextPageIndex(TweetsFragment fragment) {
        return fragment.pageIndex++;
    }

    public static int getPageSize(TweetsFragment fragment) {
        return fragment.pageSize;
    }

    public static void reloadTweets(TweetsFragment fragment) {
        fragment.loadTweets();
    }

    public static long getLastId(TweetsFragment fragment) {
        return fragment.lastId;
    }

    public static void setLastId(TweetsFragment fragment, long lastId) {
        fragment.lastId = lastId;
    }

    public static void setSelectedPosition(TweetsFragment fragment, int position) {
        fragment.selectedPosition = position;
    }

    public static void requestTweetActionFor(TweetsFragment fragment, int tweetId, int action, View view, int position) {
        fragment.requestTweetAction(tweetId, action, view, position);
    }

    /**
     * All four activity getters return the same activity field.
     */
    public static android.support.v7.app.AppCompatActivity getHostActivity(TweetsFragment fragment) {
        return fragment.activity;
    }

    public static android.support.v7.app.AppCompatActivity getParentActivity(TweetsFragment fragment) {
        return fragment.activity;
    }

    public static android.support.v7.app.AppCompatActivity getContextActivity(TweetsFragment fragment) {
        return fragment.activity;
    }

    public static android.support.v7.app.AppCompatActivity getFragmentActivity(TweetsFragment fragment) {
        return fragment.activity;
    }
}
