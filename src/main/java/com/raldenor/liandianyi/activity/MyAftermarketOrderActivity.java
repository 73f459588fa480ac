/*
 * Shows after-sale orders in three tabs and opens the after-sale application screen. onCreate
 * chooses the tab fragments from the intent's t extra and passes the intent's shopId along.
 * TabFragmentAdapter pairs those fragments by position with the three titles, and the tabs are
 * then linked to the pager. Clicks on the back image and the apply button both arrive in
 * onViewClicked.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.newadd.ApplyAfterSaleActivity;
import com.raldenor.liandianyi.adapter.TabFragmentAdapter;
import com.raldenor.liandianyi.fragment.MyAfterMarketFragment;
import com.raldenor.liandianyi.fragment.MyAfterMarketFragment1;
import com.raldenor.liandianyi.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAftermarketOrderActivity extends BaseActivity {

    @BindView(R.id.tab_aftermarketOrder)
    TabLayout mTabLayout;
    @BindView(R.id.vp_aftermarketOrder)
    ViewPager mViewPager;
    @BindView(R.id.activity_my_aftermarket_order)
    RelativeLayout activityMyAftermarketOrder;
    @BindView(R.id.tv_afterSale_apply)
    TextView apply;
    private List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private long shopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_aftermarket_order);
        ButterKnife.bind(this);
        int userType = (int) SpUtils.get("userType", 0);

        Intent intent = getIntent();
        shopId = intent.getLongExtra("shopId", 0);
        // With t 0 the apply button is hidden and the tabs use MyAfterMarketFragment; with t 1
        // they use MyAfterMarketFragment1 with shopId; any other value, including a missing extra,
        // adds no fragments, though the three titles are still added.
        int t = intent.getIntExtra("t", 8); // 8为默认值
        if (t == 0) {
            apply.setVisibility(View.GONE);
            // The strings passed to the fragments follow the order of the titles added below, so
            // each tab's title and fragment share a position.
            fragments.add(MyAfterMarketFragment.newInstance("0"));
            fragments.add(MyAfterMarketFragment.newInstance("2"));
            fragments.add(MyAfterMarketFragment.newInstance("3"));
        }
        if (t == 1) {
            fragments.add(MyAfterMarketFragment1.newInstance("0", shopId));
            fragments.add(MyAfterMarketFragment1.newInstance("2", shopId));
            fragments.add(MyAfterMarketFragment1.newInstance("3", shopId));
        }
        tabTitles.add("全部");
        tabTitles.add("受理中");
        tabTitles.add("已完成");
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
        mViewPager.setOffscreenPageLimit(0);

    }

    @OnClick({R.id.img_after_sale_back, R.id.tv_afterSale_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_after_sale_back:
                finish();
                break;
            case R.id.tv_afterSale_apply: // 申请售后
                Intent intent = new Intent(this, ApplyAfterSaleActivity.class);
                // Forwards the shopId from this activity's intent, which is 0 when that extra was
                // absent.
                intent.putExtra("shopId",shopId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
