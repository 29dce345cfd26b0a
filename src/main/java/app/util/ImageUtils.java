package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.transform.RoundedBitmapTransformation;
import app.registry.c_2;
import d.a.a.c.b.q;
import d.a.a.g.e_2;
import app.registry.k_2;

public class ImageUtils {

    public static void displayBitmap(Context ctx, Bitmap bitmap, ImageView view) {
        c_2.j(ctx).h(bitmap).a(view);
    }

    public static void displayResource(Context ctx, int resId, ImageView view) {
        Integer resource = Integer.valueOf(resId);
        c_2.j(ctx).a(resource).a(view);
    }

    public static void displayResourceCached(Context ctx, int resId, ImageView view) {
        // Same option chain as displayUrlCached, so resource loads and URL loads get the same
        // options.
        e_2 requestOptions = e_2.ih().a(q.ALL).E(true);
        Integer resource = Integer.valueOf(resId);
        k_2<Drawable> requestBuilder = c_2.j(ctx).a(resource);
        requestBuilder.a(requestOptions);
        requestBuilder.a(view);
    }

    public static void displayRoundedUrl(Context ctx, String url, ImageView view, float radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // The radius and the four corner flags go to the transformation unchanged, in the order
        // top-left, top-right, bottom-left, bottom-right.
        RoundedBitmapTransformation rounded = new RoundedBitmapTransformation(ctx, radius);
        rounded.setSquareCorners(topLeft, topRight, bottomLeft, bottomRight);
        e_2 requestOptions = new e_2().a(rounded);
        k_2<Bitmap> builder = c_2.j(ctx).jf();
        // The source and options are set on the builder first; the call taking the view comes last
        // in every method here.
        builder.load(url);
        builder.a(requestOptions);
        builder.a(view);
    }

    public static void displayUrl(Context ctx, String url, ImageView view) {
        c_2.j(ctx).load(url).a(view);
    }

    public static void displayUrlCached(Context ctx, String url, ImageView view) {
        e_2 requestOptions = e_2.ih().a(q.ALL).E(true);
        k_2<Drawable> requestBuilder = c_2.j(ctx).load(url);
        requestBuilder.a(requestOptions);
        requestBuilder.a(view);
    }


}
