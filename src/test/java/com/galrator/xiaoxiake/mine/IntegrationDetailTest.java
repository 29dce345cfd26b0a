package com.galrator.xiaoxiake.mine;

import com.galrator.xiaoxiake.AppTestBase;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.IntegrationDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.widget.TextView;

import standin.backend.State;

import static org.junit.Assert.assertEquals;

/** The points history pages through api/score/getScoreRecord, 20 rows a page. */
public class IntegrationDetailTest extends AppTestBase {

    @Test
    public void historyPagesToTheEnd() {
        for (int i = 0; i < 21; i++) {
            State.ScoreRecord r = new State.ScoreRecord();
            r.uid = 1; r.type = 1; r.amount = i + 1; r.note = "旧记录" + i; r.created_at = String.format("2001-01-01 00:00:%02d", i);
            state().score_records.add(r);
        }
        loginAs("13800000001");
        IntegrationDetailActivity a = Robolectric.buildActivity(IntegrationDetailActivity.class).setup().get();
        waitUntil("first page", () -> a.adapter.getData().size() == 20);
        // newest first: the seed's exchange (type 2) of 20 points is the first row
        assertEquals("(兑换提现次数)", ((TextView) Ui.row(a.rvDetail, 0).findViewById(R.id.tv_billing_status)).getText().toString());
        assertEquals("积分: -20", ((TextView) Ui.row(a.rvDetail, 0).findViewById(R.id.tv_billing_amount)).getText().toString());
        Ui.row(a.rvDetail, 20); // scrolling to the end asks for page 2
        waitUntil("second page", () -> a.adapter.getData().size() == 24);
        assertEquals("(旧记录0)", ((TextView) Ui.row(a.rvDetail, 23).findViewById(R.id.tv_billing_status)).getText().toString());
        assertEquals("积分: +1", ((TextView) Ui.row(a.rvDetail, 23).findViewById(R.id.tv_billing_amount)).getText().toString());
        Ui.row(a.rvDetail, 24); // the short page ended paging: no third request
        waitUntil("the list to settle", () -> true);
        assertEquals(24, a.adapter.getData().size());
    }
}
