/*
 * A dialog with one action button that first sends a friend-boost request using a key passed in
 * through its arguments. Once showHelpCode is set, the same button instead requests a help code
 * for the signed-in user's pid. The requesting flag keeps a second boost request from starting
 * while one is marked as in progress. Static accessors let the callback classes in another package
 * set both flags and read the host activity.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.data.UserInfo;

import app.api.RetrofitClient;
import app.dialog.listener.FriendBoostCallback;
import app.dialog.listener.FriendBoostHideTask;
import app.dialog.listener.HelpCodeCallback;
import app.net.CallbackObserver;
import app.session.UserSession;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;

public class FriendBoostDialog extends BaseDialog {

    public String key;
    public ImageView ivImgTip;
    public TextView tvBehaviorBtn;
    /**
     * false means a tap on the button sends the boost. true means a tap requests the help code.
     */
    public boolean showHelpCode = false;//是否获取助力码
    /**
     * Set before a boost request starts. Only setLoading changes it back.
     */
    public boolean requesting = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_friend_boost;
    }


    @Override
    public void initViews() {
        super.initViews();
        // activity is the host activity held by the BaseDialog superclass.
        ImageUtils.displayResource(activity, R.mipmap.ic_friend_bonus, ivImgTip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // If there are no arguments, key stays null and is sent unchanged.
            key = args.getString("key");
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_behavior_btn) {
            // Branches on showHelpCode, which setBoostFinished changes after a boost.
            if (!showHelpCode) {
                boostFriend();
            } else {
                requestHelpCode();
            }
        }
    }

    public void boostFriend() {
        // A tap while requesting is true does nothing, which blocks a second boost request.
        if (requesting) {
            return;
        }
        requesting = true;
        RetrofitClient.createUserApi().friendHelp(key)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(r -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) e -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                .doOnComplete(new FriendBoostHideTask(FriendBoostDialog.this))
                .subscribe(new CallbackObserver(disposables, new FriendBoostCallback(
                        FriendBoostDialog.this)));
    }

    public final void requestHelpCode() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // The request is skipped when the pid is null or empty. This path does not check or set
        // requesting.
        if (!TextUtils.isEmpty(userInfo.getPid())) {
            RetrofitClient.createUserApi().getHelpCode(userInfo.getPid())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(r -> LoadDialogUtils.showLoading(getChildFragmentManager()))
                    .doFinally(() -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                    .doOnError((io.reactivex.functions.Consumer<Throwable>) e -> LoadDialogUtils.dismissLoading(getChildFragmentManager()))
                    .subscribe(new CallbackObserver(disposables, new HelpCodeCallback(
                            FriendBoostDialog.this)));
        }
    }

    public static void showDialog(FragmentManager fragmentManager, String key) {
        FriendBoostDialog dialog = new FriendBoostDialog();
        Bundle args = new Bundle();
        args.putString("key", key);
        dialog.setArguments(args);

        // A margin of 20 is applied, and a tap outside cancels the dialog.
        dialog.setMargin(20).setCanceledOnTouchOutside2(true);
        dialog.show(fragmentManager, FriendBoostDialog.class.getSimpleName());
    }

    // A finished boost switches the button to requesting the help code.
    public static void setBoostFinished(FriendBoostDialog dialog, boolean finished) {
        dialog.showHelpCode = finished;
    }

    /**
     * Lets callbacks clear or set the in-progress flag that boostFriend checks.
     */
    public static void setLoading(FriendBoostDialog dialog, boolean loading) {
        dialog.requesting = loading;
    }

    public static android.support.v7.app.AppCompatActivity getHostContext(FriendBoostDialog dialog) {
        return dialog.activity;
    }
}
