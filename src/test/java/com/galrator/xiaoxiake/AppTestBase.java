package com.galrator.xiaoxiake;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.data.wechat.WechatInfo;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import app.config.AppConfig;
import app.message.MessageCounter;
import app.session.UserSession;
import app.util.PrefsHelper;
import standin.backend.BackendServer;
import standin.backend.State;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Each test gets a fresh backend stand-in on a free port, the app pointed at it, and a clean session. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty(AppConfig.BASE_URL_KEY, backend.baseUrl());
        PrefsHelper.instance = null;
        UserSession.instance = new UserSession();
        MessageCounter.instance = new MessageCounter();
        // static state that outlives a test: screens of earlier tests stay registered, a click's debounce stays on
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
        // a device on which the user has allowed this app to install updates
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected State state() {
        return backend.state();
    }

    /** Stores the seed account with this phone as the logged-in user, as a successful login does. */
    protected UserInfo loginAs(String phone) {
        State.Account account = state().account(phone);
        UserInfo user = new Gson().fromJson(new Gson().toJson(account), UserInfo.class);
        WechatInfo wechat = new WechatInfo();
        wechat.unionid = account.unionid;
        PrefsHelper prefs = PrefsHelper.getInstance(app());
        prefs.setUserInfo(new Gson().toJson(user));
        prefs.setWechatUser(new Gson().toJson(wechat));
        UserSession.getInstance().setUserInfo(user);
        UserSession.getInstance().setWechatInfo(wechat);
        return user;
    }

    /** Runs the main looper until the condition holds (background requests post their results to it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
