package com.galrator.lib.widget;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;

/**
 * 加载中对话框: a spinner with "加载中…", shown by LoadDialogUtils under the tag "LOADING".
 */
public class LoadDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rush_loading;
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public LoadDialog setCancelOutside(boolean cancel) {
        setCanceledOnTouchOutside2(cancel);
        return this;
    }

    public LoadDialog setOutCancel(boolean cancel) {
        return setCancelOutside(cancel);
    }
}
