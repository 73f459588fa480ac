/*
 * Shows a tabbed pager of DirMyAfterSaleFragment pages under a toolbar whose back arrow finishes
 * the activity through ActivityStack. onCreate sets the layout and binds the views first, because
 * both the toolbar setup and setupViewPager use the bound fields. The tab list depends on the
 * "tag" extra. The titles list is kept in the same order as the fragments list, so each tab label
 * matches its page.
 */
package com.raldenor.liandianyi.activity.director.statictics;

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
import com.raldenor.liandianyi.fragment.director.DirMyAfterSaleFragment;

import java.util.ArrayList;
import java.util.List;

public class DirAfterSaleActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_dirAfterSale)
    TabLayout mTabLayout;
    @BindView(R.id.vp_dirAfterSale)
    ViewPager mViewPager;

    private List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_after_sale);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirAfterSaleActivity.this);
            }
        });
        tvTitle.setText(R.string.self_aftermarketorder);

        setupViewPager();
    }

    private void setupViewPager() {
        String tag = getIntent().getExtras().getString("tag");
        // Only the exact string "tag" drops the leading page built with 0; any other value,
        // including null, keeps it. So "tag" gives two tabs (2, 3) and anything else gives three
        // (0, 2, 3).
        if (!"tag".equals(tag)){
            fragments.add(DirMyAfterSaleFragment.newInstance(0));
            titles.add("全部");
        }
        fragments.add(DirMyAfterSaleFragment.newInstance(2));
        fragments.add(DirMyAfterSaleFragment.newInstance(3));
        titles.add("受理中");
        titles.add("已完成");
        // The adapter pairs fragments and titles by position.
        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(tabAdapter);
        //设置缓存页面数量
        mViewPager.setOffscreenPageLimit(0);
    }
}
