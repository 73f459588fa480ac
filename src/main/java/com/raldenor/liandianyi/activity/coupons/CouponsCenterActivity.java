/*
 * Coupon center screen: shows a paged list of coupons that can be filtered by category and
 * keyword, and lets the user claim a coupon. onCreate requests the category list and the first
 * page from CouponsCenterPresenter, which replies through showCouponsKinds, showCouponsCenter and
 * finishRefresh, and reports failure through showLoading. Every load runs through pageIndex,
 * loadedCount, totalCount and the loading flag. Picking a category or submitting a search clears
 * the list and these counters, then requests page 1. Scrolling to the end requests the next page
 * while loadedCount is below totalCount, and a failed load steps pageIndex back and shows a retry
 * footer.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.conpons.CouponsCenterAdapter;
import com.raldenor.liandianyi.adapter.conpons.CouponsKindAdapter;
import com.raldenor.liandianyi.adapter.listener.ClickListener;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterData;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterKindData;
import com.raldenor.liandianyi.coupons.CouponsCenterContract;
import com.raldenor.liandianyi.coupon.presenter.CouponsCenterPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

// 优惠券中心
public class CouponsCenterActivity extends BaseActivity implements ClickListener,CouponsCenterContract.View2{

    @BindView(R.id.toolbar) Toolbar toolbar; // 标题栏
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rv_couponsCenter) RecyclerView rvCoupons; //优惠券列表
    @BindView(R.id.tv_couponsCenter_all) TextView tvCouponsCenterAll; //商品分类
    @BindView(R.id.ll_couponsCenter_top) LinearLayout llCouponsCenterTop;
    @BindView(R.id.sv_searchCoupons) SearchView svCoupons; //关键字搜索

    /**
     * Shows the coupons list itself, so adding to or clearing the list followed by
     * notifyDataSetChanged refreshes the screen.
     */
    private CouponsCenterAdapter adapter;
    private List<CouponsCenterData.RowsBean> coupons; //优惠券
    private CouponsCenterPresenter couponsCenterPresenter;
    private List<CouponsCenterKindData> kinds;
    private CouponsKindAdapter kindAdapter;
    private PopupWindow popupWindow;
    /**
     * Item count reported by the server. Compared with loadedCount, it decides whether another
     * page exists.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    /**
     * Set in loadCoupons and cleared when a page arrives or a load fails, so only one page request
     * runs at a time.
     */
    private boolean loading; //是否正在加载
    /**
     * Starts at 1. It is raised before a request, lowered by showLoading on failure, and reset to
     * 1 on a new filter or query.
     */
    private int pageIndex = 1;
    private long categoryId = 0; //分类ID,默认全部
    private String keyword = ""; //搜索关键字,默认无


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_center);
        ButterKnife.bind(this);
        couponsCenterPresenter = new CouponsCenterPresenter(this);
        couponsCenterPresenter.accept(this);
        couponsCenterPresenter.loadCouponKinds(); //优惠券分类
        // presenter here is the base activity's presenter, which drives the loading indicator, not
        // couponsCenterPresenter.
        presenter.showLoading("正在加载");
        // The first page is requested directly rather than through loadCoupons, so the loading
        // flag stays false for this request.
        couponsCenterPresenter.loadCouponsCenter(categoryId,"",pageIndex); //加载第一页
        initViews();
    }

    private void initViews() {
        // 设置标题栏
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(CouponsCenterActivity.this);
            }
        });
        // Clears the toolbar's own title so that only tvTitle shows the screen name.
        setTitle("");
        tvTitle.setText(R.string.couponsCenter);

        // 初始化
        coupons = new ArrayList<>();
        kinds = new ArrayList<>();

        adapter = new CouponsCenterAdapter(this,coupons,this);
        // The RecyclerView shows this wrapper, and the footer states set through FooterStateHelper
        // are applied to rvCoupons.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvCoupons.setAdapter(wrapperAdapter);
        rvCoupons.addItemDecoration(new SpaceItemDecoration(10));
        rvCoupons.setLayoutManager(new LinearLayoutManager(this));
        rvCoupons.addOnScrollListener(scrollListener);
        svCoupons.setSubmitButtonEnabled(true);
        svCoupons.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) { //点击就是提交
                // A new query starts from scratch: the list is emptied, page and counters are
                // reset, and keyword is stored so later pages and category changes reuse it.
                coupons.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                totalCount = 0; //恢复初始
                loadedCount = 0;
                keyword = query;
                loadCoupons(pageIndex,query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // first, set the footer as loading state
            FooterStateHelper.updateFooter(CouponsCenterActivity.this,rvCoupons, 10, LoadingFooter.LoadState.Loading,null);
            // Pre-increment undoes the decrement in showLoading. If page 3 failed, pageIndex is 2,
            // and the retry requests page 3 again.
            loadCoupons(++pageIndex,keyword);
        }
    };

    private EndlessScrollListener scrollListener = new EndlessScrollListener() {

        @Override
        public void onLoadMore(View h) {
            super.onLoadMore(h);

            // if loading, return
            if (FooterStateHelper.getFooterState(rvCoupons) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // With 20 of 45 coupons loaded and no load running, pageIndex goes from 2 to 3 and
            // that page is requested. Otherwise the footer shows the end state.
            if (loadedCount < totalCount && !loading) {
                // Loading more
                FooterStateHelper.updateFooter(CouponsCenterActivity.this , rvCoupons, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex++;
                loadCoupons(pageIndex,keyword);
            }else {
                FooterStateHelper.updateFooter(CouponsCenterActivity.this , rvCoupons, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    @OnClick(R.id.tv_couponsCenter_all)
    public void onClick(View view) {
        // Each tap builds a fresh popup view and kind adapter over the shared kinds list.
        View popView = createKindsView();
        // Created focusable, so the window takes focus while it is shown.
        popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view,0,20); //与左上角对齐
        //点击其他popupWindow消失
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }


    private void loadCoupons(int pageIndex,String keyword) {
        // Ignores the call while a request is pending. The pageIndex parameter hides the field of
        // the same name.
        if (!loading){
            loading = true;
            presenter.showLoading("正在加载");
            couponsCenterPresenter.loadCouponsCenter(categoryId,keyword,pageIndex);}
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    // 加载失败：退回页码并显示重试
    @Override
    public void showLoading() {
        hideLoading();
        // Clearing the flag lets the retry listener send a new request.
        loading = false;
        // If page 2 failed, pageIndex drops back to 1, so the next retry or scroll asks for page 2
        // again.
        pageIndex--;
        FooterStateHelper.updateFooter(CouponsCenterActivity.this,rvCoupons, 10, LoadingFooter.LoadState.NetWorkError,retryListener);
    }

    @Override
    public void showCouponsCenter(BaseLatestBean<CouponsCenterData> ccd) {
        presenter.hideLoading();
        // Each page is appended, so loadedCount is the running total of every page received so
        // far.
        coupons.addAll(ccd.data.getList());
        loadedCount = coupons.size();
        totalCount = ccd.data.getCount();
        // With a server count of 45 and 45 items now held, the end footer shows. Otherwise the
        // footer returns to Normal so that scrolling can load more.
        if (totalCount == coupons.size()){
            FooterStateHelper.updateFooter(this,rvCoupons, 10, LoadingFooter.LoadState.TheEnd, null);
        }else {
            FooterStateHelper.setFooterState(rvCoupons, LoadingFooter.LoadState.Normal);
        }
        adapter.notifyDataSetChanged();
        // Cleared only after the list and footer are updated.
        loading = false;
    }

    @Override
    public void showCouponsKinds(BaseLatestBean<ArrayList<CouponsCenterKindData>> ccd) {
        presenter.hideLoading();
        // A leading "all" entry with id 0 is added, the same value categoryId defaults to, so
        // picking it removes the category filter.
        CouponsCenterKindData first = new CouponsCenterKindData();
        first.setCategoryName("全部");
        first.setCategoryId(0L);
        kinds.add(first);
        kinds.addAll(ccd.data);
        // Called to create kindAdapter over kinds before it is notified. The popup view it builds
        // is not shown here.
        createKindsView();
        kindAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        presenter.hideLoading();
        presenter.showToast("领取成功");
    }

    @SuppressLint("InflateParams")
    private View createKindsView() {
        // Inflated with no parent, which is why the lint warning is suppressed.
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_coupons_kinds,null,false);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_popup_couponsKinds);

        // 分类按钮按流式排列
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager();
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(4);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // Replaces kindAdapter on every call. All instances share the same kinds list.
        kindAdapter = new CouponsKindAdapter(this,kinds);
        recyclerView.setAdapter(kindAdapter);

        kindAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A chosen category updates the label, closes the popup, clears the list and
                // counters, stores the category id, and loads page 1 with the current keyword.
                tvCouponsCenterAll.setText(kinds.get(position).getCategoryName());
                popupWindow.dismiss();
                pageIndex = 1;
                coupons.clear();
                totalCount = 0;
                loadedCount = 0;
                adapter.notifyDataSetChanged();
                categoryId = kinds.get(position).getCategoryId();
                loadCoupons(pageIndex,keyword);
            }
        });
        return popView;
    }

    @Override
    public void click(View view) {
        // The clicked view's tag is read as an index into coupons, so the tag must be an Integer
        // position.
        int position = (int) view.getTag();
        presenter.showLoading("正在加载");
        // A successful claim comes back through finishRefresh, which hides the loading indicator
        // and shows a toast.
        couponsCenterPresenter.getCoupon(coupons.get(position).getCouponId());
    } //点击领取优惠券
}
