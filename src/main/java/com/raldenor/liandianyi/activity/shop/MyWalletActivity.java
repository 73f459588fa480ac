/*
 * Shows the wallet balance passed in the intent above two tabs, recharge records and consumption
 * details. The toolbar is installed as the action bar so the scan menu appears, and choosing a
 * menu item opens ScanActivity for a result. After the tabs are built, their layout is reshaped by
 * reflecting into the TabLayout's private strip.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.TabFragmentAdapter;
import com.raldenor.liandianyi.fragment.MyConsumptionFragment;
import com.raldenor.liandianyi.fragment.MyRechargeFragment;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.tab_myWallet)
    TabLayout tabLayout;

    @BindView(R.id.vp_myWallet)
    ViewPager vpWallet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    TabFragmentAdapter pagerAdapter;
    List<String> titles;
    List<Fragment> fragments;
    private long balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);

        initViews();

    }

    private void initViews() {
        // Blanks the toolbar's own title before it becomes the action bar, so the action bar does
        // not show the activity label; the visible title comes from tvTitle.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ActivityStack.finishActivity(MyWalletActivity.this);
            }
        });
        // Every menu item starts the scan screen, because the item is not checked; request code
        // 1001 identifies the result.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(MyWalletActivity.this, ScanActivity.class);
                startActivityForResult(intent, 1001);
                return true;
            }
        });

        // Defaults to 0 when the intent has no "balance" extra.
        balance = getIntent().getLongExtra("balance",0);
        tvBalance.setText(TextFormatter.formatPrice(balance));

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        tvTitle.setText("钱包");
        titles.add("充值记录");
        titles.add("消费明细");
        fragments.add(new MyRechargeFragment());
        fragments.add(new MyConsumptionFragment());
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vpWallet.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpWallet);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);

        // If the reflection fails, the error is only printed and the tabs keep their default
        // padding and sizes.
        try {
            adjustTabPadding();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return true;
    }

    private void adjustTabPadding() throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField looks only in the exact runtime class, so a TabLayout subclass would
        // throw NoSuchFieldException here.
        Field field = tabLayout.getClass().getDeclaredField("mTabStrip");
        field.setAccessible(true);

        LinearLayout layout = (LinearLayout) field.get(tabLayout); // 获取field属性的目标引用
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0,0,0,0);
            // Width 0 with weight 1 splits the strip equally among the tabs. Each tab then also
            // gets a 65dp start margin and a 65dp end margin, converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            params.setMarginStart(DisplayUtils.dpToPx(65));
            params.setMarginEnd(DisplayUtils.dpToPx(65));
            child.setLayoutParams(params);
            // Redraws each child after its padding and layout params change.
            child.invalidate();
        }
    }

}
