/*
 * Runs a two-page home screen, with a supplier home page and a general home page in a ViewPager, a
 * RadioGroup whose buttons rb_suppHome_hp and rb_suppHome_goods mirror the pager, and a settings
 * icon shown only on the first page. onCreate binds the views, attaches an UpdateCheckPresenter,
 * builds the pager and then asks the presenter for an update check. A version passed to
 * showVersion goes to showUpdateDialog, which for a forced update requests storage permission and
 * then shows an uncancellable dialog. Postponing while on Wi-Fi re-posts the version through the
 * handler so the same dialog comes back.
 */
package com.raldenor.liandianyi.activity.boss;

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
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.send.SenderSettingActivity;
import com.raldenor.liandianyi.adapter.FragmentListPagerAdapter;
import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.config2.AppUpdateConfig;
import com.raldenor.liandianyi.version.AppVersionContract;
import com.raldenor.liandianyi.fragment.HomePageFragment;
import com.raldenor.liandianyi.fragment.boss.SupplierHomeFragment;
import com.raldenor.liandianyi.permission.PermissionRationaleDialog;
import com.raldenor.liandianyi.presenter.version.UpdateCheckPresenter;
import com.raldenor.liandianyi.update.UpdateService;
import com.raldenor.liandianyi.utils.NetworkUtils;
import com.raldenor.liandianyi.utils.VersionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own page listener, radio listener and update view, so the pager, radio group and
 * presenter all call back into this one object.
 */
public class StatementActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, AppVersionContract.View2 {
    @BindView(R.id.vp_suppHome)
    ViewPager vpSupp;
    @BindView(R.id.rg_suppHome_nav)
    RadioGroup rgSuppNav;
    @BindView(R.id.im_suppHome_setting)
    ImageView imSetting;
    /**
     * Page order sets the positions used by onPageSelected and onCheckedChanged: index 0 is the
     * supplier home, index 1 the home page.
     */
    List<Fragment> fragments;
    FragmentListPagerAdapter pagerAdapter;
    private UpdateCheckPresenter updatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);
        ButterKnife.bind(this);
        // The presenter receives this activity both as a constructor argument and through accept,
        // before checkUpdate2 is called at the end of onCreate.
        updatePresenter = new UpdateCheckPresenter(this);
        updatePresenter.accept(this);
        setTransparentStatusBar();

        fragments = new ArrayList<>();
        fragments.add(new SupplierHomeFragment());
        fragments.add(new HomePageFragment());

        // Listeners are attached before the initial selection below, so checking rb_suppHome_hp
        // already runs onCheckedChanged, which selects page 0 and shows the settings icon.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        vpSupp.setAdapter(pagerAdapter);
        vpSupp.setOnPageChangeListener(this);
        rgSuppNav.setOnCheckedChangeListener(this);
        vpSupp.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps the other page alive while either is shown.
        vpSupp.setOffscreenPageLimit(1);
        rgSuppNav.check(R.id.rb_suppHome_hp);

        checkForUpdate();
    }

    @OnClick(R.id.im_suppHome_setting)
    public void setting(View view) {
        Intent intent = new Intent();
        intent.setClass(this, SenderSettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager and radio group drive each other: tapping the goods button calls
        // setCurrentItem(1), which lands here with position 1 and checks rb_suppHome_goods again.
        // That id is already checked, so the radio group does not notify a second time and the
        // loop ends.
        switch (position) {
            case 0:
                rgSuppNav.check(R.id.rb_suppHome_hp);
                // The icon is hidden with INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                imSetting.setVisibility(View.VISIBLE);
                break;
            case 1:
                rgSuppNav.check(R.id.rb_suppHome_goods);
                imSetting.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the pager and the icon unchanged.
        switch (checkedId) {
            case R.id.rb_suppHome_goods:
                vpSupp.setCurrentItem(1);
                imSetting.setVisibility(View.INVISIBLE);
                break;
            case R.id.rb_suppHome_hp:
                vpSupp.setCurrentItem(0);
                imSetting.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置透明系统栏
     */
    @TargetApi(19)
    private void setTransparentStatusBar() {
        // Below API 19 the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // LAYOUT_FULLSCREEN lets the content extend under the status bar, and the
                // bar-background flag is needed for setStatusBarColor to take effect, so together
                // they give a transparent bar over the content.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // On API 19 and 20 the translucent-status flag is OR-ed into the existing window
                // flags, so those flags stay set.
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void showVersion(BaseLatestBean<AppVersion> latestBean) {
        // Every version passed in goes to showUpdateDialog, which itself decides whether a forced
        // update applies.
        showUpdateDialog(latestBean);
    }

    private void checkForUpdate() {
        updatePresenter.checkUpdate2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued re-show of the update dialog, so the handler does not open a dialog for
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Created by the field initializer, so it uses the looper of the thread that constructs the
     * activity. handleMessage re-shows the dialog for the bean in msg.obj, which only the postpone
     * button sets, and posting through the queue lets the current click finish before the new
     * dialog is built.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showUpdateDialog((BaseLatestBean<AppVersion>) msg.obj);
        }
    };

    /**
     * Does nothing unless VersionUtils.isForceUpdate is true. The dialog is built in the callback
     * passed to .onGranted(...), and the callback passed to .onDenied(...) ends the app.
     */
    private void showUpdateDialog(final BaseLatestBean<AppVersion> latestBean) {
        if (VersionUtils.isForceUpdate(latestBean, this)) {
            if (VersionUtils.isForceUpdate(latestBean, this)) {
                // Requests the STORAGE permission group at runtime with PermissionRationaleDialog
                // as the rationale; start() at the end launches the request.
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .rationale(new PermissionRationaleDialog())
                        .onGranted(new
                                   com.yanzhenjie.permission.Action<List<String>>() {
                                       @Override
                                       public void onAction(List<String> data) {
                                           AlertDialog.Builder dialog = new AlertDialog.Builder(StatementActivity.this);
                                           // Not cancellable, so a back press or an outside touch
                                           // cannot dismiss it and the user has to pick one of the
                                           // two buttons.
                                           dialog.setCancelable(false);
                                           dialog.setTitle("有新版本更新");
                                           // Concatenating with an empty string turns a null
                                           // description into the text null instead of passing
                                           // null to setMessage.
                                           dialog.setMessage(latestBean.data.getVersion_desc() + "");
                                           dialog.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialogInterface,
                                                                   int i) {
                                                   // Starts UpdateService with the apk URL from
                                                   // AppUpdateConfig under the extra key apkURL.
                                                   Intent intent = new Intent(StatementActivity.this, UpdateService.class);
                                                   intent.putExtra("apkURL", AppUpdateConfig.apkUrl);
                                                   startService(intent);
                                               }
                                           }).setNegativeButton("下次更新", new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialogInterface,
                                                                   int i) {
                                                   // Postponing only works off Wi-Fi: the dialog is
                                                   // cancelled and the user is asked to connect to
                                                   // Wi-Fi. On Wi-Fi the bean is queued to the handler,
                                                   // which calls showUpdateDialog again once this click
                                                   // returns.
                                                   if (!NetworkUtils.isWifiConnected(StatementActivity.this)) {
                                                       dialogInterface.cancel();
                                                       showMessage("请连接Wi-Fi更新");
                                                   } else {
                                                       // The update is mandatory: show the dialog again
                                                       showMessage("为了更好的为您服务请更新");
                                                       Message message = handler.obtainMessage();
                                                       message.obj = latestBean;
                                                       handler.sendMessage(message);
                                                   }
                                               }
                                           });
                                           dialog.show();
                                       }
                                   }
                        ).onDenied(new
                                    com.yanzhenjie.permission.Action<List<String>>() {
                                        @Override
                                        public void onAction(@NonNull List<String> data) {
                                            // System.exit(0) after finish ends the whole process,
                                            // not just this screen.
                                            showError("app更新需要存储到内存卡的权限");
                                            StatementActivity.this.finish();
                                            System.exit(0);
                                        }
                                    }
                ).start();
            }
        }
    }
}
