/*
 * Shows the review state and photos for one order. The order arrives as a Parcelable extra under
 * the key OrderBean's simple class name; start writes it and initData reads it. initViews then
 * requests the order's review with a loading dialog. CheckCommentDataCallback handles the reply,
 * setting the check state and filling the image URL list through the static accessors. Tapping one
 * of the three thumbnails opens PreviewPhotoActivity at that photo's index in the list.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.listeners.CheckCommentDataCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class CheckCommentActivity extends BaseJudgeActivity {

    public TextView tvCheckState;
    public TextView tvPlatformSubsidy;
    public TextView tvSendStatus;
    public ImageView ivImg;
    public ImageView ivImg2;
    public ImageView ivImg3;
    public TextView tvChangeImg;
    /**
     * Starts empty in initViews and is filled by the data callback through getImageUrls. Previews
     * opened before the reply arrives get an empty list.
     */
    public ArrayList<String> imageUrls;
    public OrderBean order;

    // Accessors used by the helper classes
    public static void updateCheckState(CheckCommentActivity activity, int status) {
        // Lets CheckCommentDataCallback apply a status through the same mapping used here.
        activity.showCheckState(status);
    }

    public static ArrayList<String> getImageUrls(CheckCommentActivity activity) {
        return activity.imageUrls;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_comment;
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.comment_detail);
        imageUrls = new ArrayList<>();
        // Dereferences order, so the extra must already have been read in initData.
        loadOrderDetail(order);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // The first, second and third thumbnails map to indexes 0, 1 and 2 of imageUrls.
                PreviewPhotoActivity.start(this, imageUrls, 0);
                break;
            case R.id.iv_img2:
                PreviewPhotoActivity.start(this, imageUrls, 1);
                break;
            case R.id.iv_img3:
                PreviewPhotoActivity.start(this, imageUrls, 2);
                break;
            // The change-image view has a click binding, but the click performs no action.
            case R.id.tv_change_img:
                break;
        }
    }

    /**
     * Status 1 shows the checking state, 2 shows success and 3 shows failure. Each sets the text,
     * its color and a left icon. Any other value leaves the view as it was.
     */
    public final void showCheckState(int status) {
        switch (status) {
            case 1:
                tvCheckState.setText(getResources().getString(R.string.checking));
                tvCheckState.setTextColor(getResources().getColor(R.color.color_txt_checking));
                tvCheckState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_checking), null, null, null);
                break;
            case 2:
                tvCheckState.setText(getResources().getString(R.string.check_success));
                tvCheckState.setTextColor(getResources().getColor(R.color.color_txt_success));
                tvCheckState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_check_success), null, null, null);
                break;
            case 3:
                tvCheckState.setText(getResources().getString(R.string.check_fail));
                tvCheckState.setTextColor(getResources().getColor(R.color.color_txt_failure));
                tvCheckState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_check_failure), null, null, null);
                break;

        }
    }

    public static void start(Context context, OrderBean order) {
        Intent intent = new Intent(context, CheckCommentActivity.class);
        // The same key is read back in initData, so both sides stay in step through the class
        // name.
        intent.putExtra(OrderBean.class.getSimpleName(), order);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        order = getIntent().getParcelableExtra(OrderBean.class.getSimpleName());

    }

    public final void loadOrderDetail(OrderBean order) {
        // Runs the review request on the IO scheduler and delivers the result on the main thread.
        // The loading dialog appears on subscribe. doFinally and doOnError both dismiss it, so on
        // an error the dismiss is called twice. The response goes to CheckCommentDataCallback,
        // wrapped in a CallbackObserver that is also given disposables.
        RetrofitClient.createUserApi().getReview(order.getOrder_sn())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .subscribe(new CallbackObserver(disposables, new CheckCommentDataCallback(this)));
    }
}
