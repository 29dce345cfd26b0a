/*
 * Screen for submitting review screenshots for one order. start puts the order and a suggested
 * comment into intent extras; initData reads them before initViews uses them. An image picked from
 * the album comes back in onActivityResult and goes through uploadImage, and the upload callback
 * receives the chosen path. screenShots backs the four-column grid adapter, and submitComment
 * sends imagePaths as one comma-joined string with the order number. Static getters give outside
 * listener and callback classes access to the lists and the adapter.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.data.ScreenShotBean;

import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;
import app.util.FileUtils;
import app.api.RetrofitClient;
import app.listeners.CommentDetailImageListener;
import app.listeners.CommentImageUploadCallback;
import app.listeners.CommentSubmitCallback;
import app.ui.adapter.ScreenShotAdapter;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentDetailActivity extends BaseJudgeActivity {
    public ImageView ivProduct;
    public TextView tvProduct;
    public TextView tvComment;
    public TextView tvSubmit;
    public ConstraintLayout clComment;
    public RecyclerView rvCommentDetail;

    /**
     * initData may replace this with null when the extra is absent; initViews handles both null
     * and empty.
     */
    public String content = "";
    /**
     * Created in initViews, so it is null until then; submitComment reads it.
     */
    public List<String> imagePaths;
    public List<ScreenShotBean> screenShots;
    public ScreenShotAdapter adapter;

    public OrderBean order;

    /**
     * Static accessors let listener and callback classes in other packages reach this activity's
     * lists and adapter.
     */
    public static List<ScreenShotBean> getScreenShots(CommentDetailActivity activity) {
        return activity.screenShots;
    }

    public static List<String> getImagePaths(CommentDetailActivity activity) {
        return activity.imagePaths;
    }

    public static ScreenShotAdapter getImageAdapter(CommentDetailActivity activity) {
        return activity.adapter;
    }

    /**
     * Images only, at most one selection and no camera capture; the result comes back under
     * request code 1, which onActivityResult must match.
     */
    public final void openAlbum() {
        SelectionCreator selector = Matisse.from(this).choose(com.zhihu.matisse.MimeType.ofImage(), true);
        selector.countable(true);
        selector.capture(false);
        selector.showSingleMediaType(true);
        selector.captureStrategy(new CaptureStrategy(true, "com.galrator.xiaoxiake.fileprovider", "test"));
        selector.maxSelectable(1);
        selector.gridExpectedSize(240);
        selector.restrictOrientation(1);
        selector.thumbnailScale(0.85f);
        selector.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        selector.setOnSelectedListener((result, list) -> {
        });
        selector.originalEnable(true);
        selector.maxOriginalSize(100);
        selector.autoHideToolbarOnSingleTap(true);
        // Logs the state of the original-image checkbox.
        selector.setOnCheckedListener(isChecked -> Log.i(TAG, "onCheck: isChecked=" + isChecked));
        selector.forResult(1);
    }

    /**
     * The chosen path goes through the top.zibin.luban.Luban builder, and only its first output file is
     * uploaded. The original path is passed to the callback together with the server result.
     */
    public final void uploadImage(String uri) {

        // The dialog shows on subscribe and doFinally dismisses it. Compression runs on an IO
        // thread because of the observeOn before map. The request is built on the main thread,
        // executed on IO and delivered on the main thread. An empty Luban result makes get(0)
        // throw, which reaches the observer as an error.
        Observable.just(uri)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .doOnError((Consumer<Throwable>) throwable -> {     //异常触发
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(u -> {
                    top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(this);
                    builder.load(u);
                    return (File) builder.get().get(0);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function) ((Function<File, ObservableSource>) file -> {
                    // The part is named "image" and uses the compressed file's name; the media
                    // type is always declared as image/png, whatever the file format.
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/png"),file);
                    MultipartBody.Part  body =
                            MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                    return RetrofitClient.createUserApi().uploadImage(body)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })).subscribe(new CallbackObserver(disposables, new CommentImageUploadCallback(this, uri)));
    }

    /**
     * Copies content to the clipboard, labelled with the copy_comment string, then shows a tip.
     */
    public final void copyComment() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(getString(R.string.copy_comment), content));
        ToastUtils.showShortRes(R.string.copy_tip);
    }


    /**
     * At least one path is required. Paths are joined with commas and the trailing comma is
     * removed; for example ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". The submit view is made
     * unclickable while the request is pending and clickable again in doFinally and doOnError.
     */
    public final void submitComment() {
        if(imagePaths.size() == 0){
            ToastUtils.showShort("请先选择好评截图");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for(String s:imagePaths){
            sb.append(s);
            sb.append(",");
        }
        if(sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);
        RetrofitClient.createUserApi().uploadOrderComment(order.getOrder_sn(),sb.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    LoadDialogUtils.showLoading(getSupportFragmentManager());
                    tvSubmit.setClickable(false);
                })
                .doFinally(() -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    tvSubmit.setClickable(true);
                }).doOnError((Consumer<Throwable>) throwable -> {     //异常触发
            LoadDialogUtils.dismissLoading(getSupportFragmentManager());
            tvSubmit.setClickable(true);
        }).subscribe(new CallbackObserver(disposables, new CommentSubmitCallback(this)));


    }

    /**
     * The order extra is keyed by OrderBean's simple class name, and initData reads it back with
     * the same key.
     */
    public static void start(Context context, OrderBean order, String content) {
        Intent starter = new Intent(context, CommentDetailActivity.class);
        starter.putExtra(OrderBean.class.getSimpleName(), order);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        content = getIntent().getStringExtra("content");
        order = getIntent().getParcelableExtra(OrderBean.class.getSimpleName());
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.comment_detail);
        tvProduct.setText(order.getGoods_name());
        ImageUtils.displayUrl(this, order.getGoods_thumbnail_url(), ivProduct);
        // The comment section is hidden when there is no suggested text.
        if(content == null || "".equals(content))
            clComment.setVisibility(View.GONE);
        else
            tvComment.setText(content);
        imagePaths = new ArrayList<>();
        screenShots = new ArrayList<>();
        // The list starts with one item of type 1 that has no path.
        screenShots.add(new ScreenShotBean(1, null));
        adapter = new ScreenShotAdapter(this, screenShots, new CommentDetailImageListener(this));
        // Four columns per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvCommentDetail.setLayoutManager(layoutManager);
        rvCommentDetail.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches forResult(1) in openAlbum.
        if(requestCode == 1 && resultCode == RESULT_OK){
            List<Uri> uris = Matisse.obtainResult(data);

            Log.i(TAG, "onActivityResult: " + uris.size() + ",uris[0]" + uris.get(0).getPath());
            // With maxSelectable(1), only the first Uri is used; it is converted to a file path,
            // which is also what gets uploaded.
            String u = FileUtils.getPath(this, uris.get(0));
            for(int i = 0; i < screenShots.size(); i++){
                if(screenShots.get(i).getPath().equals(u)){
                    ToastUtils.showShortRes(R.string.tip_already_add_img);
                    return;
                }
            }
            uploadImage(u);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Called for the two views wired in the binding class: copy text and submit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_text:
                copyComment();
                break;
            case R.id.tv_submit:
                submitComment();
                break;
        }
    }
}
