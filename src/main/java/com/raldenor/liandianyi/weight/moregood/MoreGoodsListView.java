/*
 * Shows one sub-category of one shop's goods as a paged, pull-to-refresh list through a
 * MoreGoodsPresenter. Construction inflates the layout, binds the views, wires the presenter and
 * requests page 1. onDataLoaded appends a page, and loadData rolls the page back and offers a
 * retry footer. The fields page, loadedCount and totalCount are shared between the scroll
 * listener, the refresh handler and these callbacks.
 */
package com.raldenor.liandianyi.weight.moregood;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.sender.MoreGoodAdapter;
import com.raldenor.liandianyi.shop.category.GoodsQueryListContract;
import com.raldenor.liandianyi.presenter.shop2.MoreGoodsPresenter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.BuyGoodData;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.weight.BaseLinearLayout;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  按店铺和分类分页查询的商品列表
 */

public class MoreGoodsListView extends BaseLinearLayout implements GoodsQueryListContract.GoodsQueryListContractView {
    @BindView(R.id.myorderfralv)
    RecyclerView listView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    private MoreGoodAdapter adapter;
    private MoreGoodsPresenter presenter;
    /**
     * Backing list for the adapter: pages are appended, and it is emptied only on refresh.
     */
    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();
    private int totalCount;
    private int loadedCount;
    private int page = 1;
    private Map<Long, ShopGoods> goodsMap;
    /**
     * All three ids are passed with every page request.
     */
    private long categoryId,subCategoryId,shopId;
    private Context context;

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Ignores scroll events while a page is loading, so the same page is not requested
            // twice.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading)
                return;
            // For example, with 40 of 45 loaded and page at 4, the footer turns to Loading and
            // page 5 is requested; at 45 of 45 the footer shows TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadGoods(page);
            } else {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    /**
     * Retry resets the footer to Loading and requests the failed page again (loadData rolled it
     * back).
     */
    private OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
            loadGoods(++page);
        }
    };
    public MoreGoodsListView(Context context, long categoryId,long subCategoryId , BuyGoodData buyGoodData,long shopId) {
        super(context);
        this.context = context;
        this.goodsMap = buyGoodData.getMap();
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.shopId = shopId;
        initView();
    }



    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.myorderfra, this, true);
        ButterKnife.bind(this, view);
        presenter = new MoreGoodsPresenter(this);
        presenter.accept(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops all rows and restarts at page 1, so the reply refills an empty
                // list.
                goodsList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadGoods(page);
            }
        });
        adapter = new MoreGoodAdapter(context, goodsList, goodsMap);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addOnScrollListener(loadMoreListener);
        // Runs after the adapter and scroll listener exist, because the reply notifies the
        // adapter.
        loadGoods(page);

    }

    /**
     * Shows the loading dialog that both onDataLoaded and loadData hide again.
     */
    public void loadGoods(int page) {
        loadingDialog.showLoading("正在加载");
        presenter.loadMoreGoods(shopId,categoryId,subCategoryId, page);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<GoodsQuery> model) {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // totalCount is replaced by each response's count, while loadedCount follows the size of
        // the grown list.
        totalCount = model.data.getCount();
        goodsList.addAll(model.data.getGoodsList());
        loadedCount = goodsList.size();
        // Back to Normal, so the next scroll to the end may request another page.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // Reverses the page++ done before the request. Failing page 5 leaves page at 4, so retry
        // asks for 5 again; a failed refresh leaves 0, so retry asks for 1.
        page--;
        FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
