/*
 * Shows a list of image URL strings, one per item_rv_image row. Each string and the row's iv_share
 * view are handed to ImageUtils.displayUrl together with the adapter's context.
 */
package app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;

import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_image, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView view = (ImageView) helper.getView(R.id.iv_share);
        ImageUtils.displayUrl(mContext, item, view);
    }
}
