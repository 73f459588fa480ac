/*
 * Builds a screen with a toolbar, a title and three swipeable pages shown under tabs. onCreate
 * sets the layout and fills the bound view fields through ButterKnife. initViews then wires the
 * back button, creates the pages with their tab titles, and connects the pager and the tab bar
 * through one adapter.
 */
package com.raldenor.liandianyi.activity.intagral;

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
import com.raldenor.liandianyi.fragment.integral.ExHistoryFragment;
import com.raldenor.liandianyi.fragment.integral.IntegralDetailFragment;
import com.raldenor.liandianyi.fragment.integral.IntegralExFragment;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_integral)
    TabLayout tabIntegral;
    @BindView(R.id.vp_integral)
    ViewPager vpIntegral;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    List<Fragment> fragments;
    List<String> titles;
    TabFragmentAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Must follow setContentView, since binding looks up views in the layout just set.
        // initViews relies on these fields being non-null.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation goes through ActivityStack rather than a direct finish call.
                ActivityStack.finishActivity(IntegralActivity.this);
            }
        });
        tvTitle.setText(R.string.mysele_integral);

        // fragments and titles are passed together to the adapter as parallel lists. The add order
        // below gives index 0 exchange, 1 detail and 2 history in both, so any new page must be
        // added to both lists at the same position.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        IntegralExFragment f1 = new IntegralExFragment();   //积分兑换
        titles.add(getString(R.string.integral_exchange));
        IntegralDetailFragment f2 = new IntegralDetailFragment();
        titles.add(getString(R.string.integral_detail));
        ExHistoryFragment f3 = new ExHistoryFragment();
        titles.add(getString(R.string.integral_exchangehistory));

        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);


        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // The tab bar is tied to the pager before the adapter is set.
        tabIntegral.setupWithViewPager(vpIntegral);
        vpIntegral.setAdapter(tabAdapter);
        // Once the adapter is attached, the tabs are built again from the adapter's pages.
        tabIntegral.setTabsFromPagerAdapter(tabAdapter);
    }



}
