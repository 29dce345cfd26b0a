/*
 * Tells the home screen's SwipeRefreshLayout whether its content can still scroll up, based on the
 * fragment's web view.
 */
package app.ui.callback;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.HomeFragment;

public class HomeChildScrollUpCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final HomeFragment fragment;

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, @Nullable View view) {
        // At scrollY 0 this returns false, so a downward pull starts a refresh; at any positive
        // offset the pull scrolls the page instead.
        return this.fragment.web.getScrollY() > 0;
    }

    public HomeChildScrollUpCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
