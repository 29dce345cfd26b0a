/*
 * Lists notices page by page with pull-to-refresh and load-more. The page counter is shared with
 * the load-more listener and the list callback, which reach it through the static helpers. A
 * refresh resets page to 1 before fetching. Each fetch requests the current page on an IO thread
 * and stops the spinner when it ends or fails. Tapping a notice opens AnnouncementActivity for
 * that record.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.NewRecord;
import com.galrator.xiaoxiake.ui.activity.AnnouncementActivity;

import app.api.RetrofitClient;
import app.ui.adapter.AnnouncementAdapter;
import d.c.b.e.decor.ColorDividerDecoration;
import app.ui.callback.AnnouncementListCallback;
import app.ui.callback.AnnouncementLoadMoreListener;
import app.net.CallbackObserver;
import app.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class AnnouncementFragment extends BaseConfigFragment {
    public RecyclerView rvMessage;
    public SwipeRefreshLayout srlMessage;

    public AnnouncementAdapter adapter;
    /**
     * page is the 1-based page to request next; pageSize stays at 10.
     */
    public int page = 1;
    public int pageSize = 10;

    @Override
    public int getLayout() {
        return R.layout.fragment_announcement;
    }

    @Override
    public void initViews() {
        super.initViews();
        srlMessage.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Going back to the first page makes a refresh reload the list from the top.
        srlMessage.setOnRefreshListener(() -> {
            page = 1;
            fetchMessages(false, false);
        });
        adapter = new AnnouncementAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked row's item is cast to NewRecord, so the adapter's data must hold only
            // that type.
            NewRecord message = (NewRecord) adapter1.getData().get(position);
            AnnouncementActivity.start(activity, message);
        });
        adapter.setOnLoadMoreListener(new AnnouncementLoadMoreListener(this));
        rvMessage.addItemDecoration(new ColorDividerDecoration(DensityUtil.dp2px(activity, 4), "#f5f5f5"));
        rvMessage.setAdapter(adapter);
        // setRefreshing does not call the listener, so the first fetch is started explicitly.
        srlMessage.setRefreshing(true);
        fetchMessages(true, false);
    }

    public final void fetchMessages(boolean autoEnd, boolean loadMore) {
        RetrofitClient.createUserApi()
                .getNotices(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error and disposal, so the spinner stops in
                    // every case. doOnError does the same for errors, and the isRefreshing check
                    // turns the second call into a no-op.
                    if (srlMessage.isRefreshing()) {
                        srlMessage.setRefreshing(false);
                    }
                }).doOnError((Consumer<Throwable>) e ->  {
                    if (srlMessage.isRefreshing()) {
                        srlMessage.setRefreshing(false);
                    }
                })
                .subscribe(new CallbackObserver(disposables, new AnnouncementListCallback(this, loadMore)));
    }

    public static AnnouncementAdapter getMessageAdapter(AnnouncementFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageSize(AnnouncementFragment fragment) {
        return fragment.pageSize;
    }

    public static void setPage(AnnouncementFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Post-increment: with page at 2 this returns 2 and leaves page at 3.
     */
    public static int takeNextPage(AnnouncementFragment fragment) {
        return fragment.page++;
    }

    public static void loadMessages(AnnouncementFragment fragment, boolean autoEnd, boolean loadMore) {
        fragment.fetchMessages(autoEnd, loadMore);
    }
}
