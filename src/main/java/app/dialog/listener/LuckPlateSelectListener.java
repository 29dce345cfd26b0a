/*
 * Handles the luck plate stopping on an item. It re-enables the dialog's start button, shows the
 * submit view and toasts the chosen item's id. It writes to the dialog's public view fields
 * directly.
 */
package app.dialog.listener;

import android.view.View;

import com.galrator.xiaoxiake.ui.dialog.LuckPlateDialog;
import com.galrator.xiaoxiake.ui.widget.plate.LuckPlate;

import app.plate.PlateItem;
import app.util.ToastUtils;

// 来自外部类 LuckPlateDialog 的选择监听器
public class LuckPlateSelectListener implements LuckPlate.OnItemSelectListener {
    public final LuckPlateDialog dialog;

    public LuckPlateSelectListener(LuckPlateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(PlateItem item) {
        // 恢复开始按钮，可以再次抽奖
        dialog.ivStart.setEnabled(true);
        dialog.tvSubmit.setVisibility(View.VISIBLE);
        ToastUtils.showShort("选中的ID：" + item.getId());
    }

}
