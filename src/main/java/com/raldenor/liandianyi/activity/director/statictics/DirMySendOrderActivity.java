/*
 * Shows a tabbed pager of DirMySendOrderFragment pages, one per order status, for the user, shop
 * and time range passed in the intent. A toolbar back arrow finishes the activity through
 * ActivityStack. Everything is set up in onCreate after ButterKnife.bind, since each step uses the
 * bound views. A "key" extra can choose which tab is shown first.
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
import com.raldenor.liandianyi.fragment.director.DirMySendOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class DirMySendOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_dirMySendOrder)
    TabLayout mTabLayout;
    @BindView(R.id.vp_dirMySendOrder)
    ViewPager mViewPager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    TabFragmentAdapter pagerAdapter;
    /**
     * These are primitive longs, so with no extras or a missing key they stay 0 and are passed to
     * every page as 0.
     */
    private long userId;
    private long startTime;
    private long endTime;
    private long shopId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_my_send_order);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirMySendOrderActivity.this);
            }
        });

        tvTitle.setText(R.string.self_distribution);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            userId = extras.getLong("userId");
            startTime = extras.getLong("startTime");
            endTime = extras.getLong("endTime");
            tag = extras.getString("tag");
            shopId = extras.getLong("shopId");
        }
        // The exact string "tag" drops the leading page built with -1; null or any other value
        // keeps it, giving six tabs instead of five.
        if (!"tag".equals(tag)){
            fragments.add(DirMySendOrderFragment.newInstance(-1,userId,shopId,startTime,endTime));
            titles.add("全部");
        }
        // Status codes 0 to 4 match the dictionary in the comment below; titles are added in the
        // same order so each label sits on its page.
        fragments.add(DirMySendOrderFragment.newInstance(0,userId,shopId,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(1,userId,shopId,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(2,userId,shopId,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(3,userId,shopId,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(4,userId,shopId,startTime,endTime));
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已收货");
        titles.add("已付款");
        titles.add("已完结");

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // Selecting a tab by key comes after this call, since ViewPager ignores setCurrentItem
        // without an adapter. The indices are tab positions, so they depend on the tag: with the
        // leading tab present, index 2 is the status 1 page; with tag "tag", it is the status 2
        // page.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);

//详情支付状态字段字典关系
//            0	 待发货	1 已发货  2 已收货  3.已付款
        //       4	 已完结

        if ("key".equals(getIntent().getStringExtra("key")))

            mViewPager.setCurrentItem(1);

        else if ("key1".equals(getIntent().getStringExtra("key")))

            mViewPager.setCurrentItem(1);

        else if ("key2".equals(getIntent().getStringExtra("key")))

            mViewPager.setCurrentItem(2);

        else if ("key3".equals(getIntent().getStringExtra("key")))

            mViewPager.setCurrentItem(3);

        else if ("key4".equals(getIntent().getStringExtra("key")))

            mViewPager.setCurrentItem(4);

        else if ("key5".equals(getIntent().getStringExtra("key")))

            mViewPager.setCurrentItem(5);

    }
}
