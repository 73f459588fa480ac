/*
 * Screen for resetting a forgotten password. The user requests an SMS verification code for a
 * mobile number, then submits that code with a new password entered twice. The click handlers read
 * the field text and call the reset-password presenter, which reports back through the View2
 * callbacks. Those callbacks close the loading indicator shown through BaseActivity's presenter
 * and show a toast; after a successful reset they also finish the screen. A countdown on the send
 * button starts with each send and runs until it ends or the screen is destroyed.
 */
package com.raldenor.liandianyi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.contract.main.ShopMenuContract;
import com.raldenor.liandianyi.order.ResetPasswordPresenter;
import com.raldenor.liandianyi.utils.VerifyCodeTimer;

public class ForgetPsdActivity extends BaseActivity implements ShopMenuContract.View2 {
    @BindView(R.id.et_forgetPsd_mobile)
    EditText etMobile;
    @BindView(R.id.et_forgetPsd_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.et_forgetPsd_psw)
    EditText etPsd;
    @BindView(R.id.et_forgetPsd_psdCfm)
    EditText etPsdCfm;
    @BindView(R.id.btn_forgetPsd_resetPsd)
    Button btnResetPsd;
    @BindView(R.id.tv_forgetPsd_sendSms)
    TextView tvSendCode;
    private VerifyCodeTimer countDownTimer;
    private ResetPasswordPresenter presenter;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd);
        ButterKnife.bind(this);
        // This presenter field hides BaseActivity's field of the same name, so super.presenter is
        // used below for loading and toast calls, and this one is used for the SMS and reset
        // requests.
        presenter = new ResetPasswordPresenter(this);
        presenter.accept(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops the countdown so it no longer updates tvSendCode after the screen is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_forgetPsd_nav, R.id.tv_forgetPsd_back})
    public void onFinishClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_forgetPsd_resetPsd)
    public void onClick(View view) {
        String psw = etPsd.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();
        mobile = etMobile.getText().toString();
        // An empty password or code returns with no feedback, and a confirmation that differs from
        // the password also sends nothing.
        if ("".equals(psw) || "".equals(verifyCode)) {
            return;
        }
        if (etPsdCfm.getText().toString().equals(psw)) {
            super.presenter.showLoading("正在加载");
            presenter.resetPassword(mobile, psw, verifyCode);
        }
    }

    @OnClick(R.id.tv_forgetPsd_sendSms)
    public void send(View view) {
        mobile = etMobile.getText().toString();
        if ("".equals(mobile)) {
            return;
        }
        // 60 s resend countdown shown on the send button, ticking every second
        countDownTimer = new VerifyCodeTimer(tvSendCode, 60000, 1000);
        countDownTimer.start();
        super.presenter.showLoading("正在加载");
        presenter.sendSms(mobile);
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        super.presenter.showToastRes(R.string.psdAlterSuccess);
        finish();
    }

    @Override
    public void hideLoading() {
        super.presenter.hideLoading();
    }

    @Override
    public void showMenu() {
        super.presenter.hideLoading();
        super.presenter.showCenterToast("短信已发送");
    }

    @Override
    public void onMenuClick() {
        super.presenter.hideLoading();
    }
}
