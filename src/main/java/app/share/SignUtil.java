/*
 * Computes a request signature: method, URI and a normalized query string are joined with
 * newlines, signed with HMAC-SHA256 under a fixed key, then Base64 encoded.
 */
package app.share;

import org.apache.commons.codec.binary.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {
    public static String sign(String method, String uri, HashMap<String, String> queryParams) {
        StringBuilder sb = new StringBuilder();
        // e.g. method "GET", uri "/a" and params {B=2, a=1} give the message "GET\n/a\na=1&b=2".
        sb.append(method).append("\n").append(uri).append("\n").append(buildQueryString(queryParams));
        return hmacSha256("YOUR_SIGN_SECRET", sb.toString());
    }

    public static String hmacSha256(String keyString, String message) {
        String result = "";
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            sha256_HMAC.init(new SecretKeySpec(keyString.getBytes("UTF-8"), "HmacSHA256"));
            return new String(Base64.encodeBase64(sha256_HMAC.doFinal(message.getBytes("UTF-8"))));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an unavailable algorithm, yields "" instead of a signature.
            return result;
        }
    }

    public static String buildQueryString(HashMap<String, String> queryParams) {
        HashMap<String, String> sortParams = new HashMap();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            // Keys are lowercased before sorting, so keys that differ only in case collapse to
            // one, and which value is kept depends on HashMap iteration order.
            sortParams.put(((String) entry.getKey()).toLowerCase(), (String) entry.getValue());
        }
        List<String> keys = new ArrayList(sortParams.keySet());
        // Natural String order; an empty map gives "", and a null value is appended as the text
        // "null".
        Collections.sort(keys);
        new HashMap();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            String value = (String) sortParams.get(key);
            sb.append(key).append("=").append(value);
            if (i < keys.size() - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }
}
