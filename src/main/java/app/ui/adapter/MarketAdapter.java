/*
 * Shows flash-sale goods sorted by descending quantity and keeps each row's countdown and buy
 * button in step with a clock. setNewData sorts the list before handing it to BaseQuickAdapter.
 * convert fills a row, records its holder in viewHolders by position and calls updateButtonState.
 * That method turns the result of calculateCountdown into the button's text, colour and
 * clickability, and subscribes a throttled click only for a clickable button. Attaching starts a
 * one-second tick that MarketTimerObserver receives on the main thread using the static accessors;
 * detaching calls removeAll.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.AmountDetail;
import com.galrator.xiaoxiake.data.MarketBean;
import com.noober.background.drawable.DrawableCreator;

import app.util.DensityUtil;
import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class MarketAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MarketBean, BaseViewHolder> {
    /**
     * Keyed by adapter position. It is emptied on setNewData because sorting can move items to
     * other positions, and by removeAll.
     */
    public ConcurrentHashMap<Integer, BaseViewHolder> viewHolders = new ConcurrentHashMap<>();
    /**
     * Holds the buy-click subscriptions made in updateButtonState so removeAll can dispose them
     * together; emptied by removeAll.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * When null, updateButtonState makes no click subscription at all.
     */
    public MarketBuyListener buyListener;

    public MarketAdapter(@Nullable List<MarketBean> data, MarketBuyListener buyListener) {
        super(R.layout.item_rv_amount, data);
        this.buyListener = buyListener;
    }

    /**
     * Static accessors for MarketTimerObserver. The four list accessors all give the adapter's
     * data list.
     */
    public static io.reactivex.disposables.CompositeDisposable getDisposables(MarketAdapter adapter) {
        return adapter.disposables;
    }

    public static ConcurrentHashMap<Integer, BaseViewHolder> getViewHolders(MarketAdapter adapter) {
        return adapter.viewHolders;
    }

    public static List<MarketBean> getItemList(MarketAdapter adapter) {
        return adapter.mData;
    }

    public static List<MarketBean> getItemsForRemove(MarketAdapter adapter) {
        return adapter.mData;
    }

    public static List<MarketBean> getItemsForSort(MarketAdapter adapter) {
        return adapter.mData;
    }

    public static List<MarketBean> getItemsForUpdate(MarketAdapter adapter) {
        return adapter.mData;
    }

    /**
     * Rerenders only a row's countdown and button, not the image, name, count or price that
     * convert also sets.
     */
    public static void updateButtonStateFor(MarketAdapter adapter, MarketBean item, BaseViewHolder helper) {
        adapter.updateButtonState(item, helper);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Ticks start immediately on a new thread and are moved to the main thread, because the
        // observer is handed the RecyclerView, whose views may only be changed there.
        super.onAttachedToRecyclerView(recyclerView);
        // Ticks once per second to refresh the countdowns
        io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MarketTimerObserver(this, recyclerView));
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Empties the click subscriptions and the cached holders so detached rows are no longer
        // reached through them.
        removeAll();
    }

    /**
     * Each field is emptied but kept, so the adapter can be attached again and reused.
     */
    public void removeAll() {
        // clear disposes every held subscription but leaves the composite usable for later adds,
        // which is why removeAll does not dispose it. The check skips a composite that was already
        // disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
        if (viewHolders != null) {
            viewHolders.clear();
        }

    }

    @Override
    public void setNewData(@android.support.annotation.Nullable List<MarketBean> data) {
        // The list is sorted in place before the library stores it, so mData and the rows built
        // from it follow the sorted order.
        viewHolders.clear();
        sort(data);
        super.setNewData(data);
    }

    public final List<MarketBean> sort(List<MarketBean> data) {
        // Sorts in place by getNum descending, so nums 3, 10, 0 become 10, 3, 0. Equal nums keep
        // their order because Collections.sort is stable, and the same list object is returned.
        Collections.sort(data, (o1, o2) ->  o2.getNum() - o1.getNum() );
        return data;
    }

    @Override
    public void convert(BaseViewHolder helper, MarketBean item) {
        // Only the first holder seen at a position is cached. A different holder bound later at
        // that position does not replace it until setNewData or removeAll clears the map.
        if (viewHolders.get(helper.getPosition()) == null) {
            viewHolders.put(helper.getPosition(), helper);
        }
        ImageView view = (ImageView) helper.getView(R.id.iv_goods_thumbnail);
        AmountDetail amountDetail = item.getDetail();
        // Without a detail, the image, name, count, price and VIP tag are left unset, but the
        // button is still updated below. The count shows 0个 when num is 0 and otherwise show_num,
        // so num 5 with show_num 120 gives 120个.
        if (null != amountDetail) {
            //渲染商品缩略图
            ImageUtils.displayUrl(mContext, amountDetail.getGoods_thumbnail_url(), view);
            //设置商品价格
            double price = amountDetail.getMin_group_price() / 100.0;
            //设置商品名
            helper.setText(R.id.iv_goods_name, amountDetail.getGoods_name());
            //设置商品抢购数量
            helper.setText(R.id.tv_goods_num, (item.getNum() == 0? 0: item.getShow_num()) + "个");
            // min_group_price is in hundredths, so 2990 renders as ￥29.9 and 3000 as ￥30.0. The
            // VIP tag is visible only when is_vip is 1.
            helper.setText(R.id.tv_goods_money, "￥" + price);
            //设置VIP专享
            helper.setGone(R.id.tv_goods_vip, item.getIs_vip() == 1);
        }
        // Runs on every bind, so a rebound row gets this item's button state and drops the click
        // subscription left from its previous item.
        updateButtonState(item, helper);
        //设置商品点击事件
        helper.addOnClickListener(R.id.iv_goods_thumbnail);
        //设置抢购按钮点击事件
        helper.addOnClickListener(R.id.tv_rush);
    }

    public final void updateButtonState(MarketBean item, BaseViewHolder helper) {
        // data[0] picks the state, and data[1] to data[3] are the zero-padded hours, minutes and
        // seconds.
        String[] data = calculateCountdown(item);
        helper.setText(R.id.tv_type, data[0]);
        TextView view = (TextView) helper.getView(R.id.tv_rush);
        // Drop the buy subscription made for this button on its previous render.
        Object oldClick = view.getTag(R.id.tv_rush);
        // The subscription lives on the view's own tag, so it is found even after the view is
        // reused for another item. Removing it from disposables as well stops the composite from
        // growing with every rerender.
        if (oldClick instanceof io.reactivex.disposables.Disposable) {
            disposables.remove((io.reactivex.disposables.Disposable) oldClick);
            ((io.reactivex.disposables.Disposable) oldClick).dispose();
            view.setTag(R.id.tv_rush, null);
        }
        // One builder is shared by all three cases. Each case sets its colour before build, and
        // the 15dp corners are converted to pixels.
        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dp2px(mContext, 15.0F));
        //设置抢购按钮样式
        switch (data[0]) {
            // Not started yet, so the button shows the time to start and takes no taps.
            case "距开始":
                view.setText("即将开抢");
                view.setBackground(builder.setSolidColor(mContext.getResources().getColor(R.color.colorGreen)).build());
                view.setClickable(false);
                helper.setText(R.id.tv_hour, data[1]);
                helper.setText(R.id.tv_minute, data[2]);
                helper.setText(R.id.tv_second, data[3]);
                helper.setGone(R.id.cl_time, true);
                break;
            case "距结束":
                // Recomputed as in convert. A num of 0 counts as sold out even when show_num is
                // positive, so the button turns grey and the countdown is hidden although time
                // remains.
                int goodsNum = item.getNum() == 0?0:item.getShow_num();
                if (goodsNum == 0) {
                    helper.setGone(R.id.cl_time, false);
                    view.setBackground(builder.setSolidColor(mContext.getResources().getColor(R.color.colorGray)).build());
                    view.setText("已抢光");
                    view.setClickable(false);
                } else {
                    view.setText("立即抢购");
                    view.setBackground(builder.setSolidColor(mContext.getResources().getColor(R.color.colorPrimary)).build());
                    view.setClickable(true);
                    helper.setText(R.id.tv_hour, data[1]);
                    helper.setText(R.id.tv_minute, data[2]);
                    helper.setText(R.id.tv_second, data[3]);
                    helper.setGone(R.id.cl_time, true);
                }
                break;
            // Reached once server time is past end_time. The dashes from calculateCountdown never
            // show, because cl_time is hidden.
            case "已抢光":
                helper.setGone(R.id.cl_time, false);
                view.setBackground(builder.setSolidColor(mContext.getResources().getColor(R.color.colorGray)).build());
                view.setText("已抢光");
                view.setClickable(false);
                break;
        }
        // Only a button the switch left clickable gets a subscription. throttleFirst passes the
        // first tap and drops further taps for one second, so a double tap calls onBuyClick once.
        if (view.isClickable() && buyListener != null) {
            io.reactivex.disposables.Disposable click = com.jakewharton.rxbinding2.view.RxView.clicks(view)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(o -> buyListener.onBuyClick(item));
            disposables.add(click);
            // The tag lets the next rerender of this view find this subscription and dispose it.
            view.setTag(R.id.tv_rush, click);
        }
    }

    /**
     * Measures from server_time to start_time, or else to end_time, and splits the gap into hours,
     * minutes and seconds with days folded into hours. data[4] keeps the raw millisecond
     * difference.
     */
    public final String[] calculateCountdown(MarketBean item) {
        String[] data = new String[5];
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // The zone is fixed to GMT+08, so the same strings give the same instants on any
            // device.
            format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            Date startTime = format.parse(item.getStart_time());
            Date endTime = format.parse(item.getEnd_time());
            // server_time is in seconds, hence the 1000L, which also keeps the product in long
            // arithmetic.
            Date serverTime = new Date(item.getServer_time()*1000L);
            // Equal to start still counts as not started, with a zero countdown.
            if (serverTime.getTime() <= startTime.getTime()) {
                //距开始
                //距离startTime相差的毫秒数
                long differTime = startTime.getTime() - serverTime.getTime();
                data[4] = differTime + "";
                // For 90061000 ms: day 1, hour 1, minute 1, second 1; hour then becomes 25, giving
                // 25, 01, 01. Leftover milliseconds below a second are dropped.
                long day = differTime / (24 * 60 * 60 * 1000);
                long hour = (differTime % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                long minute = (differTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000));
                long second = (differTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000);
                //小时的数据要加上天数*24
                hour = hour + day * 24;
                //活动尚未开始
                data[0] = "距开始";
                //小时处理
                if (hour >= 10) {
                    // Hours are padded only below 10 and never cut, so 125 hours shows as 125.
                    data[1] = hour + "";
                } else {
                    data[1] = "0" + hour;
                }
                //分钟处理
                if (minute >= 10) {
                    data[2] = minute + "";
                } else {
                    data[2] = "0" + minute;
                }
                //秒数处理
                if (second >= 10) {
                    data[3] = second + "";
                } else {
                    data[3] = "0" + second;
                }
                return data;
            }

            // Only a time strictly after end counts as over. Exactly at end_time falls through
            // with a zero countdown.
            if (serverTime.getTime() > endTime.getTime()) {
                //活动已经结束
                data[0] = "已抢光";
                data[1] = "--";
                data[2] = "--";
                data[3] = "--";
                return data;
            }

            //距endTime相差的毫秒数
            long differTime = endTime.getTime() - serverTime.getTime();
            // Same split as above, measured to end_time.
            long day = differTime / (24 * 60 * 60 * 1000);
            long hour = (differTime % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
            long minute = (differTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000));
            long second = (differTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000);
            //小时的数据要加上天数*24
            hour = hour + day * 24;
            //商品还可以抢购
            data[0] = "距结束";
            //小时处理
            if (hour != 0) {
                data[1] = "" + hour;
            } else {
                data[1] = "0" + hour;
            }
            if (hour >= 10) {
                data[1] = hour + "";
            } else {
                data[1] = "0" + hour;
            }
            //分钟处理
            if (minute >= 10) {
                data[2] = minute + "";
            } else {
                data[2] = "0" + minute;
            }
            //秒数处理
            if (second >= 10) {
                data[3] = second + "";
            } else {
                data[3] = "0" + second;
            }
            data[4] = differTime + "";
            return data;
        } catch (ParseException e) {
            // A start or end string that does not match the pattern lands here, and the array
            // comes back with all five entries null.
            e.printStackTrace();
        }

        return data;
    }

    /**
     * onBuyClick runs on the main thread, since RxView emits clicks there and no scheduler is
     * applied.
     */
    public interface MarketBuyListener {
        void onBuyClick(MarketBean item);
    }
}
