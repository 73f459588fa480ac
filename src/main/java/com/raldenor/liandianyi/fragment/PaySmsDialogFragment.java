/*
 * Shows a bottom-anchored dialog that confirms a bank card payment with an SMS code. On creation
 * it reads the card, order and amount from its arguments, sends the first SMS request through
 * BankCardPresenter and starts a 60-second resend countdown. The data delivered to onDataLoaded is
 * kept in bankCardSms. The confirm button turns on once six characters are typed, and it sends
 * that data with the typed code through the seckill or the normal pay call. Each result callback
 * hides the loading indicator, dismisses the dialog and finishes the host activity, some after
 * opening another screen.
 */
package com.raldenor.liandianyi.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.CreateOrderActivity;
import com.raldenor.liandianyi.activity.shop.OrderCardPaySuccActivity;
import com.raldenor.liandianyi.activity.shop.SecKillOrderActivity;
import com.raldenor.liandianyi.bean.BankCardSmsData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.contract3.BankCardSmsContract;
import com.raldenor.liandianyi.presenter5.BankCardPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.VerifyCodeTimer;

/**
 * 支付验证码获取
 */
public class PaySmsDialogFragment extends BaseDialogFragment implements BankCardSmsContract.BankCardSmsContractView {
    private Button confirmButton;
    private ImageView closeImage;
    private BankCardPresenter bankCardPresenter;
    private String cardId;
    private long payAmount;
    private EditText smsEdit;
    /**
     * This stays null until onDataLoaded runs, and the confirm handler refuses to pay while it is
     * null.
     */
    BankCardSmsData bankCardSms;
    private TextView sendSmsText;
    private VerifyCodeTimer countDownTimer;
    private OrderNum orderNum;
    private long orderId;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_pay_sms);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);//设置dialog进出的动画效果
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //屏幕高度的3/7
        layoutParams.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 3 / 7;
        window.setAttributes(layoutParams);
        bankCardPresenter = new BankCardPresenter(this);
        bankCardPresenter.accept(this);
        // Without arguments, orderNum and cardId stay null and orderId and payAmount stay 0. A
        // null orderNum later sends refresh to the payment-success screen instead of the order
        // screen.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderNum = (OrderNum) bundle.getSerializable("order");
            cardId = bundle.getString("cardId");
            orderId = bundle.getLong("orderId");
            payAmount = bundle.getLong("payAmount");
        }
        //设置软键盘显示模式
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initViews(dialog);
        return dialog;

    }


    private void initViews(Dialog dialog) {
        confirmButton = dialog.findViewById(R.id.btn_payConfirm);
        closeImage = dialog.findViewById(R.id.im_close);
        smsEdit = dialog.findViewById(R.id.et_sms);
        sendSmsText = dialog.findViewById(R.id.tv_sendSms);
        String mobile = (String) SpUtils.get("mobile", "");
        // This needs a stored mobile of at least 11 characters. Indices 7 to 10 are the last four
        // digits of an 11-digit number.
        smsEdit.setHint("短信验证码（手机尾号" + mobile.substring(7, 11) + ")");
        sendSmsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old countdown is cancelled before a new one replaces it, so two timers do
                // not both update sendSmsText.
                countDownTimer.cancel();
                // 60000 ms in total with 1000 ms ticks gives a 60-second countdown that updates
                // every second.
                countDownTimer = new VerifyCodeTimer(sendSmsText, 60000, 1000);
                countDownTimer.start();
                bankCardPresenter.requestSms(cardId, String.valueOf(orderId));
            }
        });

        // The first SMS is requested as soon as the dialog is built, without any tap on
        // sendSmsText.
        countDownTimer = new VerifyCodeTimer(sendSmsText, 60000, 1000);
        countDownTimer.start();
        bankCardPresenter.requestSms(cardId, String.valueOf(orderId));
        //确认支付按钮状态监听
        confirmButton.setClickable(false);
        confirmButton.setBackgroundColor(Color.parseColor("#A4A4A4"));
        smsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters is the threshold. Typing the sixth enables the button and swaps
                // the gray fill for the selectable drawable; deleting back to five restores the
                // disabled gray.
                if (s.toString().length() >= 6) {
                    confirmButton.setClickable(true);
                    confirmButton.setBackground(getActivity().getDrawable(R.drawable.btn_bottom_select));
                } else {
                    confirmButton.setClickable(false);
                    confirmButton.setBackgroundColor(Color.parseColor("#A4A4A4"));
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bankCardSms != null) {
                    // Seckill orders go through secKillBankCardPay2. Every other order, including
                    // a null orderNum, goes through bankCardPay2.
                    if (orderNum instanceof SecKillOrderData) {
                        presenter.showLoading("支付处理中");
                        bankCardPresenter.secKillBankCardPay2(bankCardSms, smsEdit.getText().toString());
                    } else {
                        presenter.showLoading("支付处理中");
                        bankCardPresenter.bankCardPay2(bankCardSms, smsEdit.getText().toString());
                    }
                } else {
                    // This is reached while the SMS request has not yet delivered data, so there
                    // is nothing to pay against.
                    presenter.showCenterToast("短信异常");
                }
            }
        });
        // setOnClickListener makes the button clickable again, so it is switched off once more
        // until the text watcher sees six characters.
        confirmButton.setClickable(false);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //设置输入框获取焦点
        smsEdit.setFocusable(true);
        smsEdit.setFocusableInTouchMode(true);
        smsEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) smsEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(smsEdit, 0);

    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the views are torn down, so the countdown stops driving
        // sendSmsText.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDataLoaded(BaseLatestBean<BankCardSmsData> bankCardSms) {
        presenter.hideLoading();
        // Only the data part of the response is kept, and it is handed unchanged to the pay calls.
        this.bankCardSms = bankCardSms.data;
    }

    @Override
    public void loadData() {
        presenter.hideLoading();
        dismiss();
        getActivity().finish();

    }

    @Override
    public void refresh() {
        presenter.hideLoading();
        // With an order object, the user goes to CreateOrderActivity carrying that order and a tag
        // extra. Without one, the user goes to OrderCardPaySuccActivity with the order id and
        // amount from the arguments.
        if (orderNum != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderNum);
            bundle.putString("tag", "tag");
            intent.setClass(getContext(), CreateOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", orderId);
            bundle.putLong("payAmount", payAmount);
            intent.setClass(getContext(), OrderCardPaySuccActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        dismiss();
        getActivity().finish();
    }

    @Override
    public void submit() {
        presenter.hideLoading();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Opens SecKillOrderActivity with an empty bundle, so no extras are passed.
        intent.setClass(getContext(), SecKillOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        dismiss();
        getActivity().finish();
    }

    @Override
    public void cancel() {
        presenter.hideLoading();
        dismiss();
        getActivity().finish();
    }
}
