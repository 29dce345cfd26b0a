/*
 * Shows the user's messages in a paged, pull-to-refresh list and marks a message read when it is
 * tapped. initView wires up the refresh layout, the adapter and the load-more listener, then
 * starts the first load. loadMessages requests page pageIndex of pageSize items and passes the
 * reply, on the main thread, to MessageLoadCallback. A tap sends markMessageRead for that item;
 * onReadResult then stamps the row with today's date, lowers the unread counter and opens the
 * detail screen. pageIndex is shared state: a refresh resets it to 1, and the static helpers let
 * other code read or move it.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.MessageBean;
import com.galrator.xiaoxiake.ui.activity.MessageDetailActivity;

import app.net.ApiResponse;
import app.net.CallbackObserver;
import app.util.ToastUtils;
import app.api.RetrofitClient;
import app.message.MessageCounter;
import app.ui.adapter.MessageAdapter;
import app.ui.callback.MessageItemCallback;
import app.ui.callback.MessageLoadCallback;
import app.ui.callback.MessageLoadMoreListener;
import d.c.b.e.decor.ColorDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageFragment extends BaseConfigFragment {

    public RecyclerView rvMsg;
    public SwipeRefreshLayout srlMsg;

    public MessageAdapter adapter;
    /**
     * The page number sent to getMessages counts from 1, and pull-to-refresh sets it back to 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public final void onItemClick(final int position) {
        // The bean is handed to MessageItemCallback so the detail screen can be opened with it
        // once the server confirms.
        MessageBean bean = adapter.getData().get(position);

        RetrofitClient.createUserApi()
                .markMessageRead(bean.getMsg_id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(disposables, new MessageItemCallback(this, position, bean)));
    }

    /**
     * 加载消息
     */
    public final void loadMessages(final boolean showDialog) {
        RetrofitClient.createUserApi()
                .getMessages(pageIndex, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(disposables, new MessageLoadCallback(this, showDialog)));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_message;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();
        // 下拉刷新
        srlMsg.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A refresh restarts paging from the first page before loading.
        srlMsg.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadMessages(false);
        });

        // The adapter starts with no data; rows arrive once the first load answers.
        adapter = new MessageAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(position));

        rvMsg.addItemDecoration(new ColorDividerDecoration((int) getResources().getDimension(R.dimen.dp_8), "#f5f5f5"));
        rvMsg.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new MessageLoadMoreListener(this));

        // 自动刷新
        srlMsg.setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not fire the refresh listener, so
        // the first load is started directly; pageIndex is still 1 at this point.
        loadMessages(false);
    }

    /**
     * 处理阅读消息的结果
     * @param position          位置
     * @param result            服务器响应结果
     */
    public void onReadResult(int position, final MessageBean bean, ApiResponse result) {
        // Only status 1 counts as success; any other status shows the server's message as a toast.
        if (result.getStatus() == 1) {
            // The read time is stored to the day, in yyyy-MM-dd form.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            // This is checked before the date is written, so the counter drops only when a message
            // goes from unread to read; reopening a read message leaves the count alone.
            boolean wasUnread = TextUtils.isEmpty(adapter.getData().get(position).getRead_at());
            adapter.getData().get(position).setRead_at(sf.format(date));

            adapter.notifyItemChanged(position);
            if (wasUnread) {
                MessageCounter.getInstance().decrement();
            }

            // 消息详情
            MessageDetailActivity.start(activity, bean);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    public static MessageAdapter getAdapter(MessageFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageSize(MessageFragment fragment) {
        return fragment.pageSize;
    }

    public static void setPageIndex(MessageFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    /**
     * Returns the current page and then advances it: with pageIndex at 1 it returns 1 and leaves
     * 2.
     */
    public static int nextPageIndex(MessageFragment fragment) {
        return fragment.pageIndex++;
    }

    public static void reloadMessages(MessageFragment fragment, boolean showDialog) {
        fragment.loadMessages(showDialog);
    }
}
