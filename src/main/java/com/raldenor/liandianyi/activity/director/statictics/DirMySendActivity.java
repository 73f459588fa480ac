/*
 * Shows a tabbed pager of DirMySendFragment pages, one per order status, for the time range and
 * tag passed in the intent. A toolbar back arrow finishes the activity through ActivityStack. All
 * setup happens in setupViewPager, which must run after ButterKnife.bind because it uses every
 * bound view. A "key" extra picks the tab that is shown first.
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
import com.raldenor.liandianyi.fragment.director.DirMySendFragment;

import java.util.ArrayList;
import java.util.List;

public class DirMySendActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_dirMySend)
    TabLayout mTabLayout;
    @BindView(R.id.vp_dirMySend)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    TabFragmentAdapter pagerAdapter;
    /**
     * Left null when the intent has no extras; otherwise a missing key reads as 0.
     */
    private Long startTime;
    private Long endTime;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_my_send);
        ButterKnife.bind(this);

        setupViewPager();

    }

    /**
     * The key-driven tab choice comes after setAdapter, because ViewPager ignores setCurrentItem
     * while it has no adapter. Its indices are positions in the tab list, so they shift with the
     * tag: index 1 is the status 0 page when the leading tab is present, and the status 1 page
     * when tag is "tag".
     */
    private void setupViewPager() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirMySendActivity.this);
            }
        });

        tvTitle.setText(R.string.self_distribution);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            startTime = extras.getLong("startTime");
            endTime = extras.getLong("endTime");
            tag = extras.getString("tag");
        }
        // Only the exact string "tag" drops the leading page built with -1; null or any other
        // value keeps it. The tag is also passed on to every page.
        if (!"tag".equals(tag)){
            fragments.add(DirMySendFragment.newInstance(-1, startTime, endTime, tag));
            titles.add("全部");
        }
        // Statuses 0 to 4 follow the dictionary in the comment below, and the five titles are
        // added in that same order so the labels line up with the pages.
        fragments.add(DirMySendFragment.newInstance(0, startTime, endTime, tag));
        fragments.add(DirMySendFragment.newInstance(1, startTime, endTime, tag));
        fragments.add(DirMySendFragment.newInstance(2, startTime, endTime, tag));
        fragments.add(DirMySendFragment.newInstance(3, startTime, endTime, tag));
        fragments.add(DirMySendFragment.newInstance(4, startTime, endTime, tag));
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已收货");
        titles.add("已付款");
        titles.add("已完结");

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        //设置缓存页面数量
        mViewPager.setOffscreenPageLimit(0);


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
