/*
 * Shows a points-redemption dialog whose cost line and remaining-points line are recalculated from
 * a per-unit cost, the chosen count and the user's total. showDialog packs the type, unit cost and
 * total into the arguments, onCreate unpacks them, and initViews picks a title and either the
 * amount stepper or the radio group. The listener objects receive this dialog and update it
 * through the static accessors and setContent. A click on tv_do_task calls redeem, which sends the
 * type and count to the server and passes the result to RedeemPointsExchangeCallback.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.view.AmountView;

import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;
import app.api.RetrofitClient;
import app.dialog.listener.RedeemPointsAmountListener;
import app.dialog.listener.RedeemPointsCheckListener;
import app.dialog.listener.RedeemPointsExchangeCallback;

public class RedeemPointsDialog extends BaseDialog {

    public TextView tvTitle;
    public ImageView ivDismiss;
    public TextView tvRedeemTip;
    public AmountView avNum;
    public TextView tvRedeemIntegral;
    public TextView tvSurplusIntegral;
    public TextView tvDoTask;
    public RadioGroup rgRedeemChoose;

    /**
     * Selects the title and the input mode: 4 uses the radio group with a count of 1, and any
     * other value uses the amount stepper.
     */
    public int redeemType;
    /**
     * Points cost of one unit; setContent multiplies it by the count.
     */
    public int integral;
    /**
     * Points the user has available, parsed from the string argument; 0 when the argument is null
     * or empty.
     */
    public int total;
    /**
     * Count sent to exchangeScore; set from the stepper on click, or fixed at 1 for type 4.
     */
    public int num;

    /**
     * Static accessors give the listener objects access to this dialog's state; each setter
     * returns the value it stored.
     */
    public static int setNum(RedeemPointsDialog dialog, int num) {
        dialog.num = num;
        return num;
    }

    public static int setIntegral(RedeemPointsDialog dialog, int integral) {
        dialog.integral = integral;
        return integral;
    }

    public static int getIntegral(RedeemPointsDialog dialog) {
        return dialog.integral;
    }

    public static int getTotal(RedeemPointsDialog dialog) {
        return dialog.total;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_redeem_points_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default of 0, so the dialog shows the default
        // title and a cost of 0.
        Bundle args = getArguments();
        if (args != null) {
            redeemType = args.getInt("redeemType", 0);
            String total = args.getString("total");
            integral = args.getInt("integral", 0);
            if (!TextUtils.isEmpty(total)) {
                // Integer.parseInt throws NumberFormatException if total is not a plain integer.
                this.total = Integer.parseInt(total);
            } else {
                this.total = 0;
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        String title;
        // Type 4 and any unlisted type both get the same title.
        switch (redeemType) {
            case 1:
                title = "兑换全额返购买次数";
                break;
            case 2:
                title = "兑换提现额度(100元)";
                break;
            case 3:
                title = "兑换提现次数";
                break;
            case 4:
                title = "兑换VIP";
                break;
            default:
                title = "兑换VIP";
                break;
        }
        tvTitle.setText(title);
        tvRedeemTip.setText(title + " : ");
        // Fills the cost and remaining-points lines from the stepper's current count.
        setContent(avNum.getNum());

        // For type 4 the count is fixed at 1 and the unit cost at 100, the stepper is hidden and
        // disabled, and the radio group's listener takes over; other types listen to stepper
        // changes instead.
        if (redeemType == 4) {
            num = 1;
            integral = 100;
            avNum.setVisibility(View.INVISIBLE);
            avNum.setEnabale(false);
            rgRedeemChoose.setVisibility(View.VISIBLE);
            rgRedeemChoose.setOnCheckedChangeListener(new RedeemPointsCheckListener(this));
        } else {
            avNum.setVisibility(View.VISIBLE);
            avNum.setEnabale(true);
            rgRedeemChoose.setVisibility(View.GONE);
            avNum.setOnNumChangeListener(new RedeemPointsAmountListener(this));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_do_task:
                // Type 4 redeems with the fixed count; other types copy the stepper value into num
                // first and refuse a count of 0 with a toast.
                if (redeemType == 4) {
                    redeem();
                } else {
                    if (avNum.getNum() > 0) {
                        num = avNum.getNum();
                        redeem();
                    } else {
                        ToastUtils.showShort("次数不能为0");
                    }
                }
                break;
        }
    }

    /**
     * Cost is integral * num; remaining is total minus that cost, or the insufficient-points text
     * when negative. Example: integral 100, num 3, total 250 gives cost 300 and 250 - 300 < 0, so
     * the text replaces the number; with total 500 the line shows 200.
     */
    public void setContent(int num) {
        String redeem = getString(R.string.dialog_redeem_integral_tip) + (integral * num);
        // The highlight starts at fixed offsets 8 and 6, so the colored range depends on the
        // length of the string resources placed in front of the numbers.
        setSpannedText(redeem, 8, redeem.length(), R.color.colorYellow, tvRedeemIntegral);
        String tempTotal = total - integral * num < 0 ? "积分不足" : (total - integral * num) + "";
        String surplus = getString(R.string.dialog_redeem_surplus_tip) + tempTotal;
        setSpannedText(surplus, 6, surplus.length(), R.color.colorYellow, tvSurplusIntegral);
    }

    /**
     * The request runs on the IO scheduler and delivers on the main thread; the loading dialog
     * shows on subscribe and is dismissed in doFinally. The subscription is registered in
     * disposables through CallbackObserver.
     */
    public void redeem() {
        RetrofitClient.createUserApi().exchangeScore(redeemType, num)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .subscribe(new CallbackObserver(disposables, new RedeemPointsExchangeCallback(this)));
    }

    /**
     * total arrives as a String and is parsed in onCreate. The dialog gets a margin of 10, does
     * not close on outside touch, and uses the class's simple name as its fragment tag.
     */
    public static void showDialog(FragmentManager manager, int redeemType, int integral, String total) {
        RedeemPointsDialog dialog = new RedeemPointsDialog();
        Bundle args = new Bundle();
        args.putInt("redeemType", redeemType);
        args.putInt("integral", integral);
        args.putString("total", total);
        dialog.setArguments(args);
        dialog.setMargin(10).setCanceledOnTouchOutside2(false).show(manager, RedeemPointsDialog.class.getSimpleName());
    }

    /**
     * Colors characters start (inclusive) to end (exclusive) with the given color resource and
     * puts the result into the view.
     */
    public final void setSpannedText(String name, int start, int end, int colorId, TextView view) {
        SpannableString nameSignSpanned = new SpannableString(name);
        nameSignSpanned.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(nameSignSpanned);
    }
}
