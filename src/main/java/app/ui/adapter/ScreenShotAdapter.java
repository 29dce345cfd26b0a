/*
 * Shows local screenshots plus an add tile, chosen per item by type. Type 1 is the add tile, and
 * any other type is a screenshot with a delete badge. Every row inflates item_rv_screenshot, which
 * holds all three image views, and binding switches their visibility. Add and delete taps go to
 * ScreenShotActionListener, while taps on a screenshot open a preview through
 * PreviewClickListener.
 */
package app.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.ScreenShotBean;

import app.util.ImageUtils;

import java.util.List;

public class ScreenShotAdapter extends RecyclerView.Adapter<ScreenShotAdapter.ScreenShotViewHolder> {
    /**
     * Held by reference as passed in, so getItemCount reads its current size whenever RecyclerView
     * asks.
     */
    public List<ScreenShotBean> screenShots;
    /**
     * Serves as the Context for inflation and image loading and is passed to
     * PreviewPhotoActivity.start.
     */
    public Activity content;
    public ScreenShotActionListener listener;

    public ScreenShotAdapter(Activity context, List<ScreenShotBean> screenShots, ScreenShotActionListener listener) {
        this.screenShots = screenShots;
        this.content = context;
        this.listener = listener;
    }

    public static Activity getContent(ScreenShotAdapter adapter) {
        return adapter.content;
    }

    public static List<ScreenShotBean> getScreenShots(ScreenShotAdapter adapter) {
        return adapter.screenShots;
    }

    @Override
    public int getItemCount() {
        return screenShots.size();
    }

    @Override
    public void onBindViewHolder(ScreenShotViewHolder holder, int position) {
        // Each bind sets all three visibilities, because a recycled holder may have shown the
        // other kind of item.
        int type = screenShots.get(position).getType();
        if (type == 1) {
            ScreenShotViewHolder.getDeleteView(holder).setVisibility(View.GONE);
            ScreenShotViewHolder.getScreenshotView(holder).setVisibility(View.GONE);
            ScreenShotViewHolder.getAddView(holder).setVisibility(View.VISIBLE);
            ScreenShotViewHolder.getAddView(holder).setOnClickListener(view -> listener.onAddClick());
        } else {
            ScreenShotViewHolder.getScreenshotView(holder).setVisibility(View.VISIBLE);
            ScreenShotViewHolder.getDeleteView(holder).setVisibility(View.VISIBLE);
            ScreenShotViewHolder.getAddView(holder).setVisibility(View.GONE);
            // Both listeners capture the position passed to this bind, so the index they report is
            // the one from this holder's latest bind.
            ScreenShotViewHolder.getDeleteView(holder).setOnClickListener(view -> listener.onDeleteClick(position));
            ScreenShotViewHolder.getScreenshotView(holder).setOnClickListener(new PreviewClickListener(this, position));
            ImageUtils.displayUrl(content, "file://" + screenShots.get(position).getPath(), ScreenShotViewHolder.getScreenshotView(holder));
        }

    }

    @Override
    public ScreenShotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return new ScreenShotViewHolder(LayoutInflater.from(content).inflate(R.layout.item_rv_screenshot, parent, false));
    }

    /**
     * Looks up the three image views once per inflation, so binding needs no findViewById calls.
     */
    static class ScreenShotViewHolder extends RecyclerView.ViewHolder {
        public ImageView screenshotView, deleteView, addView;

        public ScreenShotViewHolder(View itemView) {
            super(itemView);
            screenshotView = (ImageView) itemView.findViewById(R.id.iv_screenshot);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            addView = (ImageView) itemView.findViewById(R.id.iv_add);
        }

        public static ImageView getDeleteView(ScreenShotViewHolder holder) {
            return holder.deleteView;
        }

        public static ImageView getScreenshotView(ScreenShotViewHolder holder) {
            return holder.screenshotView;
        }

        public static ImageView getAddView(ScreenShotViewHolder holder) {
            return holder.addView;
        }
    }

    /**
     * onDeleteClick receives the position from the latest bind. This adapter does not remove the
     * item, so that is up to the implementer.
     */
    public interface ScreenShotActionListener {
        void onAddClick();

        void onDeleteClick(int position);
    }
}
