/*
 * Hosts the main screen: a ViewPager of fragments paired with a bottom RadioGroup, where the set
 * of pages depends on the stored user type. Selecting a page checks the matching button, and
 * checking a button moves the pager, so both listeners must map indexes and ids the same way. On
 * create and on resume it asks the update presenter for the latest version and for new messages. A
 * version result can open a forced-update dialog behind a storage permission request. Message
 * results, and String events from EventBus, show or hide a badge view.
 */
package com.raldenor.liandianyi.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.FragmentListPagerAdapter;
import com.raldenor.liandianyi.contract.main.AppUpdateContract;
import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IshasMsgData;
import com.raldenor.liandianyi.config2.AppUpdateConfig;
import com.raldenor.liandianyi.fragment.GoodKindFragment;
import com.raldenor.liandianyi.fragment.HomePageFragment;
import com.raldenor.liandianyi.fragment.MySupplierFragment;
import com.raldenor.liandianyi.fragment.MyselfFragment;
import com.raldenor.liandianyi.fragment.ShopCarFragment;
import com.raldenor.liandianyi.order.UpdateMessagePresenter;
import com.raldenor.liandianyi.permission.PermissionRationaleDialog;
import com.raldenor.liandianyi.update.UpdateService;
import com.raldenor.liandianyi.utils.NetworkUtils;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.VersionUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, AppUpdateContract.View2 {
    @BindView(R.id.vp_home)
    ViewPager homeVp;
    @BindView(R.id.rg_home_nav)
    RadioGroup rg;
    @BindView(R.id.rb_home_spr)
    RadioButton rbSupp;
    @BindView(R.id.rb_home_shopCar)
    RadioButton rbShopCar;
    @BindView(R.id.v_home_hasMsg)
    View view;
    FragmentListPagerAdapter pagerAdapter;
    private UpdateMessagePresenter versionPresenter;
    /**
     * Read from stored preferences in initViewPager; 21 selects the five-page layout, and any
     * other value selects the three-page one.
     */
    int userType;
    /**
     * Built as the activity is constructed, so its messages are handled on that thread; each
     * message carries the version bean and reopens the update dialog.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showUpdateDialog((BaseLatestBean<AppVersion>) msg.obj);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        setTransparentStatusBar();
        // Registered once here, unregistered in onDestroy.
        EventBus.getDefault().register(this);

        versionPresenter = new UpdateMessagePresenter(this);
        // The presenter is given this view before checkVersion, so the version result can come
        // back through showVersion.
        versionPresenter.accept(this);
        versionPresenter.checkVersion();
        initViewPager();
    }

    private void initViewPager() {
        // 0 is passed as the fallback value, which gives the three-page layout.
        userType = (Integer) SpUtils.get("userType", 0);

        // List order is the index both listeners rely on: with user type 21 it is home 0, kinds 1,
        // supplier 2, cart 3, self 4; otherwise it is home 0, kinds 1, self 2.
        List<Fragment> frlist = new ArrayList<>();
        HomePageFragment homeFragment = new HomePageFragment();
        GoodKindFragment alGoodFragment = new GoodKindFragment();

        frlist.add(homeFragment);

        frlist.add(alGoodFragment);

        // user type 21 also gets the supplier and shopping cart pages
        if (21 == userType) {
            // These two buttons are only made visible here; for other user types they keep the
            // visibility the layout gives them.
            rbSupp.setVisibility(View.VISIBLE);
            rbShopCar.setVisibility(View.VISIBLE);
            MySupplierFragment mySupplierFragment = new MySupplierFragment();
            ShopCarFragment shopCarFragment = new ShopCarFragment();
            frlist.add(mySupplierFragment);
            frlist.add(shopCarFragment);
        }


        MyselfFragment mySelfFragment = new MyselfFragment();
        frlist.add(mySelfFragment);

        initExtras();

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), frlist);
        homeVp.setAdapter(pagerAdapter);
        // Listeners are set before the initial selection, so checking the home button below goes
        // through onCheckedChanged and keeps the pager and the buttons in step.
        homeVp.setOnPageChangeListener(this);
        rg.setOnCheckedChangeListener(this);

        homeVp.setCurrentItem(0);
        homeVp.setOffscreenPageLimit(0);
        rg.check(R.id.rb_home_hp);

        // An intent whose key extra equals shopCar opens on index 3, the cart page in the
        // user-type-21 layout.
        if ("shopCar".equals(getIntent().getStringExtra("key"))) {
            homeVp.setCurrentItem(3);
        }
    }

    private void initExtras() {
    }

    private void showUpdateDialog(final BaseLatestBean<AppVersion> bean) {
        // The dialog is shown only when VersionUtils reports a forced update; otherwise nothing
        // happens.
        if (VersionUtils.isForceUpdate(bean, HomeActivity.this)) {
            // The dialog appears only after storage permission is granted, and the rationale
            // dialog is shown when the request needs explaining.
            AndPermission.with(HomeActivity.this).runtime().permission(Permission.Group.STORAGE).rationale(new PermissionRationaleDialog()).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> list) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                    // Not cancelable, so back or an outside tap cannot dismiss it; only the two
                    // buttons close it.
                    builder.setCancelable(false);
                    builder.setTitle("有新版本更新");

                    // The concatenation yields a String even when the description is null.
                    builder.setMessage(bean.data.getVersion_desc() + "");
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent updateIntent = new Intent(HomeActivity.this, UpdateService.class);
                            // The download address comes from AppUpdateConfig, not from the
                            // version bean.
                            updateIntent.putExtra("apkURL", AppUpdateConfig.apkUrl);
                            startService(updateIntent);

                        }
                    }).setNegativeButton("下次更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Without Wi-Fi the dialog is cancelled and a hint is shown. On Wi-Fi
                            // the same bean is posted to messageHandler, which calls
                            // showUpdateDialog again, so the prompt returns.
                            if (!NetworkUtils.isWifiConnected(HomeActivity.this)) {
                                dialogInterface.cancel();
                                showMessage("请连接Wi-Fi更新");
                            } else {
                                //wifi环境下提示更新
                                showMessage("为了更好的为您服务请更新");
                                Message message = messageHandler.obtainMessage();
                                message.obj = bean;
                                messageHandler.sendMessage(message);
                            }
                        }
                    });
                    builder.show();
                }
            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(@NonNull List<String> list) {
                    // Denying the permission closes the activity and ends the process.
                    showError("app更新需要存储到内存卡的权限");
                    finish();
                    System.exit(0);

                }
            }).start();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps a page index to its button and must stay the inverse of onCheckedChanged for the
        // same user type. For example, index 2 checks the supplier button when the type is 21 and
        // the self button otherwise.
        if (21 == userType) {
            switch (position) {
                case 0:
                    rg.check(R.id.rb_home_hp);
                    break;
                case 1:
                    rg.check(R.id.rb_home_alGood);
                    break;
                case 2:
                    rg.check(R.id.rb_home_spr);
                    break;
                case 3:
                    rg.check(R.id.rb_home_shopCar);
                    break;
                case 4:
                    rg.check(R.id.rb_home_self);
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    rg.check(R.id.rb_home_hp);
                    break;
                case 1:
                    rg.check(R.id.rb_home_alGood);
                    break;
                case 2:
                    rg.check(R.id.rb_home_self);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checked) {
        // Maps a button id to a page index; with type 21 the self button moves to index 4,
        // otherwise to index 2. The resulting onPageSelected re-checks the button that is already
        // checked, which RadioGroup ignores, so the two listeners do not loop.
        if (21 == userType) {
            switch (checked) {
                case R.id.rb_home_alGood:
                    homeVp.setCurrentItem(1);
                    break;
                case R.id.rb_home_hp:
                    homeVp.setCurrentItem(0);
                    break;
                case R.id.rb_home_self:
                    homeVp.setCurrentItem(4);
                    break;
                case R.id.rb_home_shopCar:
                    homeVp.setCurrentItem(3);
                    break;
                case R.id.rb_home_spr:
                    homeVp.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        } else {
            switch (checked) {
                case R.id.rb_home_alGood:
                    homeVp.setCurrentItem(1);
                    break;
                case R.id.rb_home_hp:
                    homeVp.setCurrentItem(0);
                    break;
                case R.id.rb_home_self:
                    homeVp.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the fragment the adapter returns for the current page, before the
        // base handling runs.
        pagerAdapter.getItem(homeVp.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showVersion(BaseLatestBean<AppVersion> appVersionBaseLatestBean) {
        showUpdateDialog(appVersionBaseLatestBean);
    }

    @Override
    public void showMessageState(BaseLatestBean<IshasMsgData> bean) {
        // Shows the badge view when the message check reports have, and hides it for any other
        // value.
        if ("have".equals(bean.data.getIsHave())) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Subscribe
    public void trasform(String isHave) {
        if ("have".equals(isHave)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending update messages so none reopens the dialog after the activity is
        // destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTransparentStatusBar();
        // Runs on every return to this screen, so the badge is refreshed each time.
        versionPresenter.checkNewMessage();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTransparentStatusBar() {
        // Below KitKat the status bar is left unchanged. Lollipop and later get a transparent bar
        // with content laid out beneath it, while KitKat uses the translucent-status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
}
