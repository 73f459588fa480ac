/*
 * Screen for choosing goods to return after sale, with two tabs of goods-picking fragments and an
 * overlay that searches orders by keyword. Typing a non-empty keyword restarts the search at page
 * 1. The selected tab decides which presenter call runs, and results come back through the
 * OrderSearchContract.View2 callbacks, which either replace or extend the shared orderList.
 * Scrolling to the end requests the next page while loadedCount is below totalCount. page,
 * keyword, totalCount and loadedCount are shared by the refresh, load-more, retry and result
 * paths, so each result is read against the page requested last.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.TabFragmentAdapter;
import com.raldenor.liandianyi.adapter.newadd.SelectOfOrderFragAdapter;
import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.raldenor.liandianyi.contract2.OrderSearchContract;
import com.raldenor.liandianyi.fragment.SelcetOfAllGoodsFragment;
import com.raldenor.liandianyi.fragment.SelectOfOrderFragment;
import com.raldenor.liandianyi.presenter6.OrderSearchPresenter;
import com.raldenor.liandianyi.utils.CommaJoiner;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSaleActivity extends BaseActivity implements OrderSearchContract.View2{
    @BindView(R.id.et_after_sale_search_frame)
    EditText etSearchFrame;
    @BindView(R.id.tl_after_sale_search_tabLayout)
    TabLayout tlSearchTabLayout;
    @BindView(R.id.vp_after_sale_search_viewPager)
    ViewPager vpSearchViewPager;
    @BindView(R.id.rl_search_result_container)
    RelativeLayout searchContainer;
    @BindView(R.id.rv_after_sale_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;

    /**
     * True while the search overlay is visible; the back button uses it to decide between hiding
     * the overlay and closing the screen.
     */
    private boolean searchShown = false;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private String keyword = "";
    private SelectOfOrderFragAdapter orderAdapter;
    private List<OrderSearchListData.ListBean>  orderList;
    /**
     * Page numbers start at 1, and a response is treated as fresh only when page is 1.
     */
    private int page = 1;
    private int totalCount = 0;
    /**
     * Set to orderList.size() after each response and compared with totalCount to decide whether
     * more pages remain.
     */
    private int loadedCount = 0;
    private long shopId;


    OrderSearchPresenter orderSearchPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_search);
        // The presenter is created and attached before views are bound, but it only uses them once
        // a search runs from initView's listeners.
        orderSearchPresenter = new OrderSearchPresenter(this);
        orderSearchPresenter.accept(this);
        // Binding must come before initView, which reads every bound view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        //上个界面传递参数
        shopId = getIntent().getLongExtra("shopId",0l);
        // The fragment order must match the tabTitles order, since tab index 0 and index 1 also
        // choose the search call elsewhere.
        fragments.add(SelcetOfAllGoodsFragment.newInstance(shopId));
        fragments.add(SelectOfOrderFragment.newInstance(shopId));

        tabTitles.add("全部商品中选择");
        tabTitles.add("订单商品选择");

        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(),fragments,tabTitles);
        vpSearchViewPager.setAdapter(tabAdapter);
        tlSearchTabLayout.setupWithViewPager(vpSearchViewPager);
        tlSearchTabLayout.setTabsFromPagerAdapter(tabAdapter);
        vpSearchViewPager.setOffscreenPageLimit(0);
        orderList = new ArrayList<>();
        // The adapter holds the same list instance that the result callbacks fill, so
        // notifyDataSetChanged is enough to show new rows.
        orderAdapter = new SelectOfOrderFragAdapter(this,orderList);
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchList.setAdapter(orderAdapter);

        // Pull-to-refresh is disabled, so the layout serves only as a spinner driven by
        // setRefreshing.
        pullDownRefresh.setEnabled(false);
        rvSearchList.addOnScrollListener(loadMoreListener);
        orderAdapter.setListener(new SelectOfOrderFragAdapter.OnOrderActionListener() {
            @Override
            public void onGoodsClick(long goodsId) {
                startActivity(new Intent(ApplyAfterSaleActivity.this,ReturnGoodsDetailActivity.class)
                        .putExtra("goodsId",goodsId)
                        .putExtra("shopId",shopId)
                );
            }

            @Override
            public void onReturnGoods(OrderSearchListData.ListBean bean) {
                startActivity(new Intent(ApplyAfterSaleActivity.this, ReturnConfirmActivity.class)
                        .putExtra("shopId",shopId)
                        .putExtra("goodsIds", String.valueOf(bean.getGoodsId()))
                        .putExtra("skuIds", String.valueOf(bean.getSkuId()))
                        .putExtra("orderItemsIds", String.valueOf(bean.getOrderItemId()))
                        .putExtra("goodsBrand", bean.getGoodsBrand())
                        .putExtra("goodsName", bean.getGoodsName())
                        .putExtra("goodsPic", bean.getPicture())
                        .putExtra("attr", CommaJoiner.joinNonEmpty(bean.getGoodsSku1Value(),
                                bean.getGoodsSku2Value(),bean.getGoodsSku3Value()).toString())
                );
            }
        });

        etSearchFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box starts no search, so clearing the text keeps the previous keyword
                // and results.
                if (!"".equals(s.toString())){
                    keyword = s.toString();
                    refreshSearch();
                }
            }
        });

    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // Skips the request while a page is already loading, so repeated scroll events do not
            // ask for the same page twice.
            if (FooterStateHelper.getFooterState(rvSearchList) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // With totalCount 25 and 20 rows loaded, page moves to 3 and a request is sent; once
            // 25 rows are loaded, the footer switches to TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ApplyAfterSaleActivity.this, rvSearchList, 10, LoadingFooter.LoadState.Loading, null);
                // page is raised before the request, so the result callbacks see a value above 1
                // and append instead of clearing.
                page++;
                if (vpSearchViewPager.getCurrentItem() == 0) {
                    //分页搜索
                    orderSearchPresenter.searchOrders(shopId,page,keyword);
                }
                if (vpSearchViewPager.getCurrentItem() == 1) {
                    //分页搜索
                    orderSearchPresenter.searchOrderPage(shopId,page,keyword);
                }
            } else {
                FooterStateHelper.updateFooter(ApplyAfterSaleActivity.this, rvSearchList, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * Resends the current page without changing page, so a failed page is asked for again rather
     * than skipped.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(ApplyAfterSaleActivity.this, rvSearchList,10, LoadingFooter.LoadState.Loading,null);
            if (vpSearchViewPager.getCurrentItem() == 0) {
                //分页搜索
                orderSearchPresenter.searchOrders(shopId,page,keyword);
            }
            if (vpSearchViewPager.getCurrentItem() == 1) {
                //分页搜索
                orderSearchPresenter.searchOrderPage(shopId,page,keyword);
            }
        }
    };

    /**
     * Counters are reset before the call, so a stale totalCount cannot allow a load-more during
     * the new search.
     */
    private void refreshSearch(){
        pullDownRefresh.setRefreshing(true);
        page = 1;
        totalCount = 0;
        loadedCount = 0;
        if (vpSearchViewPager.getCurrentItem() == 0) {
            //分页搜索
            orderSearchPresenter.searchOrders(shopId,page,keyword);
        }
        if (vpSearchViewPager.getCurrentItem() == 1) {
            //分页搜索
            orderSearchPresenter.searchOrderPage(shopId,page,keyword);
        }
    }

    @OnClick({R.id.back, R.id.et_after_sale_search_frame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // While the overlay is shown, back only hides it; a second back closes the
                // activity.
                if (searchShown) {
                    searchContainer.setVisibility(View.GONE);
                    searchShown = !searchShown;
                }else {
                    finish();
                }
                break;
            case R.id.et_after_sale_search_frame:
                searchContainer.setVisibility(View.VISIBLE);
                searchShown = true;
                break;
        }
    }

    @Override
    public void showOrderSearchResult(OrderSearchListData data) {
        // A first-page result replaces the list; any later page is added after the rows already
        // shown.
        if (page==1) orderList.clear();
        pullDownRefresh.setRefreshing(false);

        orderList.addAll(data.getList());
        totalCount = data.getCount();
        // loadedCount follows the list size rather than the page count, so short pages are counted
        // correctly against totalCount.
        loadedCount = orderList.size();

        // Putting the footer back to Normal lets the next scroll to the bottom pass the Loading
        // check in onLoadMore.
        FooterStateHelper.setFooterState(rvSearchList, LoadingFooter.LoadState.Normal);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Stops the spinner that refreshSearch started.
        pullDownRefresh.setRefreshing(false);

    }

    @Override
    public void showMoreOrderSearch(OrderSearchListData data) {
        if (page==1) orderList.clear();
        pullDownRefresh.setRefreshing(false);

        orderList.addAll(data.getList());
        totalCount = data.getCount();
        loadedCount = orderList.size();

        FooterStateHelper.setFooterState(rvSearchList, LoadingFooter.LoadState.Normal);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Stops the spinner when the presenter reports that loading has ended.
        pullDownRefresh.setRefreshing(false);

    }
}
