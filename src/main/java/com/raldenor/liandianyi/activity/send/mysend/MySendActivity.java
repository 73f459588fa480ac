/*
 * Shows MySendFragment pages in a ViewPager tied to a TabLayout, under a toolbar with a back
 * button and a title. onCreate inflates activity_my_send, binds the views, and creates the title
 * and fragment lists. setupViews then fills both lists by matching index and wraps them in a
 * TabFragmentAdapter. The intent's "shopId" goes to two of the pages, its "key" picks the first
 * page shown, and activity results that pass the check go to the page on screen.
 */
package com.raldenor.liandianyi.activity.send.mysend;

import android.content.Intent;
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
import com.raldenor.liandianyi.fragment.MySendFragment;

import java.util.ArrayList;
import java.util.List;

public class MySendActivity extends BaseActivity {

    @BindView(R.id.tab_mySend)
    TabLayout mTabLayout;
    @BindView(R.id.vp_mySend)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<String> titles ;
    private List<Fragment> fragments;

    private long shopId;
    TabFragmentAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_send);
        ButterKnife.bind(this);
        titles = new ArrayList<>();
        fragments  = new ArrayList<>();
        setupViews();

    }

    private void setupViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MySendActivity.this);
            }
        });
        tvTitle.setText(R.string.self_distribution);

        // getLongExtra falls back to 0 when the caller sent no shopId, and that 0 then reaches the
        // pages at index 2 and 3.
        shopId = getIntent().getLongExtra("shopId",0);

        // Page index and fragment argument differ by one: page 0 gets -1, page 1 gets 0, and so on
        // up to page 5 with 4.
        fragments.add(MySendFragment.newInstance(-1));
        fragments.add(MySendFragment.newInstance(0));
        fragments.add(MySendFragment.newInstance(1,shopId));
        fragments.add(MySendFragment.newInstance(2,shopId));
        fragments.add(MySendFragment.newInstance(3));
        fragments.add(MySendFragment.newInstance(4));

        titles.add("全部");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已收货");
        titles.add("已付款");
        titles.add("已完结");

        adapter = new TabFragmentAdapter(getSupportFragmentManager(),fragments,titles);

        mViewPager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
        mViewPager.setOffscreenPageLimit(0);

        // Both "key" and "key1" open page 1, "key2" to "key5" open pages 2 to 5, and a missing or
        // other value leaves page 0. Putting the constant first makes a null extra simply fail
        // each test.
        if ("key".equals(getIntent().getStringExtra("key"))){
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

    public void finish(View view) {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 0, result code 0 and non-null data are passed on, to the
        // fragment the adapter holds at the pager's current index.
        if (data != null && requestCode == 0 && resultCode == 0) {
            adapter.getItem(mViewPager.getCurrentItem()).onActivityResult(requestCode,requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
