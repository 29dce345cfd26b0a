/*
 * Wraps Glide loads into an ImageView: each helper starts a request from the given context,
 * optionally applies RequestOptions, and hands the view to into(), which starts the load.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.transform.RoundedBitmapTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class ImageUtils {

    public static void displayBitmap(Context ctx, Bitmap bitmap, ImageView view) {
        Glide.with(ctx).load(bitmap).into(view);
    }

    public static void displayResource(Context ctx, int resId, ImageView view) {
        Integer resource = Integer.valueOf(resId);
        Glide.with(ctx).load(resource).into(view);
    }

    public static void displayResourceCached(Context ctx, int resId, ImageView view) {
        // Crops to a circle, caches on disk and skips the memory cache, so repeat displays are not
        // served from memory.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
        Integer resource = Integer.valueOf(resId);
        RequestBuilder<Drawable> requestBuilder = Glide.with(ctx).load(resource);
        // Options are applied before into(), since into() starts the request with the builder's
        // current settings.
        requestBuilder.apply(requestOptions);
        requestBuilder.into(view);
    }

    public static void displayRoundedUrl(Context ctx, String url, ImageView view, float radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        RoundedBitmapTransformation rounded = new RoundedBitmapTransformation(ctx, radius);
        // The four corner flags are handed to setSquareCorners in the order they are received.
        rounded.setSquareCorners(topLeft, topRight, bottomLeft, bottomRight);
        RequestOptions requestOptions = new RequestOptions().transform(rounded);
        // asBitmap decodes to a Bitmap before the transformation runs.
        RequestBuilder<Bitmap> builder = Glide.with(ctx).asBitmap();
        builder.load(url);
        builder.apply(requestOptions);
        builder.into(view);
    }

    public static void displayUrl(Context ctx, String url, ImageView view) {
        Glide.with(ctx).load(url).into(view);
    }

    public static void displayUrlCached(Context ctx, String url, ImageView view) {
        // Same circle crop and disk-only caching as displayResourceCached, applied to a URL.
        RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
        RequestBuilder<Drawable> requestBuilder = Glide.with(ctx).load(url);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(view);
    }


}
