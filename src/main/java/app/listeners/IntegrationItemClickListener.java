/*
 * Opens the redeem dialog when a child view inside an exchange row is tapped, using the row's item
 * and the score currently shown.
 */
package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.data.IntegrationBean;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;
import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class IntegrationItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final IntegrationActivity activity;

    public IntegrationItemClickListener(IntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, and each element must be an IntegrationBean
        // for the cast to work.
        IntegrationBean bean = (IntegrationBean) adapter.getData().get(position);
        // The balance is taken from tvIntegration's text, so the dialog gets whatever is on
        // screen, such as 0 after a failed status.
        RedeemPointsDialog.showDialog(activity.getSupportFragmentManager(), bean.getType(), bean.getIntegration(), activity.tvIntegration.getText().toString());
    }
}
