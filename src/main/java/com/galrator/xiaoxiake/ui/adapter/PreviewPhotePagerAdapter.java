/*
 * Feeds a ViewPager one zoomable photo page per URL in mData. instantiateItem inflates a page,
 * loads the URL at that position into its PhotoView and attaches the page to the container, and
 * destroyItem removes that same View later. The page View itself is the key object returned to the
 * pager, so isViewFromObject only needs an identity check.
 */
package com.galrator.xiaoxiake.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;

import app.util.ImageUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PreviewPhotePagerAdapter extends PagerAdapter {

    public Context mContext;
    public List<String> mData;

    public PreviewPhotePagerAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = View.inflate(mContext, R.layout.item_preview_photo, null);

        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo_view_preview);

        // Set the scale type for the photo view
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The position indexes mData directly, so it must stay below getCount(). If the list
        // changes while the pager is showing, the pager has to be told through
        // notifyDataSetChanged.
        ImageUtils.displayUrl(mContext, mData.get(position), photoView);

        container.addView(itemView);
        return itemView;
    }
}
