package com.raldenor.liandianyi.permission;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.raldenor.liandianyi.R;
import com.yanzhenjie.permission.d_2;
import com.yanzhenjie.permission.e_2;
import com.yanzhenjie.permission.f_2;

import java.util.List;

public final class PermissionRationaleDialog implements e_2<List<String>> {

    @Override
    @SuppressLint("StringFormatInvalid")
    public void a(Context context, List<String> permissions, final f_2 executor) {

        String permissionNames = context.getString(R.string.needPermission, TextUtils.join("\n", d_2.a(context, permissions)));

        new AlertDialog.Builder(context).setCancelable(false).setMessage(permissionNames).setPositiveButton("\u8bbe\u7f6e", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.b();
            }
        }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                executor.c();
            }
        }).show();
    }
}
