/*
 * Startup gate that asks for storage and phone-state permissions, then sends the user to the main
 * screen or the login screen. onCreate finishes at once if the activity is not the root of its
 * task. On Android O and later it first needs the install-unknown-apps permission: a dialog sends
 * the user to system settings, and onActivityResult re-runs the permission request on return.
 * requestPermissions asks RxPermissions for both permissions. If they are granted,
 * startNextActivity picks the next screen from the session and finishes this one; if not, a dialog
 * offers the app settings or exit. onDestroy disposes the subscription.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.galrator.xiaoxiake.R;

import app.util.StatusBarHelper;
import app.session.UserSession;
import app.config.AppConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class PermissionActivity extends AppCompatActivity {
    /**
     * 申请权限辅助类
     */
    public RxPermissions permissionHelper;
    public Disposable subscription;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the install-sources settings screen. The result code is not read, and
        // permissions are requested whatever the user chose there.
        if (requestCode == AppConfig.requestCode){
            requestPermissions();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setupStatusBar(this);
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, it finishes without going further, so
        // the gate flow runs only when it starts a task.
        if(!isTaskRoot()){
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if(getActionBar() != null){
            getActionBar().hide();
        }
        // Must be created before any call to requestPermissions, which uses it without a null
        // check.
        permissionHelper = new RxPermissions(this);
        // Before O there is no per-app install permission to check, so permissions are requested
        // directly.
        if(android.os.Build.VERSION.SDK_INT< android.os.Build.VERSION_CODES.O){
            requestPermissions();
        }else {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b){
                requestPermissions();
            }else {
                 // The dialog has only a positive button. If it is dismissed some other way,
                 // nothing more happens on this screen.
                 new AlertDialog.Builder(PermissionActivity.this)
                        .setTitle("权限申请")
                        .setMessage("没有自动升级安装APP权限,请前往授权")
                        .setPositiveButton("前往授权", (dialog, which) -> {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent,AppConfig.requestCode);
                        })
                        .show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending permission result from reaching a destroyed activity.
        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = null;
        }
        if (permissionHelper != null) {
            permissionHelper = null;
        }
    }

    public void requestPermissions() {
        // 申请权限
        subscription = permissionHelper.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(granted -> {
            if (granted) { // 已获取权限
                startNextActivity();
            } else {
                // 拒绝授权做一个提示
                AlertDialog.Builder builder = new AlertDialog.Builder(PermissionActivity.this);
                builder.setMessage("需要去设置下开启权限")
                        .setPositiveButton("设置", (dialog, which) -> {
                            // Opens this app's system details page in a new task, without keeping
                            // it in history or in recents.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + PermissionActivity.this.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                        })
                        .setNegativeButton("退出", (dialog, which) -> {
                            // Exit path: a short toast, then the gate closes without starting
                            // another screen.
                            Toast.makeText(getApplicationContext(), R.string.permission_no_all, Toast.LENGTH_SHORT).show();
                            finish();
                        });
                builder.show();
            }
        });
    }


    public void startNextActivity() {
        Class nextActivity;
        // LittleKnightActivity is chosen only when needCode is 0 and both the pid and the WeChat
        // unionid are non-empty. Any other case, including an empty pid or unionid, goes to
        // AccountLoginActivity.
        if (UserSession.getInstance().getUserInfo().getNeedCode() == 0
                && !TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getPid())
                && !TextUtils.isEmpty(UserSession.getInstance().getWechatInfo().getUnionid())
                ) {
            nextActivity = LittleKnightActivity.class;
        }else {
            nextActivity = AccountLoginActivity.class;
        }
        startActivity(new Intent(this, nextActivity));
        // Finished so that pressing back on the next screen does not return to this gate.
        finish();
    }
}
