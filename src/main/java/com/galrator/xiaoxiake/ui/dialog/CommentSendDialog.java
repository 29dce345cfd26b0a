/*
 * A bottom-anchored dialog for writing and posting a comment on one tweet. show() builds it with
 * the tweet id, the draft text and an int passed as type, then sizes it to the screen below the
 * status bar. initViews puts the draft into the editor and registers a keyboard listener;
 * onDestroy unregisters that listener. Tapping send posts the URL-encoded text with the signed-in
 * user's pid and hands the reply to CommentSendCallback. On every pause, the current text is
 * posted on the default EventBus under "TWEETS_CONTENT", so the host can keep the draft.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrator.lib.base.BaseDialog;
import com.galrator.lib.widget.LoadDialog;
import com.galrator.xiaoxiake.R;
import com.github.ybq.android.spinkit.SpinKitView;

import app.api.RetrofitClient;
import app.dialog.listener.CommentSendCallback;
import app.dialog.listener.CommentSendKeyboardListener;
import app.model.TypedData;
import app.net.CallbackObserver;
import app.session.UserSession;
import app.share.UrlEncodeUtil;
import app.util.DensityUtil;
import app.util.ToastUtils;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class CommentSendDialog extends BaseDialog {

    public EditText etComment;
    public TextView tvCommentSend;
    public ConstraintLayout clCommentLayout;
    public SpinKitView svLoading;

    /**
     * Nothing in this class reads this value.
     */
    public int requestCode = 802;
    public int tweetId;
    public String content;
    public int type;
    /**
     * Set in initViews and unregistered in onDestroy, so onDestroy depends on initViews having run
     * first.
     */
    public Unregistrar keyboardListener;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment_send_layout;
    }

    /**
     * The setters return this so that show() can chain them before the dialog is attached.
     */
    public CommentSendDialog setType(int type) {
        this.type = type;
        return this;
    }

    public CommentSendDialog setTweetId(int tweetId) {
        this.tweetId = tweetId;
        return this;
    }

    public CommentSendDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void initViews() {
        super.initViews();
        // content must be non-null here, because its length is used as the cursor position on the
        // next line. show() always supplies it through setContent.
        etComment.setText(content);
        // Puts the cursor after the last character of the draft. For example, a 5-character draft
        // gives selection index 5.
        etComment.setSelection(content.length());
        loadDialog = new LoadDialog();
        loadDialog.setOutCancel(true);
        // The loading dialog uses its own style, so showing it does not change the soft-input mode
        // of this dialog.
        loadDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SoftInputUnchangedLoadingDialog);

        // The listener receives this dialog. The returned Unregistrar is the only handle for
        // removing the registration later.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(getActivity(),new CommentSendKeyboardListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because a DialogFragment's style has to be set before its
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CommentDialog);
    }

    /**
     * Called from the click listeners that the view binding attaches to the send button and to the
     * outer layout.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the area outside the comment bar closes the dialog.
            case R.id.cl_comment_outside_layout:
                dismiss();
                break;
            case R.id.tv_comment_send:
                // TextUtils.isEmpty is true only for null or zero length, so text made only of
                // spaces still gets sent.
                if (!TextUtils.isEmpty(etComment.getText().toString())) {
                    sendComment();
                } else {
                    ToastUtils.showShort("评论内容不能为空~");
                }
                break;
        }
    }

    public LoadDialog loadDialog;
    /**
     * The request runs on the IO scheduler and its results are delivered on the main thread, where
     * the spinner is changed. The spinner appears on subscribe and is hidden on error and again in
     * doFinally. Hiding it twice does no harm. The subscription is added to the dialog's
     * disposables.
     */
    public final void sendComment() {
        String content = etComment.getText().toString();
        // The text is URL-encoded before it is sent. The user's pid is read from the session at
        // call time, so a user must be signed in.
        RetrofitClient.createUserApi().commentTweet(UserSession.getInstance().getUserInfo()
                .getPid(), tweetId, UrlEncodeUtil.encodeUrl(content))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> svLoading.setVisibility(View.VISIBLE))
                .doOnError((io.reactivex.functions.Consumer<Throwable>) e -> svLoading.setVisibility(View.GONE))
                .doFinally(() -> svLoading.setVisibility(View.GONE))
                .subscribe(new CallbackObserver(disposables, new CommentSendCallback(CommentSendDialog.this)));
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static void show(FragmentManager fragmentManager, Activity activity, int tweetId,
                            String content, int type) {
        CommentSendDialog dialog = new CommentSendDialog();
        // Width is the full screen width. Height is the screen height minus the status bar, for
        // example 1920 - 63 = 1857 px. Both are converted to dp before they are passed to setSize.
        dialog.setTweetId(tweetId).setContent(content).setType(type).setCanceledOnTouchOutside2(true).setDimAmount(0.4f)
                .setGravityBottom(true).setSize(DensityUtil.pxToDp(activity,BaseDialog.getScreenWidth(activity)),
                DensityUtil.pxToDp(activity,BaseDialog.getScreenHeight(activity)-DensityUtil.getStatusBarHeight(activity)));
        // The simple class name is used as the fragment tag.
        dialog.show(fragmentManager, CommentSendDialog.class.getSimpleName());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardListener.unregister();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only on dismiss, so the host gets the latest text even if the
        // dialog is later destroyed without a send.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TypedData("TWEETS_CONTENT",
                etComment.getText().toString()));
    }


    // Keyboard height, stored by CommentSendKeyboardListener and used as the comment bar's bottom margin.
    public int softInputHeight;

    /**
     * Static accessors give the listener classes in another package access to this field.
     */
    public static void setSoftInputHeight(CommentSendDialog dialog, int softInputHeight) {
        dialog.softInputHeight = softInputHeight;
    }

    public static int getSoftInputHeight(CommentSendDialog dialog) {
        return dialog.softInputHeight;
    }

    // TweetsCommentDialog passes its comment count as the type argument of show().
    public static int getCommentCount(CommentSendDialog dialog) {
        return dialog.type;
    }
}
