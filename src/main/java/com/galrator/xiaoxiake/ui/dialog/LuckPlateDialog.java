/*
 * Prize wheel dialog. initData gives the LuckPlate widget eight fixed prize entries, a dark and a
 * shallow color, an animation-end listener built on this dialog, and ranges for rotation and
 * duration. Tapping the start image disables it and starts the wheel with 7 as the argument.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.widget.plate.LuckPlate;

import app.dialog.listener.LuckPlateSelectListener;
import app.plate.PlateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 大转盘弹框
 */
public class LuckPlateDialog extends BaseDialog {

    public LuckPlate luckPlate;
    public ImageView ivStart;
    public TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luck_plate;
    }

    @Override
    public void initData() {
        super.initData();
        // Entries are added in id order 1 through 8, and the widget receives them in that order.
        List<PlateItem> prizeVoList = new ArrayList<>();
        prizeVoList.add(new PlateItem("1", "侠客币10", "1", ""));
        prizeVoList.add(new PlateItem("2", "VIP一周体验", "1", ""));
        prizeVoList.add(new PlateItem("3", "感谢参与", "1", ""));
        prizeVoList.add(new PlateItem("4", "积分100", "1", ""));
        prizeVoList.add(new PlateItem("5", "感谢参与", "1", ""));
        prizeVoList.add(new PlateItem("6", "积分5", "1", ""));
        prizeVoList.add(new PlateItem("7", "感谢参与", "1", ""));
        prizeVoList.add(new PlateItem("8", "全额反2次", "1", ""));
        luckPlate.setPrizeVoList(prizeVoList);
        luckPlate.setDarkColor(Color.parseColor("#FF5722"));
        luckPlate.setShallowColor(Color.parseColor("#FFCCBC"));
        // LuckPlateSelectListener wraps this dialog and is registered as the animation-end
        // listener.
        luckPlate.setOnLuckPanAnimatorEndListener(new LuckPlateSelectListener(this));
        // The rotation range 9 to 15 and the duration range 400 to 600 are passed as given.
        luckPlate.setRotationRange(9, 15);
        luckPlate.setDurationRange(400L, 600L);
    }

    /**
     * Only iv_start is handled; a click on any other id, including tv_submit, does nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Disabling the start image before spinning keeps a second tap from starting
                // another spin while this one runs.
                ivStart.setEnabled(false);
                luckPlate.start(7);
                break;
        }
    }
}
