/*
 * Shows task images, where each list item is an image URL loaded into the row's image view through
 * ImageUtils.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrator.xiaoxiake.R;

import java.util.List;

public class TaskImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_task_img, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivTask=helper.getView(R.id.iv_task);
        // The context used for loading is mContext, supplied by the base adapter.
        ImageUtils.displayUrl(mContext,item,ivTask);
    }
}
