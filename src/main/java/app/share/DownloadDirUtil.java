/*
 * Builds the download directory path inside the app's cache.
 */
package app.share;

import android.content.Context;

public class DownloadDirUtil {

    public static String getDownloadDir(Context context) {
        // Uses the external cache when it is available and the internal cache otherwise. The path
        // ends in "/" and is not created here.
        String dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir().getPath() + "/xiaoxiake/download/" :
                context.getCacheDir().getPath() + "/xiaoxiake/download/";
        return dir;
    }
}
