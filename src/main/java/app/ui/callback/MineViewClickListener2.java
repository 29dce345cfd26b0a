/*
 * A ButterKnife debouncing click listener that passes the clicks it accepts to the fragment's one
 * click handler.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.MineFragment;
import com.galrator.xiaoxiake.ui.fragment.MineFragment_ViewBinding;

/**
 * Click listener used by {@link MineFragment_ViewBinding} that forwards clicks
 * to {@link MineFragment#onViewClicked(View)}.
 */
public class MineViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {

    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineViewClickListener2(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onViewClicked decides what to do from the view
        // that was clicked.
        fragment.onViewClicked(view);
    }
}
