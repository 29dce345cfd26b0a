/*
 * Opens the tweets list, taps the first tweet's second image, and follows the started intent into
 * PreviewPhotoActivity, checking its urls, start page and counter.
 */
package com.galrator.xiaoxiake.tweets;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.PreviewPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tapping a tweet image opens the full-screen pager at that image with an "n/m" counter that follows the swipes. */
public class PreviewPhotoTest extends TweetsTestBase {

    @Test
    public void tweetImageOpensThePagerAtThatImage() {
        openTweets();
        // Child 1 is the second image, so the pager must open at index 1.
        tap(((ViewGroup) row(0).findViewById(R.id.fl_img_layout)).getChildAt(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewPhotoActivity.class.getName(), next.getComponent().getClassName());
        List<String> urls = next.getStringArrayListExtra("urlList");
        assertEquals(tweets.adapter.getData().get(0).getExt().getGoods_gallery_urls(), urls);

        PreviewPhotoActivity preview = Robolectric.buildActivity(PreviewPhotoActivity.class, next).setup().get();
        ViewPager pager = preview.findViewById(R.id.vp_goods_banner);
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based: index 1 of three reads 2/3.
        assertEquals("2/3", text(preview, R.id.tv_current_tip));
        pager.setCurrentItem(2);
        assertEquals("3/3", text(preview, R.id.tv_current_tip));
    }
}
