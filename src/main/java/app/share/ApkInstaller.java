/*
 * Builds an ACTION_VIEW intent of the apk MIME type and starts the system installer with it.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Opens the system installer for a downloaded apk. From Android 7 the file goes through the app's
 * FileProvider.
 */
public class ApkInstaller {

    public static final String AUTHORITY = "com.galrator.xiaoxiake.fileprovider";

    public static void install(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // startActivity from a context that is not an activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7, a file URI handed to another app throws, so a content URI is built
            // instead. AUTHORITY must match a FileProvider the app declares, and the read grant
            // lets the installer open the file.
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
