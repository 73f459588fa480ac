/*
 * Lists store applications in three tabs, each a ShopApplyFragment shown in a ViewPager that is
 * linked to a TabLayout. onCreate sets up the toolbar, builds parallel lists of fragments and tab
 * titles, hands both to TabFragmentAdapter and ties the tabs to the pager. onResume jumps back to
 * the first tab every time the screen returns.
 */
package com.raldenor.liandianyi.activity.send;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.TabFragmentAdapter;
import com.raldenor.liandianyi.fragment.sender.ShopApplyFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopApplyActivity extends BaseActivity {
    TabFragmentAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tab_shopApply)
    TabLayout tabLayout;
    @BindView(R.id.vp_shopApply)
    ViewPager vpShopApply;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_apply);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ShopApplyActivity.this);
            }
        });
        title.setText("申请记录");
        // 创建Fragment页面集合
        fragments = new ArrayList<>();
        // Titles and fragments are paired by index, so the second title goes with newInstance(3)
        // and the third with newInstance(2); reordering one list means reordering the other the
        // same way.
        tabTitles = new ArrayList<>();
        tabTitles.add("审核中");
        tabTitles.add("未通过");
        tabTitles.add("已完成");
        fragments.add(ShopApplyFragment.newInstance(1));
        fragments.add(ShopApplyFragment.newInstance(3));
        fragments.add(ShopApplyFragment.newInstance(2));
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(),fragments,tabTitles);
        vpShopApply.setAdapter(pagerAdapter);
        // 将TabLayout的Tab与ViewPager联动
        tabLayout.setupWithViewPager(vpShopApply);
        // Builds the tabs again from the adapter's titles after setupWithViewPager has linked the
        // two views.
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        vpShopApply.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate and on every return to this screen, so the first
        // tab is shown each time, whichever tab was open before.
        vpShopApply.setCurrentItem(0);
    }
}
