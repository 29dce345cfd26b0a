/*
 * Tests the online-earning task list, which open() loads with its two tasks. A user without a
 * bound mobile gets SetMobileDialog and must request an SMS code and send it back before a claim
 * lands in the backend's wz_claims. A user with a mobile gets HasPhoneDialog and claims directly.
 * After a claim, waitStarted polls for the task detail screen.
 */
package com.galrator.xiaoxiake.hidden;

import android.content.Intent;
import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.NetProfitTaskActivity;
import com.galrator.xiaoxiake.ui.activity.TaskDetailActivity;
import com.galrator.xiaoxiake.ui.dialog.HasPhoneDialog;
import com.galrator.xiaoxiake.ui.dialog.SetMobileDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Online-earning tasks; claiming through the bound mobile or a verified one, opening through wz/task. */
public class NetProfitTaskTest extends HiddenTestBase {

    private NetProfitTaskActivity open() {
        NetProfitTaskActivity a = Robolectric.buildActivity(NetProfitTaskActivity.class, new Intent(app(), NetProfitTaskActivity.class)).setup().get();
        // The tests address rows 0 and 1 directly, so they depend on the seed providing exactly
        // these two tasks.
        waitUntil("the tasks", () -> a.adapter.getData().size() == 2);
        return a;
    }

    @Test
    public void withoutMobileTheCodeIsCheckedBeforeTheTaskIsClaimed() {
        signIn("2");
        NetProfitTaskActivity a = open();
        // Account 2 has no mobile, so the row's button reads get_task and tapping it opens
        // SetMobileDialog.
        assertEquals(a.getString(R.string.get_task), str(row(a.rvNetProfit, 0), R.id.tv_status));
        tap(row(a.rvNetProfit, 0).findViewById(R.id.tv_status));
        waitShown(a, SetMobileDialog.class);
        assertEquals("当前用户未绑定手机号码", lastToast());
        View d = shown(a, SetMobileDialog.class).getView();
        type(d, R.id.et_phone, "13900000002");
        tap(d.findViewById(R.id.tv_get_verify));
        // The backend records each code it sends, so polling lastSmsCode waits until the request
        // has been handled.
        waitUntil("the code", () -> state().lastSmsCode("13900000002") != null);
        type(d, R.id.et_verify, "wrong");
        tap(d.findViewById(R.id.tv_do_task));
        waitUntil("the check", () -> "验证码错误".equals(lastToast()));
        // A wrong code is refused with a toast and no claim is recorded.
        assertTrue(state().wz_claims.isEmpty());

        // The right code is read back from the backend's record of what it sent.
        type(d, R.id.et_verify, state().lastSmsCode("13900000002"));
        tap(d.findViewById(R.id.tv_do_task));
        waitUntil("the claim", () -> !state().wz_claims.isEmpty());
        State.WzClaim c = state().wz_claims.get(0);
        assertEquals("13900000002", c.mobile);
        Intent next = waitStarted(a);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withMobileTheTaskIsClaimedAndOpenedByItsStatus() {
        signIn("13800000001");
        NetProfitTaskActivity a = open();
        tap(row(a.rvNetProfit, 1).findViewById(R.id.tv_status));
        waitShown(a, HasPhoneDialog.class);
        View d = shown(a, HasPhoneDialog.class).getView();
        // For 13800000001 the dialog shows the mobile number that is already bound.
        assertTrue(str(d, R.id.tv_exist_phone).contains("13800000001"));
        tap(d.findViewById(R.id.tv_do_task));
        Intent next = waitStarted(a);
        assertEquals(1, state().wz_claims.size());
        TaskDetailActivity t = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        // The detail screen shows the claimed state and the bound number, and hides the do-task
        // button.
        assertEquals("已领取", t.tvStatus.getText().toString());
        assertEquals("关注公众号", t.tvNetName.getText().toString());
        assertEquals("13800000001", t.tvMobile.getText().toString());
        assertEquals(View.GONE, t.tvDoTask.getVisibility());

        // back on the list the task is done; a rejected claim only shows the stand-in's message
        state().wz_claims.get(0).status = 2;
        // The stored claim is changed to status 2 and the list is reloaded. The row then reports
        // status 1 and the task_done label.
        a.loadData(false);
        waitUntil("the reload", () -> a.adapter.getData().get(1).getStatus() == 1);
        assertEquals(a.getString(R.string.task_done), str(row(a.rvNetProfit, 1), R.id.tv_status));
        // Tapping that row only shows the failure toast and starts no screen.
        tap(row(a.rvNetProfit, 1));
        waitUntil("the message", () -> "任务审核失败".equals(lastToast()));
        assertEquals(null, nextStarted(a));
    }

    private static Intent waitStarted(NetProfitTaskActivity a) {
        // The lambda stores the first non-null intent in the array as it checks the condition, so
        // the intent is kept once the wait ends.
        Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = nextStarted(a)) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
