/*
 * Runs the app from its launcher as a printed walkthrough, with no assertions. It follows up to
 * five hops: each hop builds the activity named by the current intent, idles the main looper for
 * at most about a second until that activity finishes, and takes the intent it started next. The
 * walk stops at the first screen that stays open or starts nothing, or at the hop limit. print
 * then walks that screen's visible view tree recursively and writes out its inputs and texts.
 */
package com.galrator.xiaoxiake;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the backend stand-in, launches the manifest's launcher as
 * Android would, follows the screens it opens and prints what the first screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.baseUrl());
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = null;
        // The cap of five hops keeps screens that keep redirecting to each other from looping
        // forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("started " + type.getSimpleName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // 50 rounds of idling with a 20 ms sleep bound the wait to about one second per
            // screen; a screen still open after that is taken as the one to print.
            for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A screen that stays open gives null and ends the loop, while activity still holds
            // that screen.
            intent = activity.isFinishing() ? nextStarted(activity) : null;
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // GONE and INVISIBLE views return here, so their whole subtree is skipped along with them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested before TextView because it is a TextView subclass; for an input the
        // hint is printed, after an "[input]" marker.
        if (view instanceof EditText) {
            System.out.println("  [input] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
