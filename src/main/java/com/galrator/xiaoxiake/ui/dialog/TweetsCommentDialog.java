/*
 * A bottom-anchored dialog that lists a tweet's comments in pages and opens a separate dialog for
 * writing one. showDialog sets the tweet id, comment count and enabled flag before the dialog is
 * shown, because initViews reads them to fill the header and start the first load. loadComments
 * requests page pageNum with pageSize items and passes the result to TweetsCommentListCallback.
 * The static accessors give code outside the instance access to pageNum, pageSize and the adapter.
 * Sticky events mirror the draft comment into the input preview, and a successful-submit event
 * resets to page 1 and reloads.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TweetsCommentBean;

import app.net.CallbackObserver;
import app.util.DensityUtil;
import app.util.FormatUtils;
import app.util.ToastUtils;
import app.ui.adapter.TweetsCommentAdapter;
import app.dialog.listener.TweetsCommentRefreshListener;
import app.dialog.listener.TweetsCommentLoadMoreListener;
import app.dialog.listener.TweetsCommentListCallback;
import app.api.RetrofitClient;
import app.model.TypedData;

import java.util.ArrayList;
import java.util.List;

public class TweetsCommentDialog extends BaseDialog {

    public ConstraintLayout clCommentDialog;
    public TextView tvCommentNum;
    public ImageView ivClose;
    public RecyclerView rvCommentList;
    public TextView tvComment;
    public TextView tvCommentSend;
    public SwipeRefreshLayout slRefresh;
    public ConstraintLayout clCommentLayout;

    /**
     * Comment total shown in the header. It must be set before initViews runs.
     */
    public int commentCount;
    public int tweetsId;
    /**
     * When false, loadComments sends no request and tapping the input area shows a "comments
     * closed" toast instead of the send dialog.
     */
    public boolean isCommentEnable = true;

    /**
     * 1-based page index sent with the next request. It is reset to 1 whenever the list must
     * reload from the start.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public List<TweetsCommentBean> dataList = new ArrayList<>();
    public TweetsCommentAdapter commentAdapter;

    public static int getPageNum(TweetsCommentDialog dialog) {
        return dialog.pageNum;
    }

    /**
     * Returns the current page and then advances it. For example, it returns 1 and leaves pageNum
     * at 2.
     */
    public static int getAndIncrementPageNum(TweetsCommentDialog dialog) {
        return dialog.pageNum++;
    }

    public static TweetsCommentAdapter getCommentAdapter(TweetsCommentDialog dialog) {
        return dialog.commentAdapter;
    }

    public static int getPageSize(TweetsCommentDialog dialog) {
        return dialog.pageSize;
    }

    /**
     * Returns the value it wrote, so the caller can use the new page number directly.
     */
    public static int setPageNum(TweetsCommentDialog dialog, int pageNum) {
        dialog.pageNum = pageNum;
        return pageNum;
    }

    /**
     * The setters return this so showDialog can chain them with the base dialog's options.
     */
    public TweetsCommentDialog setCommentCount(int count) {
        this.commentCount = count;
        return this;
    }

    public TweetsCommentDialog setTweetsId(int tweetsId) {
        this.tweetsId = tweetsId;
        return this;
    }

    public TweetsCommentDialog setCommentEnabled(boolean b) {
        this.isCommentEnable = b;
        return this;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tweets_comment;
    }

    @Override
    public void initViews() {
        super.initViews();
        tvCommentNum.setText(FormatUtils.formatCount(commentCount) + "条评论");

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) slRefresh.getLayoutParams();
        // Sets the refresh area to two-thirds of the screen height. Multiplying before dividing
        // keeps precision: 1001 px gives 2002 / 3 = 667, whereas dividing first would give 333 * 2
        // = 666.
        layoutParams.height = DensityUtil.getScreenHeight(activity) * 2 / 3;
        slRefresh.setLayoutParams(layoutParams);
        slRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        slRefresh.setOnRefreshListener(new TweetsCommentRefreshListener(this));

        // The adapter starts with no data. The callback is expected to fill it once the first page
        // arrives.
        commentAdapter = new TweetsCommentAdapter(null);
        // Passes the list's parent as root with attach set to false. The empty view gets proper
        // layout params but is not added to that parent, because the adapter shows it.
        View view = getLayoutInflater().inflate(R.layout.item_empty_order_layout, (ViewGroup) rvCommentList.getParent(), false);
        view.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        TextView tvTip = view.findViewById(R.id.tv_tip);
        // Hides the tip text, so the empty state is a plain white view.
        tvTip.setVisibility(View.GONE);
        commentAdapter.setEmptyView(view);
        rvCommentList.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new TweetsCommentLoadMoreListener(this));
        // Shows the spinner before the first load. In the disabled case, loadComments turns it off
        // again right away.
        slRefresh.setRefreshing(true);
        loadComments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is the value of DialogFragment.STYLE_NO_TITLE, so the dialog has no title bar and uses
        // the comment-list theme.
        setStyle(1, R.style.CommentListDialog);
    }

    @Override
    public void onStickyReceived(TypedData event) {
        // Mirrors the draft text into the preview line. The text is gray when the draft is empty
        // and black otherwise.
        if (event.getType().equals("TWEETS_CONTENT")) {
            tvComment.setText(event.getData().toString());
            if (event.getData().toString().isEmpty()) {
                tvComment.setTextColor(getResources().getColor(R.color.text_color_gray5));
            } else {
                tvComment.setTextColor(getResources().getColor(R.color.text_color_black));
            }
        }

        if (event.getType().equals("TWEETS_CONTENT_SUCCESS")) { //监听评论提交成功事件
            if (event.getData() != null) {
                // The header shows commentCount + 1 only when the event carries data. The field
                // itself is not changed.
                tvCommentNum.setText(FormatUtils.formatCount(commentCount + 1) + "条评论");
            }
            // Resets to page 1 so the reload replaces the list from the start instead of appending
            // the next page.
            pageNum = 1;
            loadComments();
        }
    }

    public static void showDialog(FragmentManager fragmentManager, int tweetsId, int commentCount, boolean isCommentEnabled) {
        // The tag is the class's simple name. Setting the tweet id and count before show matters
        // because initViews reads both.
        new TweetsCommentDialog()
                .setTweetsId(tweetsId)
                .setCommentCount(commentCount)
                .setCommentEnabled(isCommentEnabled)
                .setCanceledOnTouchOutside2(true)
                .setDimAmount(0.4F)
                .setGravityBottom(true)
                .show(fragmentManager, TweetsCommentDialog.class.getSimpleName());
    }

    public void loadComments() {
        // When comments are disabled, the method only stops a running spinner and returns without
        // a request.
        if(!isCommentEnable) {
            if (slRefresh.isRefreshing()) {
                slRefresh.setRefreshing(false);
            }
            return;
        }

        // The request runs on the IO scheduler and delivers on the main thread. The observer is
        // registered with disposables so the base dialog can cancel it.
        RetrofitClient.createUserApi().getTweetComments(tweetsId, pageNum, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new TweetsCommentListCallback(this)));
    }

    /**
     * Called by the listeners that the view binding attaches. Both the comment layout and the send
     * text open CommentSendDialog with the current preview text and comment count.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.cl_comment_layout:
            case R.id.tv_comment_send:
                if(isCommentEnable) {
                    CommentSendDialog.show(getFragmentManager(), activity, tweetsId, tvComment.getText().toString(), commentCount);
                } else {
                    ToastUtils.showShort("该推文评论已关闭");
                }
                break;
        }
    }
}
