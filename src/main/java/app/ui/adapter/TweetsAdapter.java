/*
 * Binds tweet items into item_tweets_layout rows: the app logo as avatar, a chat-style time, the
 * text, formatted counts and icon drawables. It also registers child view ids so taps reach the
 * adapter's item-child click listener. loadImages rebuilds the image grid on every bind and
 * attaches a PhotoClickListener with the tweet and the image index. setShareCount updates one
 * row's share label without rebinding it.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TweetsBean;
import com.google.android.flexbox.FlexboxLayout;

import app.share.DateUtil;
import app.util.DensityUtil;
import app.util.FormatUtils;
import app.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TweetsAdapter extends BaseQuickAdapter<TweetsBean, BaseViewHolder> {

    /**
     * Holds the last computed grid cell size in pixels; it is set again for each image in
     * loadImages.
     */
    public float width = 0;

    public TweetsAdapter(@Nullable List<TweetsBean> data) {
        super(R.layout.item_tweets_layout, data);
    }

    // Gives PhotoClickListener access to the adapter's context.
    public static Context getContext(TweetsAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, TweetsBean item) {
        ImageUtils.displayResourceCached(mContext, R.mipmap.app_logo, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_time, DateUtil.formatChatTime(DateUtil.parseDate(item.getCreated_at(), null)));
        helper.setText(R.id.tv_tweets, item.getContent());
        loadImages(helper, item);
        // The share label here uses FormatUtils.formatCount, but setShareCount writes the raw
        // integer with the same suffix.
        helper.setText(R.id.tv_share_num, FormatUtils.formatCount(item.getShare_num()) + "次分享");
        helper.setText(R.id.iv_like_img, FormatUtils.formatCount(item.getLike_num()));
        helper.setText(R.id.iv_comment_img, FormatUtils.formatCount(item.getComment_num()));

        // Bounds are raw pixels (45 for the save icons, 50 for like and comment), so their size on
        // screen varies with density.
        setIconDrawable((TextView) helper.getView(R.id.tv_save_img), R.mipmap.ic_save_img, 45, 45);
        setIconDrawable((TextView) helper.getView(R.id.tv_save_code), R.mipmap.ic_save_code, 45, 45);

        // An is_like value other than 0 shows the liked icon.
        setIconDrawable((TextView) helper.getView(R.id.iv_like_img), item.getIs_like() == 0 ? R.mipmap.ic_tweets_like_false : R.mipmap.ic_tweets_like_true, 50, 50);
        setIconDrawable((TextView) helper.getView(R.id.iv_comment_img), R.mipmap.ic_tweets_comment, 50, 50);

        // Registering these ids routes their taps to the adapter's item-child click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.iv_like_img);
        helper.addOnClickListener(R.id.iv_comment_img);
        helper.addOnClickListener(R.id.tv_save_img);
        helper.addOnClickListener(R.id.tv_save_code);
        helper.addOnClickListener(R.id.iv_share_time_line);
        helper.addOnClickListener(R.id.iv_share_friend);

    }

    // Lays out at most nine gallery images, three per row.
    public final void loadImages(BaseViewHolder helper, TweetsBean item) {
        FlexboxLayout flexboxLayout = (FlexboxLayout) helper.getView(R.id.fl_img_layout);
        // Rows are recycled, so the old images must be removed or they would pile up on each bind.
        flexboxLayout.removeAllViews();
        for (int j = 0; j < item.getExt().getGoods_gallery_urls().size(); j++) {
            // Only indices 0 to 8 get an image; the loop still walks the whole list and skips the
            // rest.
            if (j <= 8) {
                ImageView img = new ImageView(mContext);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Cell side is (screen width minus 122 dp) / 3: a 1080 px screen where 122 dp is
                // 366 px gives 238 px.
                width = (mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mContext, 122)) / 3;
                flexboxLayout.addView(img, (int) width, (int) width);
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) img.getLayoutParams();
                // Columns 1 and 2 get a right margin, and every third image gets none: j=0 gives
                // 1, j=1 gives 2, j=2 gives 0. This keeps three cells per line.
                if ((j + 1) % 3 > 0) {
                    params.rightMargin = DensityUtil.dp2px(mContext, 12);
                }
                params.bottomMargin = DensityUtil.dp2px(mContext, 15);
                img.setLayoutParams(params);
                ImageUtils.displayUrl(mContext, item.getExt().getGoods_gallery_urls().get(j), img);

                // The tweet and the index j are captured so the listener knows which image in
                // which tweet was tapped.
                img.setOnClickListener(new PhotoClickListener(TweetsAdapter.this, item, j));
            }
        }
    }

    public void setShareCount(RecyclerView rv, int position, int count) {
        // Changes only the label on screen; the bound TweetsBean is not updated, so a later rebind
        // shows getShare_num again.
        TextView textView = (TextView) getViewByPosition(rv, position, R.id.tv_share_num);
        textView.setText(count + "次分享");
    }

    public void setIconDrawable(TextView textView, int id, int width, int height) {
        Drawable drawable = mContext.getResources().getDrawable(id);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds must be
        // set first.
        drawable.setBounds(0, 0, width, height);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

}
