/*
 * Shows the user's coupons on three tabs (unused, used, expired), each backed by a
 * MyCouponsFragment in a ViewPager. onCreate binds the views, hands this activity to a
 * CouponsTotalPresenter and asks it for the totals. The tab titles, fragments and adapter are
 * built only when showMyCouponsTotal arrives, so pagerAdapter stays null before then. Each
 * fragment reports list changes back, and that rewrites the count on its own tab. The toolbar menu
 * either toggles the current fragment's edit mode or shows a help popup placed just below the
 * status and action bars.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.TabFragmentAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.bean.coupons.MyCouponsTotalData;
import com.raldenor.liandianyi.coupons.MyCouponsTotalContract;
import com.raldenor.liandianyi.fragment.coupons.MyCouponsFragment;
import com.raldenor.liandianyi.coupon.presenter.CouponsTotalPresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠卷（有三个标签）
 */
public class MyCouponsActivity extends BaseActivity implements MyCouponsTotalContract.View2 {

    @BindView(R.id.tl_myCoupons)
    TabLayout tlMyCoupons;
    @BindView(R.id.vp_myCoupons)
    ViewPager vp;

    private List<String> titles;
    private List<Fragment> fragments;
    private TabFragmentAdapter pagerAdapter;
    private CouponsTotalPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PopupWindow helpPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        // Binding must come before initViews, which uses toolbar and tvTitle right away.
        ButterKnife.bind(this);
        presenter = new CouponsTotalPresenter(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MyCouponsActivity.this);
            }
        });
        tvTitle.setText(R.string.myCoupons);
        // Clears the action bar's own title so that only tvTitle shows the heading.
        setTitle("");

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        // Before the totals load, no fragments exist, so the delete item does
                        // nothing.
                        if (pagerAdapter == null) {
                            break;
                        }
                        // Takes the fragment of the visible page and flips its edit mode; the cast
                        // holds because only MyCouponsFragment instances are put into the adapter.
                        if (((MyCouponsFragment) pagerAdapter.getItem(vp.getCurrentItem())).isEditMode()) {
                            ((MyCouponsFragment) pagerAdapter.getItem(vp.getCurrentItem())).setEditMode(false);
                        } else {
                            ((MyCouponsFragment) pagerAdapter.getItem(vp.getCurrentItem())).setEditMode(true);
                        }
                        break;
                    case R.id.menu_helpState:
                        showHelpPopup();
                        break;
                }
                // Returning true marks every item click as handled, including ids that match no
                // case above.
                return true;
            }
        });

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        presenter.loadCouponsTotal();
    }

    private void showHelpPopup() {
        // Closes an open popup before a new one replaces the reference, so the old one is not left
        // on screen.
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.popupwindow_coupons_states, null, false);
        helpPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        helpPopup.setOutsideTouchable(true);
        // Placed 100 pixels in from the left, with the y offset from getPopupOffset so the popup
        // sits under the toolbar.
        helpPopup.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 100, getPopupOffset());

        // Tapping the popup's own content closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpPopup.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_coupons, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open popup so that it does not outlive the activity's window.
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showMyCouponsTotal(BaseLatestBean<MyCouponsTotalData> baseLatestBean) {
        showCouponTotals(baseLatestBean);
    }

    /**
     * 显示标签上优惠券总数
     */
    private void showCouponTotals(BaseLatestBean<MyCouponsTotalData> baseLatestBean) {
        titles.clear();
        // Tab order is fixed: index 0 is unused, 1 is used and 2 is expired, matching the fragment
        // types 1, 2 and 3 created below.
        titles.add("未使用（" + baseLatestBean.data.getNotUserd() + "）");
        titles.add("已使用（" + baseLatestBean.data.getAlreadyUsed() + "）");
        titles.add("已过期（" + baseLatestBean.data.getExpired() + "）");

        for (int i = 0; i < 3; i++) {
            // i + 1 gives the types 1, 2 and 3 in the same order as titles.
            MyCouponsFragment fragment = MyCouponsFragment.newInstance(i + 1);
            fragments.add(fragment);
            // A final copy of the index lets each listener update only its own tab title.
            final int position = i;
            fragment.setOnListChangedListener(new MyCouponsFragment.OnListChangedListener() {
                @Override
                public void onListChanged(List<MyCouponsData.RowsBean> dataas) {
                    // Keeps the first three characters, which are the tab label, and appends the
                    // new size. For example, "未使用（5）" with a list of 4 rows becomes "未使用（4）". The
                    // adapter refresh then redraws the tab text.
                    titles.set(position, titles.get(position).substring(0, 3) + "（" + dataas.size() + "）");
                    pagerAdapter.notifyDataSetChanged();
                }
            });
        }

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        tlMyCoupons.setupWithViewPager(vp);
        tlMyCoupons.setTabsFromPagerAdapter(pagerAdapter);
        vp.setAdapter(pagerAdapter);
        vp.setOffscreenPageLimit(0);
    }

    private int getPopupOffset() {
        // For example, a status bar of 24 and an action bar of 56 give a y offset of 80; a missing
        // action bar counts as 0.
        int statusBarHeight = DisplayUtils.getStatusBarHeight();
        ActionBar supportActionBar = getSupportActionBar();
        int actionBarHeight = supportActionBar == null ? 0 : supportActionBar.getHeight();
        return statusBarHeight + actionBarHeight;
    }
}
