/*
 * Static helpers that ask the package manager and activity manager about the app and notify the
 * media scanner, each using the Context it is given.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class AppUtils {

    // 更新相册
    public static void sendMediaScan(Context context, File saveFile) {
        // A null context makes the call a silent no-op; otherwise the broadcast asks the media
        // scanner to index the file so galleries list it.
        if (null != context) {
            Uri uri = Uri.fromFile(saveFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    public static int getVersionCode(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        int version = 0;
        // Any failure, including a missing package, is swallowed and leaves the result at 0.
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            version = info.versionCode;
        } catch (Exception e) {
        }
        return version;
    }

    public static String getAppVersionName(Context context) {
        if (null == context)
            return null;
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        // Walks every installed package for one fixed package name; returns null when the context
        // is null, the list is empty or nothing matches.
        List<PackageInfo> infos = packageManager.getInstalledPackages(0);

        String pck = "com.galrator.xiaoxiake";
        if (TextUtils.isEmpty(pck) || (null == infos || infos.isEmpty()))
            return null;
        for (PackageInfo info : infos) {
            if (pck.equals(info.packageName)) {
                versionName = info.versionName;
                break;
            }
        }
        return versionName;
    }

    public static boolean isTopActivity(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the most recent task and compares its top activity's class name with cls.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        return cn.getClassName().equals(cls.getName());
    }
}
