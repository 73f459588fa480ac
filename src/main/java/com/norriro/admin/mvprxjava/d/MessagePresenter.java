/*
 * Presenter that shows toasts and a single reusable loading dialog for a screen. Each method first
 * checks the weakly held context and does nothing when it is gone, so callers can send messages
 * late without checking themselves. The dialog and the centred toast are created on first use and
 * then reused. onDestroy dismisses the dialog before the base teardown drops the context.
 */
package com.norriro.admin.mvprxjava.d;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.raldenor.liandianyi.R;

public class MessagePresenter extends BasePresenter {

    /**
     * Reused so that repeated messages replace the text of one toast instead of stacking new
     * toasts.
     */
    private Toast centerToast;

    /**
     * 加载对话框
     */
    private LoadingDialog loadingDialog;

    public MessagePresenter(Context context) {
        super(context);
    }

    public void showCenterToast(String msg) {
        if (!isContextAlive()) {
            return;
        }
        if (centerToast == null) {
            // Created with empty text, because setText below supplies the message on every call.
            centerToast = Toast.makeText(contextRef.get(), "", Toast.LENGTH_SHORT);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
        }
        centerToast.setText(msg);
        centerToast.show();
    }

    /**
     *
     * @param loadingText 提示信息
     */
    public void showLoading(String loadingText) {
        if (!isContextAlive()) {
            return;
        }
        if (loadingDialog == null) {
            // Built once per presenter and bound to the context that exists at that moment.
            loadingDialog = new LoadingDialog(contextRef.get(), R.style.CustomProgressDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // show must come first because it runs onCreate, which creates the views that setMessage
        // writes to.
        loadingDialog.show();
        loadingDialog.setMessage(loadingText);
    }

    /**
     * 隐藏提示框
     */
    public void hideLoading() {
        // Once the context is gone the dialog is only dismissed.
        if (!isContextAlive()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return;
        }
        if (loadingDialog != null) {
            // cancel also dismisses the dialog.
            loadingDialog.cancel();
        }
    }

    /**
     * 显示Toast
     * @param msg 提示信息
     */
    public void showToast(String msg) {
        // Checks only that the context still exists, unlike showCenterToast, so the toast still
        // shows while the activity is finishing.
        if (getContext() == null) {
            return;
        }
        ToastUtils.showShort(contextRef.get(), msg);
    }

    /**
     * 显示Toast
     * @param msgId 资源Id
     */
    public void showToastRes(int msgId) {
        if (getContext() == null) {
            return;
        }
        ToastUtils.showShortRes(contextRef.get(), msgId);
    }


    /**
     * 显示Toast
     * @param msg 提示信息
     */
    public void showLongToast(String msg){
        if (getContext() == null) {
            return;
        }
        ToastUtils.showLong(contextRef.get(), msg);
    }

    @Override
    public void onDestroy() {
        // Dismissed while the window still exists; a later hideLoading then finds no dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }

}
