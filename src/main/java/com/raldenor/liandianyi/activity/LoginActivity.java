/*
 * Login screen: fills the mobile, password and auto-login box from SpUtils, and may log in by
 * itself 2 seconds after opening. A manual tap or the delayed handler message calls login, which
 * reads the fields and hands off to doLogin and then LoginPresenter.login. The presenter answers
 * through showLogin, which stores the token, the mobile and the first supplier's region. showLogin
 * then routes by user type to one of four home screens, saving login info with a chosen supplier
 * index. onCreate must bind views before restoreSavedState, and restoreSavedState must create the
 * handler before setupListeners can post to it.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.boss.StatementActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorHomeActivity;
import com.raldenor.liandianyi.activity.newadd.VerCodeLoginActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;
import com.raldenor.liandianyi.appserviece.LdyPushService;
import com.raldenor.liandianyi.appserviece.MyPushService;
import com.raldenor.liandianyi.contract.main.LoginContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.LoginData;
import com.raldenor.liandianyi.order.LoginPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.VersionUtils;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity implements Handler.Callback, LoginContract.View2 {
    @BindView(R.id.cb_login_autoLogin)
    CheckBox checkBox;
    @BindView(R.id.et_login_mobile)
    EditText mEmailView;
    @BindView(R.id.et_login_psw)
    EditText mPasswordView;
    @BindView(R.id.btn_login)
    Button login;
    @BindView(R.id.img_login_cleanMob)
    ImageView mobileClean;
    @BindView(R.id.img_login_cleanPsw)
    ImageView psdClean;
    @BindView(R.id.tv_login_fgtPwd)
    TextView tvForgetPsd;
    @BindView(R.id.img_login_eye)
    ImageView eye;
    /**
     * Mirrors the checkbox and is re-read when the delayed message fires, so unticking during the
     * delay stops the automatic login.
     */
    private boolean autoLogin;
    /**
     * Starts false, matching a masked password; seePsd flips it.
     */
    private boolean passwordVisible;
    private String clientId;
    private Handler handler;
    private LoginPresenter loginPresenter;
    /**
     * Supplier id saved from an earlier session, 0 when none is stored; navigateSupplierUser uses
     * it to pick which supplier index to save.
     */
    private long supplierId;
    /**
     * Mobile number restored from storage; it is compared with the current input to decide whether
     * the stored supplier still applies.
     */
    private String savedMobile;
    /**
     * Kept from showLogin so onActivityResult can route again without a new request.
     */
    private BaseLatestBean<LoginData> loginResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_login);
        /**个推推送的初始化*/
        PushManager.getInstance().initialize(this.getApplicationContext(), MyPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), LdyPushService.class);
        // Must run before restoreSavedState and setupListeners, since both read the bound view
        // fields.
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this);
        loginPresenter.accept(this);
        // Text is restored before the text watchers are added, so the restored text does not
        // change the clear icons' visibility.
        restoreSavedState();
        setupListeners();
    }

    private void setupListeners() {
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the clear icon. INVISIBLE hides it but keeps its layout
                // space.
                if (s.toString().length() > 0) {
                    mobileClean.setVisibility(View.VISIBLE);
                } else {
                    mobileClean.setVisibility(View.INVISIBLE);
                }
            }
        });
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    psdClean.setVisibility(View.VISIBLE);
                } else {
                    psdClean.setVisibility(View.INVISIBLE);
                }
            }
        });
        //勾选自动登录且账号密码已保存时，延时自动登录
        if (checkBox.isChecked() && !mEmailView.getText().toString().isEmpty() && !mPasswordView.getText().toString().isEmpty()) {
            // Posts message 0 with a 2000 ms delay. handleMessage checks autoLogin again when it
            // fires, and login removes message 0, so a manual tap first cancels the pending call.
            handler.sendEmptyMessageDelayed(0, 2000);
        }

        // Stores the new state under "check" and updates autoLogin, so an untick inside the 2 s
        // window cancels the delayed login.
        checkBox.setOnClickListener(v -> {
            SpUtils.put("check", checkBox.isChecked());
            autoLogin = checkBox.isChecked();
        });

    }

    private void restoreSavedState() {
        // The casts assume each key holds the stored type; the defaults "", false and 0L apply
        // when a key is missing.
        savedMobile = (String) SpUtils.get("mobile", "");
        String pwd = (String) SpUtils.get("password", "");
        autoLogin = (boolean) SpUtils.get("check", false);
        supplierId = (long) SpUtils.get("supplierId", 0L);
        mEmailView.setText(savedMobile);
        mPasswordView.setText(pwd);
        checkBox.setChecked(autoLogin);
        // Uses this activity as the Handler.Callback, so delayed messages arrive in handleMessage
        // on the thread that created it.
        handler = new Handler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (autoLogin) {
            // Passes the login button as the view; login does not read it.
            login(login);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    @OnClick(R.id.btn_login)
    public void login(View view) {
        // Cancels any pending auto-login message, so a manual login and the delayed one cannot
        // both send a request.
        handler.removeMessages(0);
        String mobile = mEmailView.getText().toString();
        String pwd = mPasswordView.getText().toString();
        // clientId is re-read from storage on every attempt and defaults to "".
        clientId = (String) SpUtils.get("clientId", "");
        // Both fields must be non-empty; otherwise nothing happens and no message is shown.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pwd)) {
            doLogin(mobile, pwd);
        }
    }

    @OnClick(R.id.tv_login_fgtPwd)
    public void forgetPsd(View view) {
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, ForgetPsdActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.img_login_eye)
    public void seePsd(View view) {
        // Toggles between masked text and plain text, swapping the eye icon so it matches the new
        // state.
        if (passwordVisible) {
            passwordVisible = false;
            mPasswordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.eyeclose);
        } else {
            passwordVisible = true;
            mPasswordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.eye);
        }
    }

    /**
     * 登录跳转
     */
    private void doLogin(String mobile, String pwd) {
        // The version name gets an "A" prefix, so version name 2.1.0 is sent as A2.1.0.
        String versionCode = "A" + VersionUtils.getVersionName(this);
        // The typed mobile fills the IMEI static and is also passed as the last login argument.
        LianDianYi.IMEI = mobile;
        // The loading indicator opened here is hidden again in showLogin or showLoading.
        presenter.showLoading("正在加载");
        loginPresenter.login(mobile, pwd, versionCode, clientId, mobile);
    }

    @OnClick({R.id.img_login_cleanMob, R.id.tv_login_verCode, R.id.img_login_cleanPsw})
    void onCleanMob(View view) {
        // Three views share this handler. Both clear icons empty their field, and the
        // verification-code text opens VerCodeLoginActivity without finishing this screen.
        switch (view.getId()) {
            case R.id.img_login_cleanMob:
                mEmailView.setText("");
                break;
            case R.id.img_login_cleanPsw:
                mPasswordView.setText("");
                break;
            case R.id.tv_login_verCode:
                startActivity(new Intent(this, VerCodeLoginActivity.class));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending auto-login message, so it cannot call login after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showLogin(BaseLatestBean<LoginData> loginData) {
        presenter.hideLoading();
        loginResult = loginData;
        LianDianYi.TOKEN = loginData.data.getToken();
        LianDianYi.IMEI = loginData.data.getUserMobile();
        // Province, city and area are taken from the first supplier only, and only when the list
        // is non-empty.
        if (!loginData.data.getSupplier().isEmpty()) {
            SpUtils.put("province", loginData.data.getSupplier().get(0).getProvince());
            SpUtils.put("city", loginData.data.getSupplier().get(0).getCity());
            SpUtils.put("area", loginData.data.getSupplier().get(0).getArea());
        }
        //跳转到主页
        navigateByUserType(loginData);
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result code 1 routes again using loginResult, which an earlier
        // showLogin must have set.
        if (resultCode == 1 && requestCode == 0) {
            navigateByUserType(loginResult);
            finish();
        }
    }

    private void navigateByUserType(BaseLatestBean<LoginData> loginData) {
        int userType = loginData.data.getUserType();
        // The user type is saved under "userType" before any routing.
        SpUtils.put("userType", userType);
        LianDianYi.TOKEN = loginData.data.getToken();
        int supplierSize = loginData.data.getSupplier().size();
        Intent intent = new Intent();
        // Types 12, 13, 21 and 11 each lead to a different home screen. Any other value shows a
        // toast and leaves the user on this screen.
        switch (userType) {
            case 12:
                if (supplierSize > 0) {
                    loginPresenter.accept(this);
                    navigateSendHome(loginData, userType, intent);
                } else {
                    presenter.showToast("帐号被禁用");
                }
                break;
            case 13:
                navigateDirectorHome(loginData, userType, intent);
                break;
            case 21:
                navigateSupplierUser(loginData, userType, supplierSize, intent);
                break;
            case 11:
                navigateStatement(loginData, userType, intent);
                break;
            default:
                presenter.showToast("陛下，您忒牛逼，登录不下您");
                break;
        }
    }

    /**
     * 厂商账号权限跳转
     */
    private void navigateSupplierUser(BaseLatestBean<LoginData> loginData, int userType, int supplierSize, Intent intent) {
        // With no suppliers the account is reported disabled and the screen stays open.
        if (supplierSize > 0) {
            //如果用户已配置，选中配置厂商并存储，否则选中第一个厂商
            if (supplierId != 0 && savedMobile.equals(mEmailView.getText().toString())) {
                ArrayList<LoginData.SupplierBean> supplierBeans = loginData.data.getSupplier();
                for (int i = 0; i < supplierSize; i++) {
                    // Ids are compared as strings, so the check works whatever numeric type
                    // getSupplierId returns.
                    if (String.valueOf(supplierId).equals(String.valueOf(supplierBeans.get(i).getSupplierId()))) {
                        loginPresenter.saveLoginInfo(loginData, i, userType, mPasswordView.getText().toString(), mEmailView.getText().toString());
                        break;
                    } else {
                        // Only the last pass without a match falls back to the first supplier.
                        // Example: stored 7 and suppliers [3, 5] set supplierId to 3 and save
                        // index 0.
                        if (i == supplierSize - 1 && !String.valueOf(supplierId).equals(String.valueOf(supplierBeans.get(i).getSupplierId()))) {
                            supplierId = supplierBeans.get(0).getSupplierId();
                            loginPresenter.saveLoginInfo(loginData, 0, userType, mPasswordView.getText().toString(), mEmailView.getText().toString());
                        }
                    }
                }
            } else {
                loginPresenter.saveLoginInfo(loginData, 0, userType, mPasswordView.getText().toString(), mEmailView.getText().toString());
            }
            // Finishing this screen after navigating keeps the back button from returning to the
            // login screen.
            intent.setClass(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
        }
    }

    /**
     * 送货权限跳转
     */
    private void navigateSendHome(BaseLatestBean<LoginData> loginData, int userType, Intent intent) {
        if (loginData.data.getSupplier().size() > 0) {
            loginPresenter.saveLoginInfo(loginData, 0, userType, mPasswordView.getText().toString(), mEmailView.getText().toString());
            intent.setClass(LoginActivity.this, SendHomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
        }
    }

    /**
     * 主管权限跳转
     */
    private void navigateDirectorHome(BaseLatestBean<LoginData> loginData, int userType, Intent intent) {
        // The director route also requires at least one supplier before it saves index 0.
        if (loginData.data.getSupplier().size() > 0) {
            loginPresenter.saveLoginInfo(loginData, 0, userType, mPasswordView.getText().toString(), mEmailView.getText().toString());
            intent.setClass(LoginActivity.this, DirectorHomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
        }
    }

    /**
     * 老板权限跳转
     */
    private void navigateStatement(BaseLatestBean<LoginData> loginData, int userType, Intent intent) {
        // The boss route saves index 0 without checking the supplier count.
        loginPresenter.saveLoginInfo(loginData, 0, userType, mPasswordView.getText().toString(), mEmailView.getText().toString());
        intent.setClass(LoginActivity.this, StatementActivity.class);
        startActivity(intent);
        finish();
    }
}
