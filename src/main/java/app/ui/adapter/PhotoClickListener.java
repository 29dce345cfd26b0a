/*
 * Click handler for a tweet photo. It opens the preview screen over the item's goods gallery URLs,
 * starting at the position given when the listener was built, and takes its context from the
 * owning adapter.
 */
package app.ui.adapter;

import android.view.View;

import com.galrator.xiaoxiake.data.TweetsBean;
import com.galrator.xiaoxiake.ui.activity.PreviewPhotoActivity;

import java.util.ArrayList;

public class PhotoClickListener implements View.OnClickListener{

    public final TweetsAdapter adapter;
    public final TweetsBean  item;
   public final int  position;

    public PhotoClickListener(TweetsAdapter a, TweetsBean s, int position) {
        adapter=a;item=s;this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The gallery list must be an ArrayList at runtime, or the cast throws ClassCastException.
        PreviewPhotoActivity.start(TweetsAdapter.getContext(adapter), (ArrayList<String>) item.getExt().getGoods_gallery_urls(), position);
    }
}
