/*
 * Routes a click on a bound view of the account-freeze dialog into the dialog's onViewClicked,
 * passing the clicked view along. ButterKnife's DebouncingOnClickListener base drops rapid repeat
 * clicks before doClick is reached.
 */
package app.dialog.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galrator.xiaoxiake.ui.dialog.AccountFreezeDialog;
import com.galrator.xiaoxiake.ui.dialog.AccountFreezeDialog_ViewBinding;

public class AccountFreezeDialogBindingClick extends DebouncingOnClickListener {
    public final AccountFreezeDialog_ViewBinding binding;
    public final AccountFreezeDialog dialog;

    public AccountFreezeDialogBindingClick(AccountFreezeDialog_ViewBinding binding, AccountFreezeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
