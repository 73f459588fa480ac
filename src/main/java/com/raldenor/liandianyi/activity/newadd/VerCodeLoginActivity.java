/*
 * Signs a user in with a mobile number and an SMS code, then opens the screen for that user's
 * type. Clicks go to onViewClicked, which asks loginPresenter either to request a code or to log
 * in. The LoginContract.View2 callbacks below show messages, start a 60-second resend countdown,
 * or pass LoginData to showLoginResult. showLoginResult stores the session in LianDianYi and
 * SpUtils. It then either sends a first-time user to change the password, with routing resumed in
 * onActivityResult from the saved loginData, or routes at once through routeByUserType.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.AlterPasswordActivity;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.activity.LoginActivity;
import com.raldenor.liandianyi.activity.boss.StatementActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorHomeActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;
import com.raldenor.liandianyi.contract2.LoginContract;
import com.raldenor.liandianyi.bean.LoginData;
import com.raldenor.liandianyi.presenter6.LoginPresenter;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.regex.Pattern;

public class VerCodeLoginActivity extends BaseActivity implements LoginContract.View2 {
    @BindView(R.id.et_login_mobile)
    EditText etLoginMobile;
    @BindView(R.id.img_login_cleanMob)
    ImageView imgLoginCleanMob;
    @BindView(R.id.et_login_verCode)
    EditText etLoginVerCode;
    @BindView(R.id.tv_get_verifyCode)
    TextView tvGetVerifyCode;

    /**
     * This stays null until startCountDown runs after a successful send, which is why onResume and
     * onDestroy check it for null.
     */
    private CountDownTimer countDownTimer;
    private LoginPresenter loginPresenter;
    /**
     * Kept from showLoginResult so onActivityResult can finish routing once the password change
     * screen returns.
     */
    private LoginData loginData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ver_code_login);
        ButterKnife.bind(this);

        // The presenter must exist and be attached before any click, because onViewClicked calls
        // loginPresenter without a null check.
        loginPresenter = new LoginPresenter(this);
        loginPresenter.accept(this);
    }

    @OnClick({R.id.tv_get_verifyCode, R.id.btn_login, R.id.img_login_cleanMob, R.id.tv_btn_pwd_login})
    public void onViewClicked(View view) {
        // The mobile text is read once for every case. Only the code request validates it, and the
        // clear and password-login cases ignore it.
        String mobile = etLoginMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_verifyCode://获取短信验证码
                // A request goes out only if checkMobileInput accepts the number, and that method
                // shows the reason when it does not.
                if (checkMobileInput(mobile)) {
                    loginPresenter.loadFrontMessage();
                }
                break;
            case R.id.btn_login:
                String verCode = etLoginVerCode.getText().toString().trim();
                showError("登录...");
                // The login case sends the trimmed mobile and code as typed, with no local check
                // on either.
                loginPresenter.login3(mobile, verCode);
                break;
            case R.id.img_login_cleanMob:
                etLoginMobile.setText("");
                break;
            case R.id.tv_btn_pwd_login:
                // This activity is not finished here, so pressing back from the password login
                // returns to this screen.
                startActivity(new Intent(VerCodeLoginActivity.this, LoginActivity.class));
                break;

        }
    }

    @Override
    public void showLoginError(String msg) {
        // Passes whatever message arrives here, together with the raw untrimmed mobile text, to
        // sendSmsCode.
        String mobile = etLoginMobile.getText().toString();
        loginPresenter.sendSmsCode(mobile, msg);
    }

    @Override
    public void showLoading() {
        showMessage("短信发送失败");
    }

    @Override
    public void hideLoading() {
        // A successful send starts the countdown, which makes the code button unclickable for 60
        // seconds.
        showMessage("短信发送成功");
        startCountDown();
    }

    @Override
    public void hideLoginForm() {
        showMessage("短信发送失败");
    }

    @Override
    public void showLoginResult(LoginData data) {
        hideLoading2();
        loginData = data;
        // Token and mobile go into static fields for use elsewhere, while the SpUtils keys persist
        // the rest of the login data.
        LianDianYi.TOKEN = data.getToken();
        LianDianYi.IMEI = data.getUserMobile();

        SpUtils.put("userId",data.getUserId());
        SpUtils.put("userType",data.getUserType());
        SpUtils.put("shopId",data.getShopId());
        SpUtils.put("mobile",data.getUserMobile());
        // supplierId is written only when the supplier list is non-empty.
        if(data.getSupplier().size()>0){
            SpUtils.put("supplierId", data.getSupplier().get(0).getSupplierId());
        }
        // A flag of 1 opens the password change with request code 0, and a flag of 0 routes at
        // once. Any other value does neither, and the screen stays open.
        if (data.getFirstLoginFlag() == 1) {
            startActivityForResult(new Intent(VerCodeLoginActivity.this,AlterPasswordActivity.class),0);
        } else if (data.getFirstLoginFlag() == 0) {
            routeByUserType(data);
        }
    }

    @Override
    public void clearLoginState() {
        showMessage("登录失败");
        hideLoading2();
    }


    /**
     * Chooses the next screen by userType. Types 11 and 13 go straight to their enter methods,
     * while types 12 and 21 check the supplier count. For example, userType 12 with an empty
     * supplier list shows the disabled-account toast and stays on this screen.
     */
    private void routeByUserType(LoginData data){
        int userType = data.getUserType();
        SpUtils.put("userType",userType);
        LianDianYi.TOKEN = data.getToken();
        int size = data.getSupplier().size();
        Intent intent = new Intent();

        switch (userType) {
            case 11:
                enterStatementPage(data,userType,intent);
                break;
            case 12:
                if (size > 0) {
                    // For type 12, the presenter is attached to this view again before leaving.
                    loginPresenter.accept(this);
                    enterSendHome(data,userType,intent);
                } else {
                    presenter.showToast("帐号被禁用");
                }
                break;
            case 13:
                enterDirectorHome(data,userType,intent);
                break;
            case 21:
                enterHomeActivity(data,userType,size,intent);
                break;
            default:
                // Any userType other than 11, 12, 13 or 21 only shows a toast and stays on this
                // screen.
                presenter.showToast("陛下，您忒牛逼，登录不下您");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing resumes only for result code 1 on request 0, the password change. loginData then
        // holds the data saved by showLoginResult, and the screen closes even when routing only
        // shows a toast.
        if(resultCode==1){
            if(requestCode==0){
                routeByUserType(loginData);
                finish();
            }
        }
    }

    /**
     * Each enter method saves the login data asynchronously with 0 and userType, points the shared
     * intent at its screen, and finishes, so back does not return to login.
     */
    private void enterHomeActivity(LoginData data,int userType,int size,Intent intent) {
        if (size > 0) {
            loginPresenter.saveLoginDataAsync(data, 0, userType);
            intent.setClass(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
        }
    }
    private void enterSendHome(LoginData data,int userType,Intent intent) {
        if (data.getSupplier().size() > 0) {
            loginPresenter.saveLoginDataAsync(data, 0, userType);
            intent.setClass(this, SendHomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
        }
    }
    private void enterDirectorHome(LoginData data,int userType,Intent intent) {
        if (data.getSupplier().size() > 0) {
            loginPresenter.saveLoginDataAsync(data, 0, userType);
            intent.setClass(this, DirectorHomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
        }
    }
    /**
     * This is the only route without a supplier-list check.
     */
    private void enterStatementPage(LoginData data, int userType, Intent intent) {
        loginPresenter.saveLoginDataAsync(data, 0, userType);
        intent.setClass(this, StatementActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Empty input and a malformed number each show their own message and return false.
     */
    private boolean checkMobileInput(String mobile) {
        boolean valid = true;
        if ("".equals(mobile)) {
            showMessage("请输入手机号");
            valid = false;
        } else if (!isValidMobile(mobile)) {
            showMessage("请输入规范的手机号");
            valid = false;
        }
        return valid;
    }

    private boolean isValidMobile(String mobile) {
        // Matches a three-character prefix from the listed groups followed by exactly eight
        // digits. For example, 13812345678 matches through 13[0-9], while 15412345678 fails
        // because 15[^4] excludes 154.
        String regex = "^((13[0-9])|(15[^4])|(16[6])|(19[89])|(18[0-9])|(17[0-9])|14[579])\\d{8}$";
        return Pattern.matches(regex, mobile);
    }


    private void startCountDown() {
        tvGetVerifyCode.setClickable(false);
        // Counts 60000 ms with a tick every 1000 ms. onTick truncates, so 42500 ms left shows 42s,
        // and the label stays unclickable until onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                tvGetVerifyCode.setText(String.valueOf(second + "s"));
            }

            @Override
            public void onFinish() {
                tvGetVerifyCode.setClickable(true);
                tvGetVerifyCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling onFinish directly restores the label and makes it clickable, and cancel stops
        // further ticks. Any countdown running when the screen resumes is therefore reset.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise write to the label after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
