package com.galrator.xiaoxiake.hidden;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.AppTestBase;

/** Helpers for the screens tested in this package: rows of a list, views and fragments shown by tag. */
abstract class HiddenTestBase extends AppTestBase {

    void signIn(String phone) {
        loginAs(phone);
    }

    /** Lays the list out and returns the view of adapter position pos. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static Fragment shown(FragmentActivity a, Class<?> cls) {
        return a.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
    }

    static void waitShown(FragmentActivity a, Class<?> cls) {
        waitUntil(cls.getSimpleName(), () -> shown(a, cls) != null && shown(a, cls).getView() != null);
    }

    static void tap(View v) {
        v.performClick();
        waitUntil("main looper", () -> true);
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    static String str(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
