/*
 * Application base that registers itself with the shared context holder in onCreate, after the
 * framework's own setup.
 */
package app.base;

import android.app.Application;

import app.util.AppContextHolder;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        init();
    }

    public void init(){
        AppContextHolder.init(this);
    }


}
