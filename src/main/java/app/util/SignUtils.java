/*
 * Builds request signatures by double MD5 hashing sorted parameter values with a timestamp, and
 * offers a phone dial helper.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SignUtils {

    public static String buildSign(HashMap<String, String> map, Long timeStamp) {
        HashMap<String, String> smap = map;
        Set<String> set = smap.keySet();
        List<String> list = new ArrayList<>(set);
        // Sorting the keys fixes the value order, so a map signs the same whatever the HashMap
        // iteration order.
        Collections.sort(list);

        StringBuffer sb = new StringBuffer();
        String pattern = "c";
        for (String key : list) {
            // Values of keys "c" and "t" are left out; e.g. {a:"1", b:"2", c:"x"} contributes
            // "12".
            if (!key.equals(pattern) && !key.equals("t")) {
                String value = smap.get(key);
                sb.append(value);
            }
        }
        String result = sb.length() > 0 ? sb.substring(0, sb.length()) : "";
        // The timestamp and fixed salt follow the values, and the lowercase hex of the first hash
        // is hashed again.
        return md5((md5((result + timeStamp + "SIGN_SALT_PLACEHOLDER").getBytes())).getBytes());
    }

    /**
     * MD5加密，返回小写十六进制字符串
     *
     * @param source 待加密的字节
     */
    public static String md5(byte[] source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            StringBuffer buf = new StringBuffer();
            byte[] bs = md.digest(); // 开始加密
            for (byte b : bs) {
                // Masking with 0xFF turns a negative byte into 0 to 255, and %02x pads to two
                // digits, e.g. -1 gives "ff" and 5 gives "05".
                buf.append(String.format("%02x", Integer.valueOf(b & 0xFF)));
            }
            return buf.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void dialPhone(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

}
