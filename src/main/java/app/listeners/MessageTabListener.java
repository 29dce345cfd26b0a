/*
 * Reloads the selected tab's list in the message centre from its first page, choosing the fragment
 * by tab position.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import com.galrator.xiaoxiake.ui.activity.MessageManageActivity;
import com.galrator.xiaoxiake.ui.fragment.AnnouncementFragment;
import com.galrator.xiaoxiake.ui.fragment.MessageFragment;

import app.util.LogUtils;

/**
 * Tabs of the message centre. The ViewPager already follows the tabs; a selected tab reloads its
 * page from the first page. Unselect and reselect do nothing.
 */
public class MessageTabListener implements TabLayout.OnTabSelectedListener {
    public final MessageManageActivity activity;

    public MessageTabListener(MessageManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        LogUtils.debug(MessageManageActivity.getTagOf(activity), "onTabSelected: " + MessageManageActivity.getTabTitlesOf(activity).get(position));
        // Position 1 is the message list; every other position, 0 included, goes to the
        // announcement list.
        if (position == 1) {
            MessageFragment messageFragment = MessageManageActivity.getMessageFragmentOf(activity);
            // A fragment whose view is not yet created is skipped, so no load starts before it has
            // built its view.
            if (messageFragment.getView() != null) {
                // The page index is reset to 1 before the load so the list starts over instead of
                // continuing from the page it had reached.
                messageFragment.pageIndex = 1;
                messageFragment.loadMessages(false);
            }
        } else {
            AnnouncementFragment announcementFragment = MessageManageActivity.getAnnouncementFragmentOf(activity);
            if (announcementFragment.getView() != null) {
                // Same reset for the announcements, whose counter field is named page.
                announcementFragment.page = 1;
                announcementFragment.fetchMessages(false, false);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
