/*
 * Shows the user's orders in six tabs. Each tab holds a MyOrderFragment created with a status code
 * from -1 to 4, and a matching title sits at the same index. The intent's "key" extra picks the
 * starting tab. A qualifying activity result is forwarded to the fragment on the visible page.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.TabFragmentAdapter;
import com.raldenor.liandianyi.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tab_myOrder)
    TabLayout mTabLayout;
    @BindView(R.id.vp_myOrder)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private TabFragmentAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ActivityStack.finishActivity(MyOrderActivity.this);
            }
        });
        tvTitle.setText(R.string.self_order);

        // fragments and titles are paired by index, so their order and count must stay in step:
        // index 0 is -1 with "全部", and index 5 is 4 with "已完结".
        fragments.add(MyOrderFragment.newInstance(-1));
        fragments.add(MyOrderFragment.newInstance(0));
        fragments.add(MyOrderFragment.newInstance(1));
        fragments.add(MyOrderFragment.newInstance(2));
        fragments.add(MyOrderFragment.newInstance(3));
        fragments.add(MyOrderFragment.newInstance(4));
        titles.add("全部");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已收货");
        titles.add("已付款");
        titles.add("已完结");

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // ViewPager raises a limit below 1 to 1 and logs a warning, so neighbouring pages are
        // still kept.
        mViewPager.setOffscreenPageLimit(0);

        // "key" and "key1" both open tab 1, and "key2" through "key5" open tabs 2 through 5. A
        // missing or other value leaves tab 0.
        if("key".equals(getIntent().getStringExtra("key"))){
            mViewPager.setCurrentItem(1);
        }else if("key1".equals(getIntent().getStringExtra("key"))){
            mViewPager.setCurrentItem(1);
        }else if("key2".equals(getIntent().getStringExtra("key"))){
            mViewPager.setCurrentItem(2);
        }else if("key3".equals(getIntent().getStringExtra("key"))){
            mViewPager.setCurrentItem(3);
        }else if("key4".equals(getIntent().getStringExtra("key"))){
            mViewPager.setCurrentItem(4);
        }else if("key5".equals(getIntent().getStringExtra("key"))){
            mViewPager.setCurrentItem(5);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 0 && resultCode == 0) {
                // Only runs when both codes are 0 and data is present, so passing requestCode as
                // the second argument gives the same value as resultCode.
                pagerAdapter.getItem(mViewPager.getCurrentItem()).onActivityResult(requestCode, requestCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
