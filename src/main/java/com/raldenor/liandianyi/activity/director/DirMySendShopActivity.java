/*
 * Tabbed screen listing one user's records over a time range. It reads userId, startTime and
 * endTime from the intent and builds six fragments, one per tab. A ViewPager pages between them
 * and a TabLayout shows their tabs. Two tabs use DirMySendShopFragment and four use
 * DirMySendOrderFragment, each given a first argument from -1 to 4 in tab order plus the same user
 * and range. All setup runs once in initViews, called from onCreate after view binding.
 */
package com.raldenor.liandianyi.activity.director;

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
import com.raldenor.liandianyi.fragment.director.DirMySendShopFragment;

import java.util.ArrayList;
import java.util.List;

public class DirMySendShopActivity extends BaseActivity {
    @BindView(R.id.tab_dirMySend)
    TabLayout mTabLayout;
    @BindView(R.id.vp_dirMySend)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Filled in the same order as titles, so index n of each list belongs to the same tab.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    TabFragmentAdapter pagerAdapter;

    /**
     * All three stay 0 when the intent has no extras, and the fragments are then created with
     * zeros.
     */
    private long userId,startTime,endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_my_send_shop);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(DirMySendShopActivity.this);
            }
        });
        tvTitle.setText(R.string.self_distribution);

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            userId=bundle.getLong("userId");
            startTime=bundle.getLong("startTime");
            endTime=bundle.getLong("endTime");
        }

        // First arguments run -1, 0, 1, 2, 3, 4, in the same order as the titles added below: all,
        // awaiting shipment, shipped, received, paid, completed.
        fragments.add(DirMySendOrderFragment.newInstance(-1,userId,0L,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(0,userId,0L,startTime,endTime));
        // The two shop fragments take no third id argument, unlike the order fragments, which get
        // 0L.
        fragments.add(DirMySendShopFragment.newInstance(1,userId,startTime,endTime));
        fragments.add(DirMySendShopFragment.newInstance(2,userId,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(3,userId,0L,startTime,endTime));
        fragments.add(DirMySendOrderFragment.newInstance(4,userId,0L,startTime,endTime));

        titles.add("全部");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已收货");
        titles.add("已付款");
        titles.add("已完结");

        pagerAdapter=new TabFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager links tab taps and page swipes in both directions and reads tab
        // labels from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(0);
    }
}
