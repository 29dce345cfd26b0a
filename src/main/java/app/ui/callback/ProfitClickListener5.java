/*
 * Debounced click handler: a click that passes the debounce is handed with its view to the profit
 * fragment's onViewClicked, which tells sources apart; the binding is stored but unused.
 */
package app.ui.callback;

import android.view.View;

import com.galrator.xiaoxiake.ui.fragment.ProfitFragment;
import com.galrator.xiaoxiake.ui.fragment.ProfitFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProfitClickListener5 extends DebouncingOnClickListener {
    public final ProfitFragment_ViewBinding binding;
    public final ProfitFragment fragment;

    public ProfitClickListener5(ProfitFragment_ViewBinding binding, ProfitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
