/*
 * Searches a shop's goods page by page and appends each page to one list. initList reads shopId
 * and an optional keyword from the intent and requests page 1. Submitting a new query clears the
 * list and counters and starts again at page 1. Scrolling to the end requests the next page while
 * loadedCount is below totalCount. showGoodsQuery appends results, and showEmpty rolls page back
 * and offers a retry footer. The page, counters and goods list are shared by all these paths.
 */
package com.raldenor.liandianyi.activity.send.moregood;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.sender.MoreGoodAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract.send.GoodsQueryContract;
import com.raldenor.liandianyi.presenter3.ShopOrderSearchPresenterImpl;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreGoodsSearchActivity extends BaseActivity implements GoodsQueryContract.GoodsQueryView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_searchGood)
    SearchView search;
    @BindView(R.id.rv_sendShopOrder_searchGood)
    RecyclerView rvSearch;

    private MoreGoodAdapter adapter;
    private List<GoodsQuery.GoodsListBean> goods;
    private ShopOrderSearchPresenterImpl searchPresenter;
    /**
     * The match count from the latest result, checked against loadedCount to decide whether more
     * pages remain.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    /**
     * Page number of the latest request, counting from 1.
     */
    private int page = 1;
    private String keyword = "";
    private long shopId;

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View loadMoreView) {
            super.onLoadMore(loadMoreView);
            // Ignores scroll-end events while a page is already loading, so one scroll cannot
            // request the same next page twice.
            if (FooterStateHelper.getFooterState(rvSearch) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // With totalCount 25 and loadedCount 20 the next page is requested. At 25 of 25 the
            // footer shows TheEnd and nothing is sent.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(MoreGoodsSearchActivity.this,rvSearch,10, LoadingFooter.LoadState.Loading,null);
                // page is raised before the request, which is why showEmpty lowers it again on
                // failure.
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(MoreGoodsSearchActivity.this,rvSearch,10, LoadingFooter.LoadState.TheEnd,null);
            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Steps forward again to the failed page, which showEmpty rolled back.
            FooterStateHelper.updateFooter(MoreGoodsSearchActivity.this,rvSearch,10, LoadingFooter.LoadState.Loading,null);
            loadPage(++page);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_goods_search);
        ButterKnife.bind(this);
        searchPresenter = new ShopOrderSearchPresenterImpl(this);
        searchPresenter.accept(this);
        // initList sets up the adapter and sends the first request before setupViews attaches the
        // query listener, so any submit comes after the list exists.
        initList();
        setupViews();
    }

    private void setupViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MoreGoodsSearchActivity.this);
            }
        });

        search.setQueryHint("请输入你感兴趣的内容");

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A new query starts over: the list is emptied on screen, and page and counts are
                // reset so paging and the no-match message treat it as page 1.
                goods.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                totalCount = 0;
                loadedCount = 0;
                keyword = query;
                loadPage(page);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @SuppressLint("UseSparseArrays")
    private void initList() {
        // shopId and the query handed on as "searchStr" must be read before the first loadPage
        // below, which sends them. With no extras they stay 0 and "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getLong("shopId");
            // Using keyword as the default keeps it at "" when shopId is present but no query is,
            // as when the screen is opened by a tap.
            keyword = bundle.getString("searchStr", keyword);
        }
        goods = new ArrayList<>();
        // The adapter shares the goods list, so clear and addAll here change what it shows once
        // notified.
        adapter = new MoreGoodAdapter(this, goods, new HashMap<>());
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvSearch.setAdapter(wrapperAdapter);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addOnScrollListener(loadMoreListener);
        loadPage(page);
    }

    private void loadPage(int page) {
        // The loading indicator shown here is hidden by showGoodsQuery on success or by showEmpty
        // on failure.
        presenter.showLoading("正在加载");
        searchPresenter.searchShopOrders(shopId, keyword, page);
    }

    @Override
    public void showGoodsQuery(BaseLatestBean<GoodsQuery> result) {
        presenter.hideLoading();
        // totalCount is overwritten with each result's count.
        this.totalCount = result.data.getCount();
        goods.addAll(result.data.getGoodsList());
        adapter.notifyDataSetChanged();
        // Follows the list size after appending; two pages of 10 give 20.
        loadedCount = goods.size();
        // Resetting the footer to Normal lets the next scroll-end get past the Loading check.
        FooterStateHelper.setFooterState(rvSearch, LoadingFooter.LoadState.Normal);
        // The no-match message shows only for an empty first page; an empty later page just adds
        // nothing.
        if (result.data.getGoodsList().size() == 0 && page == 1){
            showMessage("无相应的商品");
        }
    }

    @Override
    public void showEmpty() {
        presenter.hideLoading();
        // Roll back the page that failed so a retry requests it again
        this.page--;
        // The error footer carries retryListener. A failed page 3 leaves page at 2, and the retry
        // raises it back to 3 and requests it again.
        FooterStateHelper.updateFooter(MoreGoodsSearchActivity.this,rvSearch,10, LoadingFooter.LoadState.NetWorkError,retryListener);
    }
}
