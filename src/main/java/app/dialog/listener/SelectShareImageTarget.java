/*
 * A Glide target bound to a SelectShareDialog; its onResourceReady body is empty, so a delivered
 * Drawable is neither shown nor kept.
 */
package app.dialog.listener;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrator.xiaoxiake.ui.dialog.SelectShareDialog;

/**
 * With no size passed, SimpleTarget asks Glide for the image at its original size.
 */
public class SelectShareImageTarget extends SimpleTarget<Drawable> {
    public final SelectShareDialog dialog;

    public SelectShareImageTarget(SelectShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
    }
}
