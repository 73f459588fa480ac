/*
 * Shows one second-level category's goods as a paged list with pull-to-refresh. The constructor
 * inflates the layout, binds the views, creates the presenter and requests page 1. Results come
 * back through onDataLoaded, which appends to goodsList. Failures come back through loadData,
 * which steps pageIndex back and shows a retry footer. Scrolling to the end requests the next page
 * while loadedCount is below totalCount, and pull-to-refresh clears the list and starts again at
 * page 1.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.GoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.BuyGoodData;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.contract3.GoodsSearchContract;
import com.raldenor.liandianyi.presenter5.GoodsQueryPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodListView extends BaseLinearLayout implements GoodsSearchContract.GoodsSearchContractView {
    @BindView(R.id.myorderfralv)
    RecyclerView listView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * The adapter is built on this same list instance, so it must be changed in place with clear
     * and addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();
    private GoodsQueryPresenter presenter;
    private Context context;
    /**
     * Taken from the BuyGoodData passed in and handed unchanged to the adapter; the caller may
     * give the same BuyGoodData to several pages, which then share one map.
     */
    private Map<Long, ShopGoods> goodsMap;
    private GoodListRecycleAdapter adapter;
    /**
     * This is the 1-based page of the latest request. A failure steps it back so that a retry asks
     * for the same page again.
     */
    private int pageIndex = 1;
    /**
     * This holds the total count from the latest response and is overwritten on every page.
     * loadedCount is the list size after appending, and the two are compared to decide whether
     * more pages exist.
     */
    private int totalCount;
    private int loadedCount;
    private long categoryId;
    private long category2Id;

    public GoodListView(Context context, long categoryId, long category2Id, BuyGoodData buyGoodData) {
        super(context);
        this.context = context;
        goodsMap = buyGoodData.getMap();
        this.categoryId = categoryId;
        this.category2Id = category2Id;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.myorderfra, this, true);
        ButterKnife.bind(this, view);
        presenter = new GoodsQueryPresenter(this);
        presenter.accept(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and notifying before resetting to page 1 keeps old rows from
                // mixing with the fresh first page when it arrives.
                goodsList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        adapter = new GoodListRecycleAdapter(context, goodsList, goodsMap);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(linearLayoutManager);
        listView.addOnScrollListener(loadMoreListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The click position is used directly as an index into goodsList to pick the goods
                // id passed to the detail screen.
                bundle.putSerializable("goodId", goodsList.get(position).getGoodsId());
                intent.putExtras(bundle);
                intent.setClass(getContext(), GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });
        loadPage(pageIndex);
    }

    public void loadPage(int page) {
        loadingDialog.showLoading("正在加载");
        presenter.loadGoods(categoryId, category2Id, page);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<GoodsQuery> result) {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        totalCount = result.data.getCount();
        goodsList.addAll(result.data.getGoodsList());
        loadedCount = goodsList.size();
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // This undoes the increment made before the request. If page 3 fails, pageIndex goes back
        // to 2 and retryListener's ++pageIndex asks for 3 again. A failed refresh goes from 1 to 0
        // and its retry asks for 1.
        pageIndex--;
        FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(listView);
            // While the footer shows Loading a request is already pending, so further scroll
            // events are ignored instead of requesting extra pages.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // With totalCount 25 and 20 loaded, the next page is requested; once 25 are loaded the
            // footer switches to TheEnd and no request is made.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex++;
                loadPage(pageIndex);
            } else {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(context,
                    listView, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++pageIndex);
        }
    };
}
