/*
 * Base screen that adds three behaviors to its subclasses. On create it sends users who need an
 * invite code but have no pid and no unionid back to AccountLoginActivity in a cleared task. It
 * also registers with AppStateManager and unregisters on destroy. On return to the foreground it
 * looks for a code between asterisks on the clipboard and submits it. On resume and on "RICH_PUSH"
 * events it shows or hides the account-freeze dialog from text kept in preferences, and it shows
 * other pushes in an AnnouncementDialog.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.push.bean.RichPush;
import com.galrator.xiaoxiake.ui.dialog.AccountFreezeDialog;
import com.galrator.xiaoxiake.ui.dialog.AnnouncementDialog;

import app.base.lifecycle.Releasable;
import app.model.TypedData;
import app.net.CallbackObserver;
import app.util.AppUtils;
import app.util.PrefsHelper;
import app.session.UserSession;
import app.api.RetrofitClient;
import app.task.AppStateManager;
import app.listeners.FriendBoostCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 进入页面判断是否需要邀请码
 * 回到前台时进行粘贴板判断
 * 推送消息处理（账户冻结、公告）
 */

public abstract class BaseJudgeActivity<P extends Releasable> extends BaseActivity implements AppStateManager.AppStateListener {

    /**
     * Reassigned each time checkClipboard runs.
     */
    public ClipboardManager cm;
    /**
     * Reused when a dialog with its tag is already in the fragment manager, so pushes update one
     * dialog.
     */
    public AnnouncementDialog announcementDialog;

    public void requestCode(String newCode) {
        // Submits a code found on the clipboard. FriendBoostCallback handles the reply on the main
        // thread.
        Observable userDataObservable =
                RetrofitClient.createUserApi().fetchUidByCode(newCode);
        userDataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new FriendBoostCallback(this)));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes UserSession already holds user and wechat info, because a null from either
        // getter throws here. NEW_TASK together with CLEAR_TASK empties the back stack, so back
        // cannot return to the gated screen.
        if (isStatusBarEnabled() && UserSession.getInstance().getUserInfo().getNeedCode() != 0 && TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getPid()) && TextUtils.isEmpty(UserSession.getInstance().getWechatInfo().getUnionid())) {
            Intent intent = new Intent(BaseJudgeActivity.this, AccountLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // Registration happens even when the screen has just been finished, and onDestroy removes
        // it.
        AppStateManager.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppStateManager.get().unregister(this);
    }

    /**
     * 从粘贴板中取出 *...* 之间的8位邀请码并提交，然后清空粘贴板
     */
    public final void checkClipboard() {
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String content = null;
        try {
            // Any failure in this chain, such as no clip or an item without text, leaves content
            // null, and then nothing below runs.
            content = cm.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(content)) {
            if (!cm.hasPrimaryClip()) {
                return;
            }
            ClipDescription clipDescription = cm.getPrimaryClipDescription();
            if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Example: "join *AB12CD34* now" has its first * at 5, leaving "AB12CD34* now".
                // The next * at 8 leaves "AB12CD34", which has length 8 and is submitted. Text
                // with fewer than two asterisks, or a code of any other length, is ignored.
                int startIndex = content.indexOf("*");
                if (startIndex >= 0) {
                    content = content.substring(startIndex + 1);
                    int endIndex = content.indexOf("*");
                    if (endIndex >= 0) {
                        content = content.substring(0, endIndex);
                        System.out.print(content);
                        // Each live BaseJudgeActivity registers for onForeground, so the
                        // top-activity check lets only the visible screen submit the code.
                        if (content.length() == 8 && AppUtils.isTopActivity(getClass(), this)) {
                            requestCode(content);
                            // Overwriting the clip with empty text keeps the same code from being
                            // submitted again on the next return to the foreground.
                            ClipData clipData = ClipData.newPlainText("", "");
                            cm.setPrimaryClip(clipData);
                        }

                    }
                }
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored freeze message other than the "不再提示" marker shows the dialog. An empty message
        // or the marker hides any dialog that is still showing.
        if (!TextUtils.isEmpty(PrefsHelper.getInstance(this).getAccountFreeze()) && !PrefsHelper.getInstance(this).getAccountFreeze().equals("不再提示")) {
            AccountFreezeDialog.showWithContent(getSupportFragmentManager(), this, PrefsHelper.getInstance(this).getAccountFreeze());
        } else {
            AccountFreezeDialog.dismissIfShowing(getSupportFragmentManager());
        }
    }

    @Override
    public void onForeground() {

        checkClipboard();
    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onEvent(TypedData typedData) {
        super.onEvent(typedData);
        if (typedData.getType().equals("RICH_PUSH")) {
            RichPush richPush = (RichPush) typedData.getData();
            // Content with both "账户" and "冻结" is stored even in the background, so onResume can
            // show it later. The dialog itself appears now only in the foreground.
            if (richPush.getContent().contains("账户") && richPush.getContent().contains("冻结")) {
                if (AppStateManager.get().isForeground()) {
                    AccountFreezeDialog.showWithContent(getSupportFragmentManager(), this, richPush.getContent());
                }
                PrefsHelper.getInstance(this).setAccountFreeze(richPush.getContent());
            } else {
                if (AppStateManager.get().isForeground()) {
                    // The lookup by tag lets a second push update the existing dialog instead of
                    // opening another one.
                    if (getSupportFragmentManager().findFragmentByTag(AnnouncementDialog.class.getSimpleName()) != null) {
                        announcementDialog = (AnnouncementDialog) getSupportFragmentManager().findFragmentByTag(AnnouncementDialog.class.getSimpleName());
                    } else {
                        announcementDialog = new AnnouncementDialog();
                    }
                    // A dialog already showing is rebound to the new push. Otherwise the push
                    // travels in the arguments under RichPush's simple name.
                    if (announcementDialog.isShown()) {
                        announcementDialog.bind(richPush);
                    } else {
                        Bundle dialogBundle = new Bundle();
                        dialogBundle.putParcelable(RichPush.class.getSimpleName(), richPush);
                        announcementDialog.setArguments(dialogBundle);
                        announcementDialog.setMargin(20);
                        announcementDialog.show(getSupportFragmentManager(), AnnouncementDialog.class.getSimpleName());
                    }
                }
                // A push with both "账户" and "正常" clears the stored freeze message and closes the
                // freeze dialog, in the foreground or the background.
                if (richPush.getContent().contains("账户") && richPush.getContent().contains("正常")) {
                    PrefsHelper.getInstance(this).setAccountFreeze("");
                    AccountFreezeDialog.dismissIfShowing(getSupportFragmentManager());
                }
            }

        }
    }

}
