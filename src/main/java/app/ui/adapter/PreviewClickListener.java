package app.ui.adapter;

import android.view.View;

import com.galrator.xiaoxiake.ui.activity.PreviewPhotoActivity;

import java.util.ArrayList;
import java.util.Collections;

public class PreviewClickListener implements View.OnClickListener {
    public final ScreenShotAdapter adapter;
    public final int position;

    public PreviewClickListener(ScreenShotAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Previews only the tapped screenshot, as a one-item list opened at index 0. The list is
        // read at click time using the bind-time position.
        PreviewPhotoActivity.start(ScreenShotAdapter.getContent(adapter),
                new ArrayList<>(Collections.singletonList("file://" +  ScreenShotAdapter.getScreenShots(adapter).get(position).getPath())), 0);
    }
}
