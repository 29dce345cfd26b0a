/*
 * Handles the add and delete actions from the comment screen's screenshot grid. It keeps the
 * screen's screenshot list and uploaded-path list in step and refreshes the adapter after a
 * delete.
 */
package app.listeners;

import com.galrator.xiaoxiake.data.ScreenShotBean;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;

import app.ui.adapter.ScreenShotAdapter;

public class CommentDetailImageListener implements ScreenShotAdapter.ScreenShotActionListener
{
    public final CommentDetailActivity activity;

    public CommentDetailImageListener(CommentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAddClick()
    {
        activity.openAlbum();
    }

    @Override
    public void onDeleteClick(int position)
    {
        // The size check ignores positions past the end of the list instead of throwing.
        if (CommentDetailActivity.getScreenShots(activity) != null && CommentDetailActivity.getScreenShots(activity).size() > position)
        {
            CommentDetailActivity.getScreenShots(activity).remove(position);

            // 最后一项类型为 0 时,追加一个类型为 1 的项
            if (CommentDetailActivity.getScreenShots(activity).get(CommentDetailActivity.getScreenShots(activity).size() - 1).getType() == 0)
            {
                CommentDetailActivity.getScreenShots(activity).add(new ScreenShotBean(1, null));
            } // if
        } // if

        // Paths are removed at the same position, which matches the upload callback inserting both
        // lists' entries at index 0.
        if (CommentDetailActivity.getImagePaths(activity) != null && CommentDetailActivity.getImagePaths(activity).size() > position)
        {
            CommentDetailActivity.getImagePaths(activity).remove(position);
        } // if

        if (CommentDetailActivity.getImageAdapter(activity) != null)
        {
            CommentDetailActivity.getImageAdapter(activity).notifyDataSetChanged();
        } // if
    }
}
