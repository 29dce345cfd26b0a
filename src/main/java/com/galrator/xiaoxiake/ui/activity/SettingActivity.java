/*
 * Settings screen that shows the app version and offers an update check and a password change. On
 * Android O and later the update check first needs the install-unknown-apps permission.
 * checkUpdateWithPermission either runs checkUpdate or shows a dialog that sends the user to that
 * system setting. On return, onActivityResult runs the check if the permission was granted, or
 * shows a toast if not. The password change opens a phone-verification dialog when the session has
 * no mobile number, and otherwise the reset-password dialog for that number.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.ForgetPasswordDialog;
import com.galrator.xiaoxiake.ui.dialog.VerifyPhoneDialog;

import app.util.AppUtils;
import app.util.ToastUtils;
import app.config.AppConfig;
import app.session.UserSession;
import app.download.UpdateChecker;

public class SettingActivity extends BaseJudgeActivity {

    public TextView tvVersion;

    @Override
    public void initViews() {
        super.initViews();
        setToolbarTitleRes(R.string.setting);
        String appVersionName = AppUtils.getAppVersionName(getApplicationContext());
        String s;
        // The label is the version string resource, followed by the version name when one was
        // found.
        if (!TextUtils.isEmpty(appVersionName)){
            s = getString(R.string.version)+appVersionName;
        }else {
            s = getString(R.string.version);
        }
        tvVersion.setText(s);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    public static void start(Context from) {
        Intent starter = new Intent(from, SettingActivity.class);
        from.startActivity(starter);
    }

    public final void checkUpdate() {
        // checkUpdate and checkUpdateWithPermission call each other, but they do not loop.
        // checkUpdate hands off only when the permission is missing, and checkUpdateWithPermission
        // calls back only when the permission is present.
        if (android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            checkUpdateWithPermission();
            return;
        }
        UpdateChecker checker = new UpdateChecker(this, true, getSupportFragmentManager(), disposables);
        checker.checkUpdate();
    }

    public final void checkUpdateWithPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                checkUpdate();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("权限申请")
                        .setMessage("没有自动升级安装APP权限,请前往授权")
                        .setPositiveButton("前往授权", (dialog, which) -> {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent, AppConfig.requestCode);
                        })
                        .show();
            }
        } else {
            checkUpdate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result from the install-sources settings screen is handled, and only on
        // versions where that permission exists.
        if (requestCode == AppConfig.requestCode && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                checkUpdate();
            } else {
                ToastUtils.showShort("没有升级安装app权限");
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_check_update:
                checkUpdateWithPermission();
                break;
            case R.id.cl_change_password:
                String mobile = UserSession.getInstance().getUserInfo().getMobile();
                // TextUtils.isEmpty treats null and an empty string alike, so either case opens
                // VerifyPhoneDialog instead of the reset dialog.
                if (TextUtils.isEmpty(mobile)) {
                    VerifyPhoneDialog.newInstance()
                            .setMargin(20)
                            .show(getSupportFragmentManager(), "VerifyPhoneDialog");
                } else {
                    ForgetPasswordDialog.newInstance(mobile)
                            .setMargin(20)
                            .setCanceledOnTouchOutside2(false)
                            .show(getSupportFragmentManager(), "ForgetPasswordDialog");
                }
                break;
        }
    }
}
