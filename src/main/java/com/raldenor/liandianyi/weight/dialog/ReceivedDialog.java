/*
 * Shows a message with cancel and confirm buttons and notifies a ReceivedListener on confirm. The
 * dialog must be shown, which runs onCreate and binds the views, before setContent is called,
 * because tvContent is assigned only there.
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

public class ReceivedDialog extends MvpDialog {
    private ReceivedListener listener;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dialog_receiver_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dialog_receiver_confirm)
    TextView tvConfirm;

    public ReceivedDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_received);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_dialog_receiver_cancel, R.id.tv_dialog_receiver_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_receiver_cancel:
                dismiss();
                break;
            // Confirm dismisses only when a listener is set, while cancel always dismisses.
            case R.id.tv_dialog_receiver_confirm:
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener, and with null the confirm button does nothing.
     */
    public void addDestroyable(ReceivedListener listener) {
        this.listener = listener;
    }

    /**
     * tvContent is null until onCreate binds it, so call this after the dialog has been shown.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public interface ReceivedListener {
        void onConfirm();
    }
}
