/*
 * Collects feedback text, name, editQq number and phone from a form and posts them through the
 * user API. Text watchers on the content and editQq fields are attached in initViews, and the
 * submit button's listener, set by the view binding, calls onViewClicked, which leads to
 * submitFeedback. The request runs on an IO thread and delivers to a callback on the main thread,
 * with a loading dialog covering it from subscription until it ends.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galrator.xiaoxiake.R;

import app.net.CallbackObserver;
import app.util.LoadDialogUtils;
import app.listeners.FeedContentWatcher;
import app.listeners.FeedQqWatcher;
import app.listeners.FeedBackPostCallback;
import app.api.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedBackActivity extends BaseJudgeActivity {

    /**
     * Feedback body; the only field checked before sending, and only for its length.
     */
    public EditText editFeed;
    public TextView tvFeedNumber;
    public EditText editName;
    public EditText editQq;
    public EditText editPhone;
    /**
     * Submit button; its clicks reach onViewClicked through the listener set by the view binding.
     */
    public TextView tvFeedbackBtn;
    public String TAG = "FeedBackActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        setToolbarTitleRes(R.string.activity_feedback_title);
        //输入反馈内容监听
        editFeed.addTextChangedListener(new FeedContentWatcher(this));
        //输入QQ号监听
        editQq.addTextChangedListener(new FeedQqWatcher(this));


    }


    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_feedback) {  //提交
            submitFeedback();
        }
    }

    /**
     * 提交帮助反馈
     */
    public final void submitFeedback() {
        //反馈内容
        String content = editFeed.getText().toString();
        //姓名
        String name = TextUtils.isEmpty(editName.getText().toString()) ? "" : editName.getText().toString();
        //QQ号
        String qq = TextUtils.isEmpty(editQq.getText().toString()) ? "" : editQq.getText().toString();
        //手机号
        String phone = TextUtils.isEmpty(editPhone.getText().toString()) ? "" : editPhone.getText().toString();
        // Content shorter than 20 characters is rejected locally and no request is sent. Length
        // counts UTF-16 units, so 19 characters show the error and 20 go through. Name, QQ and phone
        // fall back to empty strings.
        if (content.length() < 20) {
            // Nothing is cleared or sent; the user keeps the text and can extend it.
            Toast.makeText(this, getString(R.string.feedback_error_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // Arguments go in the order content, qq, phone, name, which must match the API method's
        // parameters. doOnTerminate runs on success or error, so the dialog shown at subscribe
        // time is closed either way; it does not run if the subscription is disposed.
        // CallbackObserver is given the shared disposables.
        RetrofitClient.createUserApi()
                .submitFeedback(content, qq, phone, name)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doOnTerminate(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new FeedBackPostCallback(this)));


    }

}
