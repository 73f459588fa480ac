/*
 * Asks the user to accept or decline with two buttons and reports the choice to a
 * PermissionListener. Cancel always closes the dialog, while confirm closes it only when a
 * listener is set.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;

public class PermissionDialog extends MvpDialog {
    private PermissionListener listener;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener is told first, and then the dialog is dismissed regardless, so it
            // closes even when nothing is listening.
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Being protected, this constructor can be called only by subclasses or by classes in this
     * package.
     */
    protected PermissionDialog(@NonNull Context context) {
        super(context, 0);
    }

    public interface PermissionListener {
        void onCancel();

        void onConfirm();
    }
}
