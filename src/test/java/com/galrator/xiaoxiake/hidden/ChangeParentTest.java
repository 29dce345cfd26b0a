/*
 * Covers the member-grade screen and the flow that changes an account's referrer through an
 * invitation code. ChangeParentActivity swaps between an input fragment and a confirm fragment, so
 * page waits for the wanted fragment to be resumed and to have a view before each step. The tests
 * sign in as different backend accounts, then tap and type through the screens. They check both
 * the text on screen and the parent_id stored in the backend.
 */
package com.galrator.xiaoxiake.hidden;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.ChangeParentActivity;
import com.galrator.xiaoxiake.ui.activity.ChangeParentSuccessActivity;
import com.galrator.xiaoxiake.ui.activity.UserGradeActivity;
import com.galrator.xiaoxiake.ui.fragment.ConfirmReferrerInfoFragment;
import com.galrator.xiaoxiake.ui.fragment.InvitationCodeInputFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** The grade screen and the referrer change through an invitation code. */
public class ChangeParentTest extends HiddenTestBase {

    /** The view of the visible fragment of this class in the activity, once it is there. */
    static View page(FragmentActivity a, Class<?> cls) {
        // The lambda cannot assign to a local variable, so the one-element array carries the found
        // view out of it.
        View[] v = new View[1];
        waitUntil(cls.getSimpleName(), () -> {
            // The first matching fragment that is resumed and has a view is taken; the condition
            // turns true once that view has been stored.
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (cls.isInstance(f) && f.isResumed() && f.getView() != null) return (v[0] = f.getView()) != null;
            return false;
        });
        return v[0];
    }

    @Test
    public void gradeShowsTheVipCardOrTheComparisonAndOpensTheChange() {
        // Account "2" is a VIP with a referrer and an expiry date, so the comparison layout stays
        // hidden.
        signIn("2");
        UserGradeActivity vip = Robolectric.buildActivity(UserGradeActivity.class, new Intent(app(), UserGradeActivity.class)).setup().get();
        waitUntil("the grade", () -> vip.tvGetBonusTip.getText().toString().equals("我的上级：张三"));
        assertEquals("2030年12月31日到期", vip.tvExpiredTime.getText().toString());
        assertEquals(View.GONE, vip.llVipDiffLayout.getVisibility());

        // 13800000003 is a plain member, so the comparison layout appears and tvChangeSuperior
        // opens ChangeParentActivity.
        signIn("13800000003");
        UserGradeActivity plain = Robolectric.buildActivity(UserGradeActivity.class, new Intent(app(), UserGradeActivity.class)).setup().get();
        waitUntil("the grade", () -> plain.llVipDiffLayout.getVisibility() == View.VISIBLE);
        tap(plain.tvChangeSuperior);
        assertEquals(ChangeParentActivity.class.getName(), nextStarted(plain).getComponent().getClassName());
    }

    @Test
    public void aVipCodeChangesTheParentAfterConfirmation() {
        signIn("13800000003");
        ChangeParentActivity a = Robolectric.buildActivity(ChangeParentActivity.class, new Intent(app(), ChangeParentActivity.class)).setup().get();
        View input = page(a, InvitationCodeInputFragment.class);
        // With an empty field, the screen shows the toast at once without any request.
        tap(input.findViewById(R.id.tv_confirm_btn));
        assertEquals("请输入邀请码", lastToast());
        type(input, R.id.et_edit_code, "NOPE99");
        tap(input.findViewById(R.id.tv_confirm_btn));
        // The backend refuses an unknown code, and its answer comes back asynchronously, hence the
        // wait.
        waitUntil("the message", () -> "邀请码不存在".equals(lastToast()));

        type(input, R.id.et_edit_code, "XKB002");
        tap(input.findViewById(R.id.tv_confirm_btn));
        // A valid code brings up the confirm fragment with the referrer's name.
        View confirm = page(a, ConfirmReferrerInfoFragment.class);
        assertEquals("李四", str(confirm, R.id.tv_referrer_name));
        // The info-error button goes back to the input fragment without any change, so parent_id
        // is still 1.
        tap(confirm.findViewById(R.id.tv_info_error_btn));
        input = page(a, InvitationCodeInputFragment.class);
        assertEquals(1, state().account("13800000003").parent_id);

        type(input, R.id.et_edit_code, "XKB002");
        tap(input.findViewById(R.id.tv_confirm_btn));
        confirm = page(a, ConfirmReferrerInfoFragment.class);
        // Confirming sets parent_id to 2 and starts the success screen. The wait only peeks so
        // that the intent stays queued for nextStarted below.
        tap(confirm.findViewById(R.id.tv_confirm_btn));
        waitUntil("the success screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(2, state().account("13800000003").parent_id);
        Intent next = nextStarted(a);
        assertEquals(ChangeParentSuccessActivity.class.getName(), next.getComponent().getClassName());
        ChangeParentSuccessActivity done = Robolectric.buildActivity(ChangeParentSuccessActivity.class, next).setup().get();
        // The back button finishes both the success screen and the change screen under it.
        tap(done.findViewById(R.id.tv_back_personal_center));
        assertTrue(done.isFinishing());
        assertTrue(a.isFinishing());
    }
}
