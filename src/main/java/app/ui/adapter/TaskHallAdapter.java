/*
 * Lists tasks with a title and a rounded image. For a task with a positive num it shows a count
 * badge whose tv_comment view bounces as its right margin runs from 0 to 30 pixels and back each
 * second, repeating forever. Animators are tracked per holder, so rebinding a holder ends its old
 * animator before a new one starts, and detaching ends them all.
 */
package app.ui.adapter;

import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.TaskHallInfo;

import app.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHallAdapter extends BaseQuickAdapter<TaskHallInfo, BaseViewHolder> {
    /**
     * Holds the most recently started animator. Every running one is kept in animators by its
     * holder, so onDetachedFromRecyclerView ends them all.
     */
    public ValueAnimator animator;

    private final Map<BaseViewHolder, ValueAnimator> animators = new HashMap<>();

    public TaskHallAdapter(@Nullable List<TaskHallInfo> data) {
        super(R.layout.item_rv_task_hall, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskHallInfo item) {
        // Ending the old one first stops a recycled holder from running two animators that fight
        // over the same margin.
        ValueAnimator previous = animators.remove(helper);
        if (previous != null) {
            previous.end();
        }
        // A num of 0 or less starts nothing and hides cl_comment, while tv_num keeps its old text
        // inside the hidden view.
        if (item.getNum() > 0) {
            helper.setText(R.id.tv_num, item.getNum() + "");
            // Values go 0, 30, 0 within each one-second cycle, so the margin peaks at 30 pixels
            // halfway through.
            animator = ValueAnimator.ofFloat(0, 30, 0);
            animator.addUpdateListener(new MarginAnimatorListener(this, helper));
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            animators.put(helper, animator);
        }

        helper.setGone(R.id.cl_comment, item.getNum() > 0);

        helper.setText(R.id.tv_task_name, item.getTitle());
        ImageView view = (ImageView) helper.getView(R.id.iv_task_img);
        // The corner radius is the dp_4 dimension, which getDimension has already converted to
        // pixels.
        ImageUtils.displayRoundedUrl(mContext, item.getImg(), view, mContext.getResources().getDimension(R.dimen.dp_4),
                true, true, false, false);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // end rather than cancel leaves each animator at its final value. animator is nulled so no
        // detached animator stays referenced.
        for (ValueAnimator running : animators.values()) {
            running.end();
        }
        animators.clear();
        animator = null;
    }
}
