/*
 * Shows a dialog explaining which permissions a request needs and lets the user continue or stop
 * the request.
 */
package com.raldenor.liandianyi.permission;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.raldenor.liandianyi.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public final class PermissionRationaleDialog implements Rationale<List<String>> {

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {

        // Readable permission names are joined one per line and inserted into the needPermission
        // format string.
        String permissionNames = context.getString(R.string.needPermission, TextUtils.join("\n", Permission.transformText(context, permissions)));

        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
        // ends through one of the two buttons: the positive one resumes the request through
        // execute, the negative one stops it through cancel.
        new AlertDialog.Builder(context).setCancelable(false).setMessage(permissionNames).setPositiveButton("\u8bbe\u7f6e", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.execute();
            }
        }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.cancel();
            }
        }).show();
    }
}
