/*
 * Routes debounced clicks on the home fragment's bound views to its onViewClicked handler, passing
 * the clicked view along for the fragment to tell the buttons apart.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.HomeFragment;
import com.galrator.xiaoxiake.ui.fragment.HomeFragment_ViewBinding;

/**
 * The binding reference is only stored; doClick uses the fragment alone.
 */
public class HomeClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }

    public HomeClickListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
        this.binding = homeFragment_ViewBinding;
        this.fragment = homeFragment;
    }
}
