/*
 * Stores app settings in one private SharedPreferences file, reached through a lazily created
 * shared instance; typed get and put overloads back the named accessors for each key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs;
    public static volatile PrefsHelper instance;
    public static String fileName = "xiaoxiake";

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    // 双锁单例
    public static PrefsHelper getInstance(Context ctx) {
        if (null == instance) {
            synchronized (PrefsHelper.class) {
                if (null == instance)
                    instance = new PrefsHelper(ctx);
            }
        }
        return instance;
    }


    public String get(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public long get(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void put(String key, String value) {
        // A null value removes the key, so the getter then returns its default.
        if (null == value) {
            // commit writes synchronously and blocks the caller until the file is saved.
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().putString(key, value).commit();
        }
    }

    public void put(String key, boolean value)
    {
        // Boolean and long writes have no null case and always overwrite the key.
        prefs.edit().putBoolean(key, value).commit();
    }

    public void put(String key,long value)
    {
        prefs.edit().putLong(key, value).commit();
    }

    /******************* App config ************************************/

    public String getAccountFreeze()
    {
        return get("account_freeze", "");
    }

    public void setAccountFreeze(String res)
    {
        put("account_freeze", res);
    }


    public long getShareTime()
    {
        return get("shareTime", 0l);
    }
    public void setShareTime(long res)
    {
        put("shareTime", res);
    }

    public long getLimitMarket()
    {
        return get("limit_market", 0l);
    }
    public void setLimitMarket(int res)
    {
        // The int is widened to call the long overload, so it is stored as a long and read back by
        // getLimitMarket through getLong.
        put("limit_market", res);
    }

    public boolean isNewUser()
    {
        // Both flags read false until set.
        return get("isNewUser", false);
    }

    public void setNewUser(boolean res)
    {
        put("isNewUser", res);
    }

    public boolean isNewLogin()
    {
        return get("isNewLogin", false);
    }

    public void setNewLogin(boolean res)
    {
        put("isNewLogin", res);
    }

    public String getUserInfo()
    {
        return get("xxkUser", "");
    }
    public void setUserInfo(String res)
    {
        put("xxkUser", res);
    }


    public String getWechatUser()
    {
        return get("wechatUser", "");
    }

    public void setWechatUser(String user){ put("wechatUser", user); }

    public void setSignTime(long time){ put("signTime", time);  }
}
