/*
 * Launches the app the way Android does, through the launch intent of the package, and checks
 * where the permission screen sends the user next. The private launch helper builds
 * PermissionActivity from that intent, runs the main looper until it finishes and returns the
 * intent it started. Each test then checks that intent's target, which depends only on whether
 * loginAs stored a session before the launch.
 */
package com.galrator.xiaoxiake;

import android.content.Intent;
import android.view.View;

import com.galrator.xiaoxiake.ui.activity.AccountLoginActivity;
import com.galrator.xiaoxiake.ui.activity.LittleKnightActivity;
import com.galrator.xiaoxiake.ui.activity.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher asks for its permissions and routes to login, or to the main screen with a stored session. */
public class LaunchTest extends AppTestBase {

    private Intent launch() {
        Intent main = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Fails at once if the launcher is not PermissionActivity, so the rest of the helper
        // builds the class the manifest really starts.
        assertEquals(PermissionActivity.class.getName(), main.getComponent().getClassName());
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class, main).setup().get();
        // The gate moves on through work posted to the main looper, so its next started intent can
        // only be read once it is finishing.
        waitUntil("the gate to move on", gate::isFinishing);
        return nextStarted(gate);
    }

    @Test
    public void withoutSessionTheLauncherOpensTheLoginScreen() {
        Intent next = launch();
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_phone_num).getVisibility() == View.VISIBLE);
        assertTrue(login.findViewById(R.id.et_pass).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withStoredSessionTheLauncherOpensTheMainScreen() {
        // loginAs writes the session to prefs and UserSession before the launch, and that alone
        // turns the route from the login screen to the main screen.
        loginAs("13800000001");
        assertEquals(LittleKnightActivity.class.getName(), launch().getComponent().getClassName());
    }
}
