/*
 * Link helpers: open a web link through a fixed app scheme, test whether a package is installed,
 * pick a browser to open a URL in, and split a URL's query into a map. openInBrowser relies on
 * isPackageInstalled to choose its target.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class LinkUtil {
    public static void openInApp(Activity mContext, String url) {
        // The fixed web-host prefix is removed and the rest appended to the app scheme; a URL
        // without that prefix is appended whole. With no handler for the scheme, startActivity
        // throws ActivityNotFoundException.
        mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("pinduoduo://com.xunmeng.pinduoduo/" + url.replace("https://mobile.yangkeduo.com/", ""))));
    }

    public static boolean isPackageInstalled(@NonNull Context context, String packageName) {
        try {
            // The lookup itself is the test: it throws NameNotFoundException when no such package
            // is installed.
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean openInBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        boolean isGo = true;
        // Targets are tried in order: two fixed browser packages by explicit class, then a chooser
        // among any activities that handle the URL, and a toast when none does.
        if (isPackageInstalled(context, "com.android.chrome")) {
            intent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
        } else if (isPackageInstalled(context, "com.UCMobile")) {
            intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
        } else if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            intent = Intent.createChooser(intent, "请选择浏览器");
        } else {
            isGo = false;
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
        if (isGo) {
            context.startActivity(intent);
        }
        // False only when no handler was found and the toast was shown instead.
        return isGo;
    }

    public static Map<String, String> getParameters(String url) {
        Map<String, String> parameter = new HashMap();
        if (url == null || "".equals(url.trim())) {
            return parameter;
        }
        String afterDecode = url;
        try {
            // The whole URL is decoded before splitting, so an encoded '&' or '=' inside a value
            // becomes a separator; a malformed '%' sequence throws IllegalArgumentException, which
            // this catch does not handle.
            afterDecode = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String[] urlArr = afterDecode.split("[?]");
        // Exactly one '?' is required; none or several yields an empty map.
        if (urlArr.length != 2) {
            return parameter;
        }
        if ("".equals(urlArr[1].trim())) {
            return parameter;
        }
        String[] param = urlArr[1].split("&");
        if (param == null || param.length == 0) {
            return parameter;
        }
        for (int i = 0; i < param.length; i++) {
            if (param[i] != null && param[i].trim().contains("=")) {
                // split drops trailing empty strings, so "y=" gives one part and maps y to "";
                // "=3" has an empty key and is skipped, "a=b=c" has three parts and is skipped,
                // and parts without '=' are ignored. A repeated key keeps its last value.
                String[] keyAndValue = param[i].split("=");
                if (keyAndValue.length == 1) {
                    parameter.put(keyAndValue[0], "");
                } else if (keyAndValue.length == 2) {
                    if (!"".equals(keyAndValue[0].trim())) {
                        parameter.put(keyAndValue[0], keyAndValue[1]);
                    }
                }
            }
        }
        return parameter;
    }
}
