/*
 * Drives the Tweets feed against the test backend's state. It pads the gallery of goods 20000001
 * and adds twenty older tweets. The first page must then hold 20 rows, and the top row must show
 * tweet 1's text, nine image tiles and 30 shares. Reaching the footer must append a page. A pull
 * refresh after deleting tweet 2 must give a new 20-row first page.
 */
package com.galrator.xiaoxiake.tweets;

import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;

import org.junit.Test;

import standin.backend.State;

import static org.junit.Assert.assertEquals;

/** The Tweets tab shows the feed (at most nine images a row), pages on scroll, and a pull refresh returns to page 1. */
public class TweetsFeedTest extends TweetsTestBase {

    @Test
    public void feedShowsRowsPagesAndRefreshes() {
        JsonArray gallery = state().goods(20000001L).getAsJsonArray("goods_gallery_urls");
        // This only adds URLs while there are fewer than twelve, so the gallery ends with more
        // images than the nine tiles a row may show.
        for (int i = gallery.size(); i < 12; i++) gallery.add(backend.baseUrl() + "img/extra" + i + ".png");
        for (int i = 0; i < 20; i++) {
            State.Tweet t = new State.Tweet();
            t.id = 100 + i; t.goods_id = "20000002"; t.content = "older " + i; t.created_at = "2000-01-01 00:00:" + (10 + i);
            state().tweets.add(t);
        }
        openTweets();
        assertEquals(20, tweets.adapter.getData().size());
        View first = row(0);
        assertEquals(state().tweet(1).content, ((TextView) first.findViewById(R.id.tv_tweets)).getText().toString());
        assertEquals(9, ((FlexboxLayout) first.findViewById(R.id.fl_img_layout)).getChildCount());
        assertEquals("30次分享", ((TextView) first.findViewById(R.id.tv_share_num)).getText().toString());

        row(tweets.adapter.getItemCount() - 1);   // the load-more footer comes into view
        waitUntil("page 2", () -> tweets.adapter.getData().size() == 26);
        // The feed is newest first, so "older 0", which has the earliest created_at, comes last at
        // index 25.
        assertEquals("older 0", tweets.adapter.getData().get(25).getContent());

        state().tweets.remove(state().tweet(2));
        // Setting the spinner on before the listener runs lets the wait below see it turn off when
        // the refresh ends.
        tweets.slRefresh.setRefreshing(true);
        pull(tweets.slRefresh);
        waitUntil("the refresh", () -> !tweets.slRefresh.isRefreshing());
        assertEquals(20, tweets.adapter.getData().size());
        // The list is replaced, not appended to, so with tweet 2 gone its slot holds tweet 3.
        assertEquals(3, tweets.adapter.getData().get(1).getId());
    }
}
