/*
 * Gives the Tweets tests a logged-in main screen with the Tweets tab open. openTweets sets main
 * and tweets and waits until the feed has rows and no refresh is running; row, tap(row, id) and
 * pull need it to have run first. The other helpers force layout, drain the main looper, find
 * dialogs by tag and fire the refresh listener directly.
 */
package com.galrator.xiaoxiake.tweets;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.fragment.TweetsFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Opens the Tweets tab of the main screen as a logged-in user and reaches into its rows and dialogs. */
abstract class TweetsTestBase extends AppTestBase {
    LittleKnightActivity main;
    TweetsFragment tweets;

    TweetsFragment openTweets() {
        loginAs("13800000001");
        main = Robolectric.buildActivity(LittleKnightActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(1).select();
        tweets = main.tweetsFragment;
        waitUntil("the feed", () -> tweets.adapter != null && !tweets.adapter.getData().isEmpty() && !tweets.slRefresh.isRefreshing());
        return tweets;
    }

    /** Scrolls the list to the row and returns its view. */
    View row(int position) {
        RecyclerView rv = tweets.rvTweets;
        rv.scrollToPosition(position);
        // An exact 1080 by 1920 measure and layout after scrollToPosition makes the RecyclerView
        // place the target row now; otherwise findViewByPosition may still return null.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), h = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        rv.measure(w, h);
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    void tap(View row, int id) {
        tap(row.findViewById(id));
    }

    /** Clicks and idles, which also re-enables butterknife's one-click-at-a-time guard. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    <T extends DialogFragment> T dialog(android.support.v4.app.FragmentManager fm, Class<T> cls) {
        // The tag must be the dialog's simple class name. The wait also needs getDialog() to be
        // non-null, so callers can look up views in the dialog at once.
        waitUntil(cls.getSimpleName(), () -> fm.findFragmentByTag(cls.getSimpleName()) != null
                && ((DialogFragment) fm.findFragmentByTag(cls.getSimpleName())).getDialog() != null);
        return (T) fm.findFragmentByTag(cls.getSimpleName());
    }

    /** What a pull on the refresh layout runs: its registered listener. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            // mListener is the private field holding the registered OnRefreshListener. A missing
            // field or refused access becomes an AssertionError, so the test fails instead of
            // skipping the refresh.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static View find(DialogFragment d, int id) {
        return d.getDialog().findViewById(id);
    }
}
