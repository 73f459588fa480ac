/*
 * Launch screen: sets up push and analytics, then waits 3 seconds before choosing where to go.
 * When the stored "isFirst" flag is unset or true, it calls SpUtils.clear2 and sets the flag to
 * false. If auto-login is ticked, it logs in with the stored credentials through LoginPresenter;
 * otherwise it opens LoginActivity. On success, showLogin routes by user type much as
 * LoginActivity does but saves no login info. Disabled or unknown accounts, and this activity's
 * own showLoading, fall back to LoginActivity. Pending callbacks are cleared in onDestroy.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.igexin.sdk.PushManager;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.boss.StatementActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorHomeActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;
import com.raldenor.liandianyi.appserviece.LdyPushService;
import com.raldenor.liandianyi.appserviece.MyPushService;
import com.raldenor.liandianyi.contract.main.LoginContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.LoginData;
import com.raldenor.liandianyi.order.LoginPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.VersionUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements LoginContract.View2 {
    /**
     * Used only to post the delayed launch decision, which onDestroy removes.
     */
    private Handler handler;
    private LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        /**个推推送的初始化*/
        PushManager.getInstance().initialize(this.getApplicationContext(), MyPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), LdyPushService.class);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        handler = new Handler();
        loginPresenter = new LoginPresenter(this);
        loginPresenter.accept(this);
        // The default true makes a missing key count as a first launch; setting the flag to false
        // makes later launches skip the clear.
        Boolean isFirst = (Boolean) SpUtils.get("isFirst", true);
        if (isFirst) {
            SpUtils.clear2();
            SpUtils.put("isFirst", false);
        }

        scheduleAutoLogin();
    }

    private void scheduleAutoLogin() {
        // After 3000 ms the runnable decides the route; leaving earlier stops it from running.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //勾选了自动登录则自动登录，否则进入登录页
                Boolean autoLogin = (Boolean) SpUtils.get("check", false);
                if (autoLogin) {
                    String mobile = (String) SpUtils.get("mobile", "");
                    String password = (String) SpUtils.get("password", "");
                    String versionCode = "A" + VersionUtils.getVersionName(MainActivity.this);
                    String clientId = (String) SpUtils.get("clientId", "");
                    presenter.showLoading("正在加载");
                    // Unlike LoginActivity, this passes the static IMEI value as the last argument
                    // instead of the mobile.
                    loginPresenter.login(mobile, password, versionCode, clientId, LianDianYi.IMEI);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    ActivityStack.finishActivity(MainActivity.this);
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showLogin(BaseLatestBean<LoginData> loginData) {
        // Success callback. Unlike LoginActivity, it saves no region or login info before routing.
        presenter.hideLoading();
        LianDianYi.IMEI = loginData.data.getUserMobile();
        //跳转到主页
        navigateByUserType(loginData);
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void navigateByUserType(BaseLatestBean<LoginData> loginData) {
        int userType = loginData.data.getUserType();
        // The token is refreshed here, but the user type is not saved, unlike LoginActivity.
        LianDianYi.TOKEN = loginData.data.getToken();
        int supplierSize = loginData.data.getSupplier().size();
        Intent intent = new Intent();
        switch (userType) {
            case 12:
                if (supplierSize > 0) {
                    loginPresenter.accept(this);
                    navigateSendHome(loginData, userType, intent);
                } else {
                    presenter.showToast("帐号被禁用");
                    // After the toast the user lands on the login screen instead of staying on the
                    // launch screen.
                    showLoading();
                }
                break;
            case 13:
                // The director route here goes straight to its home screen, with no supplier
                // check.
                intent.setClass(MainActivity.this, DirectorHomeActivity.class);
                startActivity(intent);
                finish();
                break;
            case 21:
                navigateSupplierHome(loginData, userType, supplierSize, intent);
                break;
            case 11:
                navigateStatement(loginData, userType, intent);
                break;
            default:
                presenter.showToast("陛下，您忒牛逼，登录不下您");
                showLoading();
                break;
        }
    }

    /**
     * 厂商账号权限跳转
     */
    private void navigateSupplierHome(BaseLatestBean<LoginData> loginData, int userType, int supplierSize, Intent intent) {
        // Stored supplier id, defaulting to 0 when none was saved.
        long supplierId = (long) SpUtils.get("supplierId", 0L);
        if (supplierSize > 0) {
            //已存储的厂商不在列表中时，选中第一个厂商并存储
            ArrayList<LoginData.SupplierBean> supplierBeans = loginData.data.getSupplier();
            // A match leaves storage untouched. If the last pass finds no match, the first
            // supplier's id is stored. Example: stored 0 and suppliers [3, 5] store 3.
            for (int i = 0; i < supplierSize; i++) {
                if (String.valueOf(supplierId).equals(String.valueOf(supplierBeans.get(i).getSupplierId()))) {
                    break;
                } else {
                    if (i == supplierSize - 1 && !String.valueOf(supplierId).equals(String.valueOf(supplierBeans.get(i).getSupplierId()))) {
                        supplierId = supplierBeans.get(0).getSupplierId();
                        SpUtils.put("supplierId", supplierId);
                    }
                }
            }

            intent.setClass(MainActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            presenter.showToast("帐号被禁用");
            showLoading();
        }
    }

    /**
     * 送货权限跳转
     */
    private void navigateSendHome(BaseLatestBean<LoginData> loginData, int userType, Intent intent) {
        // The caller has already required a non-empty supplier list for this route.
        if (loginData.data.getSupplier().size() > 0) {
            intent.setClass(MainActivity.this, SendHomeActivity.class);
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
        // The boss route opens its screen with no supplier check.
        intent.setClass(MainActivity.this, StatementActivity.class);
        startActivity(intent);
        finish();
    }
}
