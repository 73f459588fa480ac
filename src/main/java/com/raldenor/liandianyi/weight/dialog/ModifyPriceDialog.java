/*
 * Shows a dialog with a price text box and cancel and confirm buttons, and hands the trimmed text
 * to a PriceListener on confirm. The caller constructs it, registers a listener with
 * addDestroyable and shows it. onCreate inflates the layout and binds the views before any click
 * can arrive.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;

public class ModifyPriceDialog extends MvpDialog {
    private PriceListener listener;

    @BindView(R.id.et_dialog_modify_price_edit)
    EditText etPriceEdit;
    @BindView(R.id.tv_dialog_modify_price_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dialog_modify_price_confirm)
    TextView tvConfirm;

    public ModifyPriceDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_price);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_dialog_modify_price_cancel, R.id.tv_dialog_modify_price_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_modify_price_cancel:
                dismiss();
                break;
            // Confirm dismisses only when a listener is set. The text is trimmed, so "  12.5 "
            // arrives as "12.5", and an empty box yields an empty string.
            case R.id.tv_dialog_modify_price_confirm:
                if (listener != null) {
                    listener.onPriceConfirmed(etPriceEdit.getText().toString().trim());
                    dismiss();
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns confirm into a no-op.
     */
    public void addDestroyable(PriceListener listener) {
        this.listener = listener;
    }

    public interface PriceListener {
        void onPriceConfirmed(String money);
    }
}
