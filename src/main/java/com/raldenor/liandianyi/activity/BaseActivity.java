/*
 * Base activity that pushes each instance onto a shared activity stack and hands toasts, loading
 * dialogs and lifecycle registrations to a MessagePresenter. On Lollipop and later it tints the
 * status bar. It drives the presenter through onResume, onPause and onDestroy. On the root screen
 * the back key needs a second press within two seconds to close the goods database and end the
 * process.
 */
package com.raldenor.liandianyi.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.utils.GoodsDbHelper;
import com.umeng.analytics.MobclickAgent;
import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.norriro.admin.mvprxjava.d.MessagePresenter;

public class BaseActivity extends AppCompatActivity implements LifecycleRegistry {
    /*消息，生命周期，销毁管理类*/
    protected MessagePresenter presenter;

    /*两秒内连续点击两次退出键,退出程序*/
    private long lastExitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        // Created in onCreate before any other lifecycle callback uses it.
        presenter = new MessagePresenter(this);

        //设置系统状态栏颜色
        try {
            // The status bar color API exists only from Lollipop on, and any failure is only
            // printed so the activity still gets created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //两秒内连续点击两次退出键,退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A stack size of one means this is the last activity left.
            if (ActivityStack.getStack().size() == 1) {//返回键到了根界面
                long currentTime = System.currentTimeMillis();
                // The first press at 10000 ms shows the toast and stores 10000. A press at 11500
                // is 1500 ms later, under 2000, so the app exits. A press at 12500 would show the
                // toast again.
                if ((currentTime - lastExitTime) > 2000) {
                    presenter.showToast("再按一次退出程序");
                    lastExitTime = System.currentTimeMillis();
                } else {
                    GoodsDbHelper.getInstance(getApplicationContext()).close();
                    finish();
                    System.exit(0);
                }
            } else {
                ActivityStack.finishActivity(this);
            }
            // Consuming the key stops the default back handling from finishing the activity a
            // second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        presenter.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the stack even when the system destroys it.
        ActivityStack.finishActivity(this);
        presenter.onDestroy();
    }

    @Override
    public LifecycleRegistry addLifecycle(Lifecycle lifecycler) {
        return presenter.addLifecycle(lifecycler);
    }

    @Override
    public LifecycleRegistry addDestroyable(Destroyable destroyable) {
        return presenter.addDestroyable(destroyable);
    }

    //显示消息后，快速隐藏loading框
    public void showMessage(String message) {
        presenter.showCenterToast(message);
    }

    //显示消息后 ，继续展现loading框
    public void showError(String error) {
        presenter.showLoading(error);
    }

    //隐藏加载框
    public void hideLoading2() {
        presenter.hideLoading();
    }
}
