/*
 * Keeps the photo preview's page counter current and resets the zoom on the pager's photo views
 * each time a new page is selected.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.PreviewPhotoActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

import uk.co.senab.photoview.PhotoView;

public class PreviewPhotoPageListener implements ViewPager.OnPageChangeListener
{
    public final PreviewPhotoActivity activity;

    public PreviewPhotoPageListener(PreviewPhotoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // ViewPager positions start at 0, so the counter is 1-based: position 2 out of five URLs
        // shows "3/5".
        activity.currentPage = position + 1;
        activity.tvCurrentTip.setText(activity.currentPage + "/" + activity.urlList.size());
        // Only the pager's current child views are visited, and there may be fewer of them than
        // urlList holds. Each one is reset so that a page zoomed earlier appears unzoomed when it
        // is swiped back into view.
        int cCount = activity.vpGoodsBanner.getChildCount();
        for (int i = 0; i < cCount; i++)
        {

            // 拿到 View 转为  PhotoView
            PhotoView photoView = (PhotoView) activity.vpGoodsBanner.getChildAt(i).findViewById(R.id.photo_view_preview);

            // Children lacking photo_view_preview are skipped. For the others, the attacher
            // animates back to its minimum scale, with the focus point at the top-left corner.
            if (photoView != null)
            {
                // The cast assumes that getIPhotoViewImplementation returns an PhotoViewAttacher.
                PhotoViewAttacher mAttacher = (PhotoViewAttacher) photoView.getIPhotoViewImplementation();

                // 恢复图片缩放
                mAttacher.setScale(mAttacher.getMinimumScale(), 0.0f, 0.0f, true);
            } // if
        } // for
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
