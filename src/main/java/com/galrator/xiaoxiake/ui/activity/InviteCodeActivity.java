/*
 * Screen that takes an invite code, typed or scanned, and sends it to the user API. A typed code
 * goes through submitCodeFromInput when the login text view is tapped. A scanned code comes back
 * from the scanner that openScanner launches, through onActivityResult under the same request
 * code. Both routes end in bindScannedCode. Each request shows a loading dialog when subscribed,
 * runs on the io scheduler, delivers on the main thread and hands its outcome to a callback built
 * with this activity. The view fields are filled by InviteCodeActivity_ViewBinding.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrator.lib.base.BaseActivity;
import com.galrator.xiaoxiake.R;

import app.api.RetrofitClient;
import app.net.CallbackObserver;
import app.util.ImageUtils;
import app.util.LoadDialogUtils;
import app.util.ToastUtils;
import app.listeners.InviteCodeCallback;
import app.listeners.InviteLoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * desc: 邀请码
 */

public class InviteCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 邀请码输入框
     */
    public EditText codeEditText;
    /**
     * 邀请码文本视图
     */
    public TextView codeTextView;
    /**
     * 邀请码ImageView
     */
    public ImageView ivInvite;
    /**
     * 扫描按钮
     */
    public ImageView ivScan;
    /**
     * Holds the last text read from the edit text by submitCodeFromInput, and is null until that
     * runs.
     */
    public String inviteCode;

    /**
     * Bing邀请码login
     */
    public final void bindInviteCode(String inviteCode) {


        // The loading dialog is shown when the request is subscribed and dismissed in doFinally,
        // so it closes on success, error or disposal alike. The observer is given the activity's
        // disposables, and the result goes to InviteLoginCallback.
        RetrofitClient.createUserApi().changeZeroParentUser(inviteCode, inviteCode, 1)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new InviteLoginCallback(this)));
    }

    public final void bindScannedCode(String s) {
        // Checks the code through checkZeroParentCode, with the same loading and threading steps
        // as bindInviteCode. The checked code is also handed to InviteCodeCallback together with
        // the activity.
        RetrofitClient.createUserApi().checkZeroParentCode(s, 1)
                .doOnSubscribe(disposable -> LoadDialogUtils.showLoading(getSupportFragmentManager()))
                .doFinally(() -> LoadDialogUtils.dismissLoading(getSupportFragmentManager()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver(disposables, new InviteCodeCallback(this, s)));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.invite_code);

        ImageUtils.displayResource(this, R.mipmap.ic_invite_code_bg, ivInvite);

        // Both listeners route to onClick, which submits the typed code for the login text view
        // and opens the scanner for the scan icon.
        codeTextView.setOnClickListener(this);
        ivScan.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11002 is the request code that openScanner passes, and results with any other code only
        // reach the superclass.
        if (requestCode == 11002) {
            if (data == null) {
                return;
            }
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The scanner's text is read from the qr_scan_result extra. A missing or empty value
            // shows a "wrong QR code" toast and sends no request.
            String s = bundle.getString("qr_scan_result");
            if (!TextUtils.isEmpty(s)) {
                bindScannedCode(s);
            } else {
                ToastUtils.showShort("错误的二维码");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                openScanner();
                break;
            case R.id.invite_login_tv:
                submitCodeFromInput();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the scan menu item, which onOptionsItemSelected routes to openScanner as a second
        // way to scan besides the icon.
        getMenuInflater().inflate(R.menu.menu_invite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.scan) {
            openScanner();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void submitCodeFromInput() {
        // An empty field shows an "invite code cannot be empty" toast and sends nothing. Any
        // non-empty text, even "  " of spaces only, passes TextUtils.isEmpty and goes to
        // bindScannedCode unchanged.
        inviteCode = codeEditText.getText().toString();
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.showShort("邀请码不能为空");
        } else {
            bindScannedCode(inviteCode);
        }
    }

    public final void openScanner() {
        Intent intent2 = new Intent(InviteCodeActivity.this, CaptureActivity.class);
        // CaptureActivity gets showImg set to false. The request code here must match the check in
        // onActivityResult, or the scan result is ignored.
        intent2.putExtra("showImg", false);
        startActivityForResult(intent2, 11002);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite;
    }


}
