/*
 * Paged goods search: a keyword from the intent or the search box goes to GoodsSearchPresenterImpl
 * one page at a time. Results are appended to a list shown in a RecyclerView with a loading
 * footer. page, totalCount and loadedCount are shared by the submit handler, the scroll and retry
 * listeners and the two View2 callbacks. Submitting resets them, and reaching the bottom requests
 * another page while fewer items are loaded than the server count. showGoodsQueryList appends
 * results, and showLoading steps page back and shows a retry footer. Tapping a result opens
 * GoodDetailActivity with its goods id.
 */
package com.raldenor.liandianyi.activity.director.good;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.sender.MoreGoodAdapter;
import com.raldenor.liandianyi.contract.GoodsQueryListContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.presenter2.GoodsSearchPresenterImpl;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchDirGoodsActivity extends BaseActivity implements GoodsQueryListContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sendShopOrder_searchGood)
    RecyclerView rvSearch;
    @BindView(R.id.sv_searchGood)
    SearchView search;



    /**
     * Created once in initRecyclerView and handed to the adapter; every change is followed by
     * notifyDataSetChanged.
     */
    private List<GoodsQuery.GoodsListBean> goodsList;
    private MoreGoodAdapter adapter;
    private long shopId;
    private GoodsSearchPresenterImpl goodsSearchPresenter;

    /**
     * Server total for the current keyword. It is 0 until a page arrives, so reaching the bottom
     * before then shows the end footer instead of loading.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    /**
     * 1-based number of the latest request; onLoadNextPage increments it before loading, and
     * showLoading decrements it on failure.
     */
    private int page = 1;
    /**
     * Empty unless the intent supplies searchStr or the user submits a query; the first request in
     * initRecyclerView uses this value.
     */
    private String keyword = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dir_goods);

        ButterKnife.bind(this);
        goodsSearchPresenter=new GoodsSearchPresenterImpl(this);
        goodsSearchPresenter.accept(this);
        // initRecyclerView creates goodsList and the adapter and sends the first request; the
        // submit handler set up next reuses both.
        initRecyclerView();
        initSearchView();

    }

    private void initSearchView() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(SearchDirGoodsActivity.this);
            }
        });

        search.setQueryHint("请输入你感兴趣的内容");

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // a new query starts again from the first page
                goodsList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                // Zeroing the counts means reaching the bottom before new results arrive shows the
                // end footer rather than requesting page 2.
                totalCount = 0;
                loadedCount = 0;
                keyword = s;
                loadPage(page);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the SearchView's default handling, so only a
                // submit starts a search.
                return false;
            }
        });
    }

    /**
     * The parameter hides the field of the same name; callers pass the field's value after
     * changing it.
     */
    private void loadPage(int page) {
        goodsSearchPresenter.searchGoods(keyword, page);
    }


    @SuppressLint("UseSparseArrays")
    private void initRecyclerView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getLong("shopId");
            keyword = bundle.getString("searchStr", "");
        }
        goodsList = new ArrayList<>();

        adapter = new MoreGoodAdapter(this, goodsList, new HashMap<>());
        // The RecyclerView gets the wrapper rather than the goods adapter; the FooterStateHelper
        // calls below work on this RecyclerView's footer.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvSearch.setAdapter(wrapperAdapter);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addOnScrollListener(scrollListener);
        loadPage(page);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(SearchDirGoodsActivity.this, GoodDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped item's goods id under the goodId key.
                bundle.putLong("goodId", adapter.getData().get(position).getGoodsId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A request is already in flight, so another bottom-scroll must not request a further
            // page.
            if (FooterStateHelper.getFooterState(rvSearch) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: with a count of 25 and 8 items loaded, the next page is requested; once 25
            // are loaded, the end footer shows instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(SearchDirGoodsActivity.this, rvSearch, 10, LoadingFooter.LoadState.Loading, null);
                page += 1;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(SearchDirGoodsActivity.this, rvSearch, 10, LoadingFooter.LoadState.TheEnd, null);
            }

        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(SearchDirGoodsActivity.this, rvSearch, 10, LoadingFooter.LoadState.Loading, null);
            // The footer is set to Loading first, so onLoadNextPage won't start a parallel request
            // during the retry.
            loadPage(++page);
        }
    };


    @Override
    public void showGoodsQueryList(BaseLatestBean<GoodsQuery> bean) {
        // presenter is the inherited BaseActivity field, not goodsSearchPresenter.
        presenter.hideLoading();
        // The server total is compared with loadedCount in onLoadNextPage to decide whether more
        // pages exist.
        totalCount = bean.data.getCount();
        goodsList.addAll(bean.data.getGoodsList());
        adapter.notifyDataSetChanged();
        // Taken from the list size after appending, so it counts every page loaded since the last
        // submit.
        loadedCount = goodsList.size();
        // Resetting to Normal lets the next bottom-scroll pass the Loading check in
        // onLoadNextPage.
        FooterStateHelper.setFooterState(rvSearch, LoadingFooter.LoadState.Normal);
        // Only an empty first page means no matches; an empty later page just adds nothing.
        if (bean.data.getGoodsList().size() == 0&&page==1) {
            showMessage("无相应的商品");
        }
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // step back so the retry footer reloads the page that failed
        page--;
        // The error footer carries retryListener; for example, a failed page 3 request leaves page
        // at 2, and the retry asks for 3 again.
        FooterStateHelper.updateFooter(this, rvSearch, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }


}
