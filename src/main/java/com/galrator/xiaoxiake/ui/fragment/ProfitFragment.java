/*
 * Shows the user's wallet balance, earnings, team counts and reward figures, loaded together from
 * three user API calls and rendered mostly as styled two-line labels. initViews fills the avatar
 * and name from the session and then calls loadProfit. loadProfit zips the wallet, reward and team
 * replies into one UserProfit, handles an account-freeze note, and hands the result to a
 * ProfitCallback; showProfit writes every figure and must run on the main thread. rewardAmount is
 * the one value kept between a load and a click, and it feeds the change-money dialog. Static
 * helpers give outside code the host activity and a way to call showProfit.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserProfit;
import com.galrator.xiaoxiake.ui.activity.BillingDetailActivity;
import com.galrator.xiaoxiake.ui.activity.MyProfitActivity;
import com.galrator.xiaoxiake.ui.activity.MyRewardActivity;
import com.galrator.xiaoxiake.ui.activity.MyTeamActivity;
import com.galrator.xiaoxiake.ui.dialog.AccountFreezeDialog;
import com.galrator.xiaoxiake.ui.dialog.ChangeMoneyDialog;
import com.galrator.xiaoxiake.ui.dialog.WithdrawDialog;

import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.FormatUtils;
import app.util.PrefsHelper;
import app.util.LoadDialogUtils;
import app.session.UserSession;
import app.config.AppConfig;
import app.api.RetrofitClient;
import app.ui.callback.ProfitCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProfitFragment extends BaseConfigFragment {

    public ImageView ivUserHead;
    public TextView tvUserName;
    public TextView tvMoney;
    public TextView tvProfitEnter;
    public TextView tvTotalProfit;
    public TextView tvTodayProfit;
    public TextView tvWeekProfit;
    public TextView tvNotArrivedMoney;
    public TextView tvTotalNum;
    public TextView tvDirectlyNum;
    public TextView tvAttachedNum;
    public TextView tvTodayIncreaseNum;
    public TextView tvWeekIncreaseNum;
    public TextView tvMonthIncreaseNum;
    public TextView tvRewardMoney;
    public TextView tvChangeMoney;
    public TextView tvMonthExchange;
    public TextView tvMonthIncreaseReward;
    public SwipeRefreshLayout srlProfit;

    /**
     * Raw reward amount from the last showProfit call, in the same hundredths unit the API
     * returns; it stays 0 until a load succeeds, so the change-money dialog opens with 0 before
     * then.
     */
    public float rewardAmount = 0;


    @Override
    public int getLayout() {
        return R.layout.fragment_profit;
    }

    @Override
    public void initViews() {
        super.initViews();

        srlProfit.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A swipe refresh reloads without the loading dialog, since the refresh layout already
        // shows its own spinner.
        srlProfit.setOnRefreshListener(()-> loadProfit(false));

        // Assumes the session already holds WeChat info; a null there throws here before any load
        // starts.
        ImageUtils.displayUrlCached(getContext(), UserSession.getInstance().getWechatInfo().getHeadimgurl(), ivUserHead);
        String name = UserSession.getInstance().getWechatInfo().getNickname() + "资产";
        tvUserName.setText(name);
        // The first load shows the blocking loading dialog.
        loadProfit(true);
    }

    /**
     * Styles the current text of tvProfitEnter in place: characters 0 to 3 become bold black,
     * character 4 is left unstyled, and index 5 to the end shrinks to 80%. The text must have at
     * least five characters, or the second setSpan throws on an end index smaller than its start.
     * It runs last in showProfit, after the other labels are set.
     */
    public final void styleProfitEnterText() {
        String str = tvProfitEnter.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
        spannableString.setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(relativeSizeSpan, 5, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvProfitEnter.setText(spannableString);
    }

    /**
     * Routes each click by view id. The icon and the text of each entry share one case, so both
     * open the same screen; ids that are not listed do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_enter_wallet:
            case R.id.tv_profit_enter:
                MyProfitActivity.start(activity);
                break;

            case R.id.iv_enter_team:
            case R.id.tv_team_enter:
                MyTeamActivity.start(activity);
                break;

            case R.id.iv_enter_reward:
            case R.id.tv_reward_enter:
                MyRewardActivity.start(activity);
                break;

            case R.id.tv_change_money:
                // The dialog gets the reward in whole units, so a stored rewardAmount of 2550
                // becomes 25.5. It cannot be dismissed by touching outside it.
                ChangeMoneyDialog.withReward(rewardAmount / 100f)
                        .setCanceledOnTouchOutside2(false)
                        .show(getChildFragmentManager(), "ChangeMoneyDialog");
                break;

            case R.id.tv_order_detail:
                BillingDetailActivity.start(activity, AppConfig.maxRetries);
                break;
            case R.id.tv_withdraw:
                // Each click builds a fresh withdraw dialog with a margin of 20.
                new WithdrawDialog().setMargin(20).show(getChildFragmentManager(),"WithdrawDialog");
                break;

            default:
        }
    }

    /**
     * 加载分润信息 包括分润、奖励、团队
     */
    public final void loadProfit(boolean showDialog) {

        // zip emits only after all three requests have replied, and it fails as a whole if any one
        // fails, so showProfit never receives a partial set. All three requests use the pid of the
        // current session user. The observer is registered with the fragment's disposables, and
        // results go to a ProfitCallback built around this fragment.
        Observable.zip(
                RetrofitClient.createUserApi().getWallet(UserSession.getInstance().getUserInfo().getPid()),
                RetrofitClient.createUserApi().getReward(UserSession.getInstance().getUserInfo().getPid()),
                RetrofitClient.createUserApi().getTeam(UserSession.getInstance().getUserInfo().getPid()),

                (wallet, reward, team) -> {
                    // Any reply that is null leaves its part unset, while showProfit reads the
                    // wallet, reward and team parts directly.
                    UserProfit userProfit = new UserProfit();
                    if (wallet != null) {
                        userProfit.setUserWallet(wallet);
                        // A freeze is recognised only when the note is non-empty and contains both
                        // fixed markers. Any other note, including an empty one, takes the else
                        // branch and clears the stored value.
                        if (!TextUtils.isEmpty(wallet.getFrozen_note()) && wallet.getFrozen_note().contains("账户") && wallet.getFrozen_note().contains("冻结")) {
                            // The combiner may run off the main thread, so the dialog call is
                            // posted to the UI thread; showWithContent is called on every load
                            // that sees a matching note.
                            activity.runOnUiThread(() -> AccountFreezeDialog.showWithContent(getFragmentManager(), activity, wallet.getFrozen_note()));
                            // The stored note is overwritten only while the saved value differs
                            // from the fixed opt-out text, so a saved opt-out survives later
                            // loads.
                            if (!PrefsHelper.getInstance(activity).getAccountFreeze().equals("不再提示")) {
                                PrefsHelper.getInstance(activity).setAccountFreeze(wallet.getFrozen_note());
                            }
                        }else{
                            // A wallet without a matching note resets the stored value to empty,
                            // which also drops any saved opt-out text.
                            PrefsHelper.getInstance(activity).setAccountFreeze("");
                        }
                    }
                    if (reward != null) {
                        userProfit.setReward(reward);
                    }
                    if (team != null) {
                        userProfit.setTeam(team);
                    }
                    return userProfit;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below subscribeOn, so this runs on the thread that calls
                    // subscribe: the main thread, from initViews or the refresh listener.
                    if (showDialog) {
                        LoadDialogUtils.showLoading(getChildFragmentManager());
                    }
                })
                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after success or error, but not when the subscription
                    // is disposed.
                    if (showDialog) {
                        LoadDialogUtils.dismissLoading(getChildFragmentManager());
                    }
                })
                .subscribe(new CallbackObserver<>(disposables, new ProfitCallback(this)));
    }

    /**
     * Must run on the main thread because it writes views. Every money figure is divided by 100
     * before formatting, so an all_earn of 12345 becomes 123.45, while team counts are shown as
     * plain integers. The raw reward amount is kept in rewardAmount for the change-money click.
     */
    public final void showProfit(UserProfit userProfit) {
        rewardAmount = userProfit.getReward().getReward_amount();

        tvMoney.setText(FormatUtils.formatDecimal(userProfit.getUserWallet().getAmount() / 100f));
        setStyledLabel(getResources().getString(R.string.profit_total),
                FormatUtils.formatDecimal(userProfit.getUserWallet().getAll_earn() / 100f), tvTotalProfit);
        setStyledLabel(getResources().getString(R.string.profit_today),
                FormatUtils.formatDecimal(userProfit.getUserWallet().getDay_earn() / 100f), tvTodayProfit);
        setStyledLabel(getResources().getString(R.string.profit_week),
                FormatUtils.formatDecimal(userProfit.getUserWallet().getWeek_earn() / 100f), tvWeekProfit);
        setStyledLabel(getResources().getString(R.string.profit_wait),
                FormatUtils.formatDecimal(userProfit.getUserWallet().getFrozen_amount() / 100f), tvNotArrivedMoney);
        setStyledLabel(getResources().getString(R.string.team_total), userProfit.getTeam().getTeamTotal() + "", tvTotalNum);
        setStyledLabel(getResources().getString(R.string.directly_total), userProfit.getTeam().getLower1_num() + "", tvDirectlyNum);
        setStyledLabel(getResources().getString(R.string.attached_total), userProfit.getTeam().getLower2_num() + "", tvAttachedNum);
        setStyledLabel(getResources().getString(R.string.today_increase_num), userProfit.getTeam().getDayTotal() + "", tvTodayIncreaseNum);
        setStyledLabel(getResources().getString(R.string.week_increase_num), userProfit.getTeam().getWeekTotal() + "", tvWeekIncreaseNum);
        setStyledLabel(getResources().getString(R.string.month_increase_num), userProfit.getTeam().getMonthTotal() + "", tvMonthIncreaseNum);
        tvRewardMoney.setText(FormatUtils.formatDecimal(userProfit.getReward().getReward_amount() / 100f));
        setStyledLabel(getResources().getString(R.string.month_increase),
                FormatUtils.formatDecimal(userProfit.getReward().getReward_one() / 100f), tvMonthIncreaseReward);
        setStyledLabel(getResources().getString(R.string.month_exchange),
                FormatUtils.formatDecimal(userProfit.getReward().getChange_reward() / 100f), tvMonthExchange);

        styleProfitEnterText();
    }


    /**
     * Builds "label\nvalue" and applies black colour, 1.1x size and bold from label.length() to
     * the end, which covers the newline and the value but not the label. For the label "Today" and
     * the value "3.50", the spans run from index 5 to 10.
     */
    public final void setStyledLabel(String label, String value, TextView textView) {
        String text = label + "\n" + value;
        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
        spannableString.setSpan(span, label.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        spannableString.setSpan(relativeSizeSpan, label.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, label.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }


    /**
     * Lets code that holds only a fragment reference reach the host activity.
     */
    public static android.support.v7.app.AppCompatActivity getHostActivity(ProfitFragment fragment) {
        return fragment.activity;
    }

    /**
     * Forwards to showProfit, so the same main-thread rule applies.
     */
    public static void showProfitOf(ProfitFragment fragment, UserProfit userProfit) {
        fragment.showProfit(userProfit);
    }
}
