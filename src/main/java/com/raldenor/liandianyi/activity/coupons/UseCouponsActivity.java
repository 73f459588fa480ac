/*
 * Lets the user pick a coupon for a list of goods on two tabs, usable and unavailable. initViews
 * reads the goods list from the starting intent's extras and passes it to a
 * SelectCouponsNumPresenter. When the presenter calls showUseCouponsTotal, the tab titles with
 * their counts are written and two UseCouponsFragments fill the pager, both given the same goods
 * list. A text view in the layout opens the coupon center.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.shop.FragmentTitlePagerAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.coupons.UseCouponsTotalData;
import com.raldenor.liandianyi.coupons.UseCouponsTotalContract;
import com.raldenor.liandianyi.fragment.coupons.UseCouponsFragment;
import com.raldenor.liandianyi.coupon.presenter.SelectCouponsNumPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用优惠卷（有两个标签）
 */
public class UseCouponsActivity extends BaseActivity implements UseCouponsTotalContract.View2 {

    @BindView(R.id.tl_useCoupons)
    TabLayout tlMyCoupons;
    @BindView(R.id.vp_useCoupons)
    ViewPager vp;

    private List<String> titles;
    private List<Fragment> fragments;
    private FragmentTitlePagerAdapter pagerAdapter;

    private SelectCouponsNumPresenter selectCouponsNumPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ArrayList<ShopGoods> goodList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_coupons);
        // Binding must come before initViews, which uses toolbar and tvTitle at once.
        ButterKnife.bind(this);

        selectCouponsNumPresenter = new SelectCouponsNumPresenter(this);
        selectCouponsNumPresenter.accept(this);

        initViews();
    }

    private void initViews() {

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(UseCouponsActivity.this);
            }
        });
        tvTitle.setText(R.string.useCoupons);

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras must hold a serializable ArrayList of ShopGoods under "goodList"; this same
        // list is later handed to the presenter and to both fragments.
        goodList = (ArrayList<ShopGoods>) bundle.getSerializable("goodList");

        selectCouponsNumPresenter.loadCouponsNum(goodList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no option items.
        return true;
    }

    /**
     * 获取优惠券数量，并显示
     */
    @Override
    public void showUseCouponsTotal(BaseLatestBean<UseCouponsTotalData> baseLatestBean) {
        // Index 0 is the usable tab and index 1 the unavailable tab, matching fragment types 1 and
        // 2, which are added to fragments in the same order.
        titles.add("可用优惠券(" + baseLatestBean.data.getUsable() + ")");
        titles.add("不可用优惠券(" + baseLatestBean.data.getUnavailable() + ")");

        UseCouponsFragment fragmentUsable = UseCouponsFragment.newInstance(1,
                goodList);
        UseCouponsFragment fragmentUnavailable = UseCouponsFragment.newInstance(2,
                goodList);
        FragmentManager fm = getSupportFragmentManager();
        fragments.add(fragmentUsable);
        fragments.add(fragmentUnavailable);

        pagerAdapter = new FragmentTitlePagerAdapter(fm, fragments, titles);
        vp.setAdapter(pagerAdapter);
        tlMyCoupons.setupWithViewPager(vp);
        tlMyCoupons.setTabsFromPagerAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive once they are created, so switching tabs does not
        // rebuild either list.
        vp.setOffscreenPageLimit(2);
    }

    /**
     * 跳转到优惠券中心页
     */
    @OnClick(R.id.tv_useCoupons_goCouponsCenter)
    public void onClick(View v) {
        // Opens the coupon center on top of this screen, which stays in the back stack.
        Intent intent = new Intent();
        intent.setClass(this, CouponsCenterActivity.class);
        startActivity(intent);
    }
}
