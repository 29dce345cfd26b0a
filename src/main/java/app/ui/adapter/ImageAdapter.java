package app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;

import app.util.ImageUtils;
import d.b.a.a.a.h_2;
import d.b.a.a.a.j_2;

import java.util.List;

/**
 * Each item is an image URL, loaded directly into iv_share.
 */
public class ImageAdapter extends h_2<String, j_2> {

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_image, data);
    }

    @Override
    public void convert(j_2 helper, String item) {
        ImageView view = (ImageView) helper.N(R.id.iv_share);
        ImageUtils.displayUrl(mContext, item, view);
    }
}
