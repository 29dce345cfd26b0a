/*
 * Likes, unlikes and then likes a deleted tweet from the first row as account 13800000001. Each
 * step checks the row's count text and icon, and the stored like_num and liker set of tweet 1. The
 * final tap must only bring the refusal toast and leave the row at 12.
 */
package com.galrator.xiaoxiake.tweets;

import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The like button likes and unlikes a tweet: count and icon on the row, count and liker in the stand-in. */
public class TweetsLikeTest extends TweetsTestBase {

    private int icon(TextView like) {
        // Index 0 of getCompoundDrawables is the left drawable, and Robolectric's shadow reports
        // the resource it was inflated from, so the icon can be compared by id.
        return shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void likeThenUnlike() {
        openTweets();
        TextView like = row(0).findViewById(R.id.iv_like_img);
        assertEquals("12", like.getText().toString());
        assertEquals(R.mipmap.ic_tweets_like_false, icon(like));

        tap(row(0), R.id.iv_like_img);
        waitUntil("the like", () -> "13".equals(like.getText().toString()));
        assertEquals(R.mipmap.ic_tweets_like_true, icon(like));
        assertEquals(13, state().tweet(1).like_num);
        assertTrue(state().tweet(1).liked.contains(state().account("13800000001").pid));

        tap(row(0), R.id.iv_like_img);
        waitUntil("the unlike", () -> "12".equals(like.getText().toString()));
        assertEquals(R.mipmap.ic_tweets_like_false, icon(like));
        assertEquals(12, state().tweet(1).like_num);
        assertFalse(state().tweet(1).liked.contains(state().account("13800000001").pid));

        state().tweets.remove(state().tweet(1));   // deleted meanwhile: the stand-in's message shows, the row stays
        tap(row(0), R.id.iv_like_img);
        waitUntil("the refusal", () -> "推文不存在".equals(lastToast()));
        assertEquals("12", like.getText().toString());
    }
}
