package app.listeners;

import android.view.View;

import com.galrator.xiaoxiake.data.IntegrationBean;
import com.galrator.xiaoxiake.ui.activity.IntegrationActivity;
import com.galrator.xiaoxiake.ui.dialog.RedeemPointsDialog;

import d.b.a.a.a.h_2;

/**
 * Opens the redeem dialog for the tapped item with its type, its integration value and the balance
 * text currently shown.
 */
public class IntegrationItemClickListener implements h_2.a_2 {
    public final IntegrationActivity activity;

    public IntegrationItemClickListener(IntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(h_2 adapter, View view, int position) {
        // Position indexes the adapter's data list, whose entries must be IntegrationBean.
        IntegrationBean bean = (IntegrationBean) adapter.getData().get(position);
        RedeemPointsDialog.showDialog(activity.getSupportFragmentManager(), bean.getType(), bean.getIntegration(), activity.tvIntegration.getText().toString());
    }
}
