/*
 * Drives a list footer that shows load-more progress. A status code picks which of three child
 * views is visible: loading, load failed or load ended. Subclasses supply the layout and the three
 * view ids, and convert applies the current status to a view holder by showing one view and hiding
 * the other two. A load-end id of zero means there is no end view, and both convertLoadEnd and
 * isLoadEndEnabled handle that case.
 */
package app.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    // 1: default, 2: loading, 3: load failed, 4: load end
    public int loadMoreStatus = 1;
    /**
     * Consulted only when a load-end view id exists; see isLoadEndEnabled.
     */
    public boolean loadEndEnabled = false;

    public final void setLoadEndEnabled(boolean loadEndEnabled) {
        this.loadEndEnabled = loadEndEnabled;
    }


    public final void convertLoadEnd(BaseViewHolder helper, boolean visible) {
        int layoutId = getLoadEndViewId();
        // Zero means the subclass has no end view, so there is nothing to toggle.
        if (layoutId == 0) {
            return;
        }

        helper.setVisible(layoutId, visible);
    }

    /**
     * Unlike convertLoadEnd, there is no zero check here, so subclasses must return a real view
     * id.
     */
    public final void convertLoadFail(BaseViewHolder helper, boolean visible) {
        int layoutId = getLoadFailViewId();
        helper.setVisible(layoutId, visible);
    }

    public void convert(BaseViewHolder helper) {
        // A status outside 1 to 4 matches no case, so every view keeps its current visibility.
        switch (loadMoreStatus) {
            // The default status hides all three views.
            case 1:
                convertLoading(helper, false);
                convertLoadFail(helper, false);
                convertLoadEnd(helper, false);
                break;
            case 2:
                convertLoading(helper, true);
                convertLoadFail(helper, false);
                convertLoadEnd(helper, false);
                break;
            case 3:
                convertLoading(helper, false);
                convertLoadFail(helper, true);
                convertLoadEnd(helper, false);
                break;
            case 4:
                convertLoading(helper, false);
                convertLoadFail(helper, false);
                convertLoadEnd(helper, true);
                break;
        }

    }


    /**
     * Get the layout of this loadMoreView
     *
     * @return layout id
     */
    @LayoutRes
    public abstract int getLayoutId();


    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public final boolean isLoadEndEnabled() {
        // With no end view this reports true whatever the flag holds.
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return loadEndEnabled;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public final void convertLoading(BaseViewHolder helper, boolean visible) {
        int layoutId = getLoadingViewId();
        helper.setVisible(layoutId, visible);
    }


    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();
}
