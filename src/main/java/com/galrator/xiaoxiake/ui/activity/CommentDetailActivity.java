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
import app.core.lib.util.UriUtils;
import app.api.RetrofitClient;
import app.listeners.CommentDetailImageListener;
import app.listeners.CommentImageUploadCallback;
import app.listeners.CommentSubmitCallback;
import app.ui.adapter.ScreenShotAdapter;

import d.k.a.a_2;
import d.k.a.l_2;
import d.k.a.c.a.c_2;

import e.a.a.b.b_2;
import e.a.d.d_2;
import e.a.d.f_2;
import e.a.h_2;
import e.a.i_2;

import h.C;
import h.D;
import h.N;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user attach review screenshots for one order and submit them.
 */
public class CommentDetailActivity extends BaseJudgeActivity {
    public ImageView ivProduct;
    public TextView tvProduct;
    public TextView tvComment;
    public TextView tvSubmit;
    public ConstraintLayout clComment;
    public RecyclerView rvCommentDetail;

    /**
     * Overwritten in initData with the intent extra, which may be null; initViews handles that.
     */
    public String content = "";
    public List<String> imagePaths;
    public List<ScreenShotBean> screenShots;
    public ScreenShotAdapter adapter;

    public OrderBean order;

    public final void openAlbum() {
        l_2 selector = a_2.from(this).a(d.k.a.b_2.Vk(), true);
        selector.V(true);
        selector.U(false);
        selector.X(true);
        selector.a(new c_2(true, "com.galrator.xiaoxiake.fileprovider", "test"));
        selector.Sa(1);
        selector.Qa(240);
        selector.Ta(1);
        selector.m(0.85f);
        selector.a(new d.k.a.a.a_2());
        selector.a((result, list) -> {
        });
        selector.W(true);
        selector.Ra(100);
        selector.T(true);
        selector.a(isChecked -> Log.i(TAG, "onCheck: isChecked=" + isChecked));
        selector.Pa(1);
    }

    /**
     * The chosen path goes through the l.a.a.d_2 builder, and only its first output file is
     * uploaded. The original path is passed to the callback together with the server result.
     */
    public final void uploadImage(String uri) {

        h_2.B(uri)
                .b(e.a.h.b_2.Pk())
                .a(b_2.Bk())
                .c(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .b(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .a((d_2<Throwable>) throwable -> {     //异常触发
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                })
                .b(u -> {
                    // Loading starts on subscribe and stops on finish or error.
                    l.a.a.d_2.a_2 builder = l.a.a.d_2.j(this);
                    builder.load(u);
                    return (File) builder.get().get(0);
                })
                .a((f_2) ((f_2<File, i_2>) file -> {
                    N requestFile =
                            N.a(C.parse("image/png"),file);
                    D.b_2  body =
                            D.b_2.a("image", file.getName(), requestFile);
                    return RetrofitClient.createUserApi().uploadImage(body)
                            .b(e.a.h.b_2.Pk())
                            .a(b_2.Bk());
                })).a(new CallbackObserver(disposables, new CommentImageUploadCallback(this, uri)));
    }

    public final void copyComment() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(getString(R.string.copy_comment), content));
        ToastUtils.showShortRes(R.string.copy_tip);
    }


    /**
     * Requires at least one uploaded image path. The paths are joined with commas, e.g. ["a.png",
     * "b.png"] becomes "a.png,b.png".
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
        RetrofitClient.createUserApi().submitComment(order.getOrder_sn(),sb.toString())
                .b(e.a.h.b_2.Pk())
                .a(b_2.Bk())
                .c(disposable -> {
                    LoadDialogUtils.showLoading(getSupportFragmentManager());
                    // The submit view stays unclickable while the request runs, so taps cannot
                    // send it twice. It is re-enabled on finish or error.
                    tvSubmit.setClickable(false);
                })
                .b(() -> {
                    LoadDialogUtils.dismissLoading(getSupportFragmentManager());
                    tvSubmit.setClickable(true);
                }).a((d_2<Throwable>) throwable -> {     //异常触发
            LoadDialogUtils.dismissLoading(getSupportFragmentManager());
            tvSubmit.setClickable(true);
        }).a(new CallbackObserver(disposables, new CommentSubmitCallback(this)));


    }

    public static void start(Context context, OrderBean order, String content) {
        Intent starter = new Intent(context, CommentDetailActivity.class);
        // The order is stored under OrderBean's simple class name; initData reads the same keys.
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
        // The comment block is hidden when there is no text to copy.
        if(content == null || "".equals(content))
            clComment.setVisibility(View.GONE);
        else
            tvComment.setText(content);
        imagePaths = new ArrayList<>();
        screenShots = new ArrayList<>();
        // The grid starts with one entry before any image is chosen.
        screenShots.add(new ScreenShotBean(1, null));
        adapter = new ScreenShotAdapter(this, screenShots, new CommentDetailImageListener(this));
        // Screenshots are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvCommentDetail.setLayoutManager(layoutManager);
        rvCommentDetail.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and only the first returned Uri is used.
        if(requestCode == 1 && resultCode == RESULT_OK){
            List<Uri> uris = a_2.b(data);

            Log.i(TAG, "onActivityResult: " + uris.size() + ",uris[0]" + uris.get(0).getPath());
            String u = UriUtils.toFilePath(this, uris.get(0));
            // A path already in the list is rejected with a toast and not uploaded again.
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
