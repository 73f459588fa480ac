/*
 * Scans a code with the camera and hands the result to the wallet payment screen. onCreate first
 * asks for the camera permission at runtime. If it is granted, a CaptureFragment using the
 * my_camera layout is placed in the container with scanCallback attached. If it is denied, the
 * activity closes. A successful scan starts ShopWalletPayActivity with the decoded text under
 * "result_string" and finishes this screen.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.permission.PermissionRationaleDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ScanActivity extends BaseActivity {
    /**
     * Created only after the permission is granted, so it stays null until then.
     */
    private CaptureFragment scanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        AndPermission.with(this).runtime()
                .permission("android.permission.CAMERA")
                .rationale(new PermissionRationaleDialog())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        scanFragment = new CaptureFragment();
                        // The arguments are set before the fragment is added, so it builds its
                        // view from the custom camera layout.
                        CodeUtils.setFragmentArgs(scanFragment, R.layout.my_camera);
                        scanFragment.setAnalyzeCallback(scanCallback);
                        // commit schedules the transaction, so the fragment attaches after this
                        // callback returns.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container,scanFragment).commit();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> data) {
                finish();
            }
        }).start();
    }


    /**
     * The field initializer runs when the activity is constructed, so the callback already exists
     * by the time the grant action reads it.
     */
    CodeUtils.AnalyzeCallback scanCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            Intent intent = new Intent();
            intent.setClass(ScanActivity.this, ShopWalletPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("result_string", result);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {

        }
    };
}
