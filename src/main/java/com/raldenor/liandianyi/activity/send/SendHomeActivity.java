/*
 * Shows the delivery worker's home screen (送货员首页). onCreate binds the layout and creates a
 * HomePresenterImpl. Every onResume shows a loading indicator and asks that presenter for home
 * data and a version check. Results arrive through the contract callbacks: showSendHome fills the
 * profile and amount views and then requests location permission, and showAppVersion runs the
 * forced-update check. Every tappable entry funnels into onClick, which picks a target activity by
 * view id. On Wi-Fi, choosing "下次更新" re-posts the same version data through the handler, which
 * shows the update dialog again.
 */
package com.raldenor.liandianyi.activity.send;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.mystatistics.sender.MySenderStatisticsActivity;
import com.raldenor.liandianyi.activity.newadd.AfterSaleInputShopActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.FeedbackActivity;
import com.raldenor.liandianyi.activity.send.moregood.MoreGoodsActivity;
import com.raldenor.liandianyi.activity.send.mysend.MySendShopActivity;
import com.raldenor.liandianyi.activity.send.shopclockIn.ShopClockInActivity;
import com.raldenor.liandianyi.contract.send.SendHomeContract;
import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendHomeData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.config2.AppUpdateConfig;
import com.raldenor.liandianyi.permission.PermissionRationaleDialog;
import com.raldenor.liandianyi.presenter3.HomePresenterImpl;
import com.raldenor.liandianyi.update.UpdateService;
import com.raldenor.liandianyi.utils.NetworkUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.TraceHelper;
import com.raldenor.liandianyi.utils.VersionUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

//送货员首页
public class SendHomeActivity extends BaseActivity implements SendHomeContract.SendHomeView {

    /**
     * Assigned directly by SendHomeActivity$$ViewBinder and nulled by its unbinder, so these
     * fields must stay non-private and keep the types the binder casts to.
     */
    @BindView(R.id.ll_sendHome_mySend)
    RelativeLayout llMySend;
    @BindView(R.id.im_sendHome_bighead)
    CircleImageView circleHeadPic;//头像
    @BindView(R.id.tv_sendHome_name)
    TextView tvName;     //名字
    @BindView(R.id.tv_sendHome_mobile)
    TextView tvMobile;   //手机号
    @BindView(R.id.tv_sendHome_shouldCharge)
    TextView tvShouldCharge;  //应收款
    @BindView(R.id.tv_sendHome_staySubmit)
    TextView tvStaySubmit;   //待提交
    @BindView(R.id.ll_sendHome_statistical)
    LinearLayout llStatistics;   //收款统计
    /**
     * Created in onCreate, so it is non-null by the time onResume triggers any load.
     */
    private HomePresenterImpl homePresenter;
    /**
     * Created with the activity on the main thread, so handleMessage runs on the UI thread, where
     * checkAppVersion can show dialogs; its only sender is the "下次更新" button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast is unchecked against the generic type; the only sender puts a
            // BaseLatestBean<AppVersion> in msg.obj.
            checkAppVersion((BaseLatestBean<AppVersion>) msg.obj);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_home);
        // Must follow setContentView, since binding looks up the views in the layout just set.
        ButterKnife.bind(this);
        homePresenter = new HomePresenterImpl(this);
        homePresenter.accept(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is inherited; in this class, the loading indicator is hidden only in
        // showSendHome, once home data arrives.
        presenter.showLoading("正在加载");
        homePresenter.loadHome();
        // Runs on every resume, so the version check and its dialog can come back each time the
        // user returns to this screen.
        requestData();
    }

    /**
     * Hides the loading shown in onResume, then renders obj.data, which must be non-null because
     * showHomeData reads it without a check.
     */
    @Override
    public void showSendHome(BaseLatestBean<SendHomeData> obj) {

        presenter.hideLoading();
        showHomeData(obj.data);
    }

    /**
     * Goes straight into the forced-update check, which does nothing unless
     * VersionUtils.isForceUpdate accepts obj.
     */
    @Override
    public void showAppVersion(BaseLatestBean<AppVersion> obj) {
        checkAppVersion(obj);
    }


    /**
     * Fills the header from data, then asks for fine location each time it runs: granting starts
     * tracing through TraceHelper, while denying closes the activity and ends the process with
     * System.exit(0).
     */
    private void showHomeData(SendHomeData data) {
        // The placeholder shows until the portrait loads; dontAnimate makes Glide set the image
        // without a fade transition.
        GlideApp.with(this)
                .load(data.getHeadPortrait())
                .placeholder(R.mipmap.touxiang1)
                .dontAnimate()
                .into(circleHeadPic);
        tvName.setText(data.getRealName());
        tvMobile.setText(data.getMobile());
        // Both amounts arrive in cents.
        tvShouldCharge.setText(TextFormatter.formatPrice(data.getReceivables()));
        tvStaySubmit.setText(TextFormatter.formatPrice(data.getUpMoney()));

        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .rationale(new PermissionRationaleDialog())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //开始获取位置
                        TraceHelper.startLocationTrace(SendHomeActivity.this);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> data) {
                        SendHomeActivity.this.finish();
                        System.exit(0);
                    }
                })
                .start();


    }

    /**
     * Every id here also has a listener in the binder and a case in the switch below, so each tap
     * starts one activity; an id added without a case would reach startActivity with an Intent
     * naming no component, which Android rejects with ActivityNotFoundException.
     */
    @OnClick({R.id.im_sendHome_bighead,
            R.id.ll_sendHome_statistics,
            R.id.im_sendHome_setting,
            R.id.ll_sendHome_statistical,
            R.id.ll_sendHome_mySend,
            R.id.tv_sendHome_notSend,
            R.id.tv_sendHome_sent,
            R.id.tv_sendHome_accepted,
            R.id.tv_sendHome_paid,
            R.id.tv_sendHome_end,
            R.id.ll_sendHome_moreGoods,
            R.id.ll_sendHome_shopOrder,
            R.id.ll_sendHome_saleAfter,
            R.id.rl_shouldCharge,
            R.id.rl_tobeDeal,
            R.id.rl_tobeSubmitCharge,
            R.id.ll__shop_apply,
            R.id.ll_sendHome_ClockIn})
    public void onClick(View view) {
        // The matching case only sets the target class and extras on this single Intent, which is
        // started after the switch.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll__shop_apply:
                intent.setClass(this, ShopApplyActionActivity.class);
                break;
            // The head picture and the settings icon fall through to the same settings screen.
            case R.id.im_sendHome_bighead:    //大头像
            case R.id.im_sendHome_setting:   //设置
                intent.setClass(this, SenderSettingActivity.class);
                break;
            case R.id.ll_sendHome_statistical:   //收款统计
                intent.setClass(this, SendersMoneyActivity.class);
                break;

            case R.id.ll_sendHome_statistics:   //我的数据统计
                intent.setClass(this, MySenderStatisticsActivity.class);
                break;

            case R.id.ll_sendHome_mySend:   //我的批发订单
                intent.setClass(this, MySendShopActivity.class);
                break;
            // The five status labels open MySendShopActivity with a "key" extra, from key1 (未送达)
            // to key5 (已完结); the ll_sendHome_mySend entry opens it with no "key" extra.
            case R.id.tv_sendHome_notSend:  //未送达
                intent.putExtra("key", "key1");
                intent.setClass(this, MySendShopActivity.class);
                break;
            case R.id.tv_sendHome_sent:   //已送达
                intent.putExtra("key", "key2");
                intent.setClass(this, MySendShopActivity.class);
                break;
            case R.id.tv_sendHome_accepted:   //已结算
                intent.putExtra("key", "key3");
                intent.setClass(this, MySendShopActivity.class);
                break;
            case R.id.tv_sendHome_paid:    //已收款
                intent.putExtra("key", "key4");
                intent.setClass(this, MySendShopActivity.class);
                break;
            case R.id.tv_sendHome_end:  //已完结
                intent.putExtra("key", "key5");
                intent.setClass(this, MySendShopActivity.class);
                break;
            case R.id.ll_sendHome_moreGoods:   //我要上货
                intent.setClass(this, MoreGoodsActivity.class);
                break;
            case R.id.ll_sendHome_shopOrder:   //门店下单
                // InputShopActivity and ShopClockInActivity receive their screen title as the
                // "title" extra.
                intent.setClass(this, InputShopActivity.class);
                intent.putExtra("title", "门店下单");
                break;
            case R.id.ll_sendHome_ClockIn: //门店打卡
                intent.setClass(this, ShopClockInActivity.class);
                intent.putExtra("title", "门店打卡");
                break;
            case R.id.ll_sendHome_saleAfter: //售后登记
                intent.setClass(this, AfterSaleInputShopActivity.class);
                break;
            case R.id.rl_tobeDeal: //待处理
                intent.setClass(this, FeedbackActivity.class);
                break;
            // The pending-submission and receivables entries both open the same screen as the 收款统计
            // entry.
            case R.id.rl_tobeSubmitCharge: //待提交
            case R.id.rl_shouldCharge: //应收款
                intent.setClass(this, SendersMoneyActivity.class);
                break;
        }
        startActivity(intent);
    }

    private void requestData() {
        homePresenter.checkUpdate3();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any re-show message posted by the update dialog, so checkAppVersion cannot run
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Acts only when VersionUtils.isForceUpdate accepts obj. It then needs the storage permission
     * group before showing the update dialog; denial shows a toast, closes the activity and exits
     * the process.
     */
    private void checkAppVersion(final BaseLatestBean<AppVersion> obj) {
        if (VersionUtils.isForceUpdate(obj, this)) {

            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .rationale(new PermissionRationaleDialog())
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SendHomeActivity.this);
                            // Not cancelable, so back presses and outside taps cannot dismiss it;
                            // the user must pick one of the two buttons.
                            builder.setCancelable(false);
                            builder.setTitle("有新版本更新");
                            builder.setMessage("" + obj.data.getVersion_desc());
                            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The download URL comes from AppUpdateConfig.apkUrl, not from
                                    // obj, and reaches UpdateService as the "apkURL" extra.
                                    Intent intent = new Intent(SendHomeActivity.this, UpdateService.class);
                                    intent.putExtra("apkURL", AppUpdateConfig.apkUrl);
                                    startService(intent);
                                }
                            }).setNegativeButton("下次更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Off Wi-Fi, declining works: the dialog is cancelled and a
                                    // toast asks for Wi-Fi. On Wi-Fi, the same obj is posted to
                                    // the handler, which runs checkAppVersion again and brings the
                                    // dialog back.
                                    if (!NetworkUtils.isWifiConnected(SendHomeActivity.this)) {
                                        dialogInterface.cancel();
                                        presenter.showToast("请连接Wi-Fi更新");
                                    } else {
                                        presenter.showToast("为了更好的为您服务请更新");
                                        // The message carries obj so handleMessage reruns the
                                        // check with the same version data.
                                        Message message = handler.obtainMessage();
                                        message.obj = obj;
                                        handler.sendMessage(message);
                                    }
                                }
                            });
                            builder.show();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(@NonNull List<String> data) {
                            presenter.showLongToast("app更新需要存储到内存卡的权限");
                            SendHomeActivity.this.finish();
                            System.exit(0);
                        }
                    })
                    .start();
        }
    }

}
