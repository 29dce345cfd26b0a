/*
 * Passes debounced clicks on UserGradeActivity's bound views to the activity's onViewClicked,
 * along with the clicked view, so the activity can branch on which view was tapped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.activity.UserGradeActivity;
import com.galrator.xiaoxiake.ui.activity.UserGradeActivity_ViewBinding;

public class UserGradeClickListener extends DebouncingOnClickListener {

    public final UserGradeActivity_ViewBinding binding;
    public final UserGradeActivity activity;

    public UserGradeClickListener(UserGradeActivity_ViewBinding binding, UserGradeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base calls this only for clicks it lets through, so a fast second tap is
     * ignored.
     */
    @Override
    public void doClick(View doClickAgainArg) {
        activity.onViewClicked(doClickAgainArg);
    }

}
