/*
 * Form-encodes a string as UTF-8, returning "" for null or empty input or on any failure.
 */
package app.share;

import app.util.LogUtils;

import java.net.URLEncoder;

public class UrlEncodeUtil {
    public static String encodeUrl(String s) {
        String res = "";
        if (s != null && !s.equals("")) {
            try {
                // getBytes uses the default charset, which is UTF-8 on Android, before the bytes
                // are read back as UTF-8; URLEncoder then gives e.g. "a+b%26c" for "a b&c".
                res = URLEncoder.encode(new String(s.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {
                LogUtils.error("StringUtil:toURLEncoded error:" + s, new StringBuilder(String.valueOf(e)).toString());
            }
        } else {
            LogUtils.debug("StringUtil", "toURLEncoded error:" + s);
            return "";
        }
        return res;
    }
}
