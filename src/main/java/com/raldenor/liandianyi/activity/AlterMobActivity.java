/*
 * Screen for changing the bound mobile number. Requesting an SMS code starts a 60-second countdown
 * on the send button and calls MobilePresenter.sendSms. Submitting passes the number and code to
 * changeMobile. The presenter answers through the ShopSettingContract.View2 callbacks: showLoading
 * hides the spinner and shows the message-sent toast. showSettings saves the number under
 * "mobile", shows a toast and closes the screen. The mobile field is shared by both click handlers
 * and that callback.
 */
package com.raldenor.liandianyi.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.contract.main.ShopSettingContract;
import com.raldenor.liandianyi.order.MobilePresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.VerifyCodeTimer;

public class AlterMobActivity extends BaseActivity implements ShopSettingContract.View2 {
    private MobilePresenter mobilePresenter;
    @BindView(R.id.tv_altMob_uMsg)
    TextView tvUserMessage;
    @BindView(R.id.et_altMob_mobile)
    EditText etMobile;
    @BindView(R.id.et_altMoB_smsMess)
    EditText etMessage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_altMob_sendSms)
    TextView tvSendCode;

    /**
     * Created anew on each valid send request and cancelled in onDestroy.
     */
    VerifyCodeTimer countDownTimer;
    /**
     * Holds the number read at the most recent send or submit tap; showSettings stores this value.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_mob);
        ButterKnife.bind(this);
        mobilePresenter = new MobilePresenter(this);
        mobilePresenter.accept(this);
        initToolbar();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(AlterMobActivity.this);
            }
        });
        tvTitle.setText(R.string.self_altermob);
        // Reads the stored number, defaulting to empty; this local hides the field mobile.
        String mobile = (String) SpUtils.get("mobile","");
        tvUserMessage.setText(getString(R.string.alterMobileMessageBefore)+mobile+getString(R.string.alterMobileMessageAfter));
    }

    @OnClick(R.id.btn_altMob_submit)
    public void onClick(View view) {
        //输入的手机号
        mobile = etMobile.getText().toString();
        // An empty number stops here without a message; only the number is checked, so an empty
        // code is passed on as is.
        if ("".equals(mobile)) {
            return;
        }
        //输入的验证码
        String message = etMessage.getText().toString();
        presenter.showLoading("正在加载");
        mobilePresenter.changeMobile(mobile,message);
    }
    @OnClick(R.id.tv_altMob_sendSms)
    public void sendMess(View view){
        mobile = etMobile.getText().toString();
        //手机合法性判断
        boolean validMobile = true;
        // If isValidMobile throws, the tap is ignored the same way as an invalid number, with no
        // timer and no SMS request.
        try{
            validMobile = mobilePresenter.isValidMobile(mobile);
        }catch (Exception e){
            return;
        }
        if (!validMobile) {
            return;
        }
        //计时
        countDownTimer = new VerifyCodeTimer(tvSendCode, 60000, 1000);
        countDownTimer.start();
        presenter.showLoading("正在加载");
        mobilePresenter.sendSms(mobile);
    }
    @Override
    public void showLoading() {
        presenter.hideLoading();
        presenter.showToastRes(R.string.messageSendSuccess);
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void showSettings() {
        presenter.hideLoading();
        // Saving here makes initToolbar show the new number the next time this screen opens.
        SpUtils.put("mobile", mobile);
        presenter.showToastRes(R.string.alterMobileSuccess);
        finish();
    }

    @Override
    public void saveSettings() {
        presenter.hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested; cancelling stops the countdown from ticking on
        // after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
