/*
 * Builds the same six-tab pager as MySendActivity from the activity_my_send_shop layout. Here,
 * though, pages 2 and 3 are MySendShopFragment instances, and no shop id is read from the intent.
 * onCreate binds the views and creates the lists before setupViews fills them and wires the
 * adapter, the TabLayout and the starting page.
 */
package com.raldenor.liandianyi.activity.send.mysend;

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
import com.raldenor.liandianyi.fragment.sender.MySendShopFragment;

import java.util.ArrayList;
import java.util.List;

public class MySendShopActivity extends BaseActivity {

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

    TabFragmentAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_send_shop);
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
                ActivityStack.finishActivity(MySendShopActivity.this);
            }
        });
        tvTitle.setText(R.string.self_distribution);

        // The fragments list and the titles list below are matched by index, so adding a tab means
        // adding to both at the same position.
        fragments.add(MySendFragment.newInstance(-1));
        fragments.add(MySendFragment.newInstance(0));
        // These two pages take only their tab number, while the other four pages use
        // MySendFragment with arguments -1, 0, 3 and 4.
        fragments.add(MySendShopFragment.newInstance(1));
        fragments.add(MySendShopFragment.newInstance(2));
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
        // The tab strip is filled from the adapter's titles, so those titles must be complete
        // before this call.
        mTabLayout.setTabsFromPagerAdapter(adapter);

        mViewPager.setOffscreenPageLimit(0);

        // The "key" extra selects the first page shown: "key" and "key1" both give page 1, "key2"
        // through "key5" give pages 2 to 5, and anything else keeps page 0.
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


}
