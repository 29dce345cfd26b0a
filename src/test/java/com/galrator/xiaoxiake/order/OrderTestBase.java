package com.galrator.xiaoxiake.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.AppTestBase;

/** Shared steps of the order tests. */
public abstract class OrderTestBase extends AppTestBase {

    /** The main seed account logged in. */
    protected void login() {
        loginAs("13800000001");
    }

    /** Lays the list out tall enough for all its rows, as scrolling to the end would show them. */
    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    /** The laid-out row whose text view `id` ends with `text`. */
    static View row(RecyclerView rv, int id, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && t.getText().toString().endsWith(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row showing " + text);
    }
}
