/*
 * Shows one category's goods as a paged, swipe-refreshable RecyclerView list. The constructor
 * stores the shop and category ids, then inflates and binds the layout, registers with the
 * callback dispatcher, builds the presenter and requests page 1. Each response arrives in
 * onDataLoaded, which appends to goodsList. refresh() handles a failed request, and onFinish and
 * pull-to-refresh clear the list and start again from page 1. pageIndex, loadedCount and
 * totalCount together decide whether reaching the end of the list requests another page or shows
 * the end footer.
 */
package com.raldenor.liandianyi.weight.shoporder;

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

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.send.shoporder.SendGoodsDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.GoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.BuyGoodData;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.cache.CallbackDispatcher;
import com.raldenor.liandianyi.cache.Callbacks;
import com.raldenor.liandianyi.shop.category.GoodsQueryMoreContract;
import com.raldenor.liandianyi.presenter.shop2.ShopGoodsPresenter;
import com.raldenor.liandianyi.weight.BaseLinearLayout;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopOrderGoodListView extends BaseLinearLayout implements Callbacks.Callback, GoodsQueryMoreContract.GoodsQueryMoreContractView {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.myorderfralv)
    RecyclerView listView;

    private long shopId;

    private long category2Id;


    /**
     * Total reported by the latest response. It is compared with loadedCount to decide whether
     * more pages exist.
     */
    private int totalCount;

    /**
     * Size of goodsList after the last successful load, so it counts items from every page loaded
     * so far.
     */
    private int loadedCount;

    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();

    /**
     * One-based page number, advanced before a next-page request and decremented by refresh()
     * after a failure.
     */
    private int pageIndex = 1;

    private GoodListRecycleAdapter adapter;

    private Map<Long, ShopGoods> goodsMap;
    private long categoryId;
    private ShopGoodsPresenter presenter;

    private Context context;
    /**
     * data must not be null, because its map is read immediately.
     */
    public ShopOrderGoodListView(Context context,long categoryId,long category2Id,BuyGoodData data,long shopId) {
        super(context);
        this.context = context;
        this.goodsMap = data.getMap();
        this.categoryId = categoryId;
        this.category2Id = category2Id;
        this.shopId = shopId;
        initViews();
    }

    private void initViews() {
        // With attachToRoot true, inflate adds the layout to this view and returns this view, so
        // ButterKnife finds both ids beneath it.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.myorderfra,this,true));
        CallbackDispatcher.getInstance().setCallback(this);
        presenter = new ShopGoodsPresenter(this);
        presenter.accept(this);
        // adapter is only assigned further down, but this listener runs on a user gesture after
        // initViews has finished. Clearing first keeps the new page 1 from being appended to stale
        // items.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                goodsList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                loadGoods(pageIndex);
            }
        });
        adapter = new GoodListRecycleAdapter(context,goodsList,shopId);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addOnScrollListener(loadMoreListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes goodsList directly. The detail screen receives the goods id and
                // shop id as long extras named goodId and shopId.
                bundle.putLong("goodId", goodsList.get(position).getGoodsId());
                bundle.putLong("shopId", shopId);
                intent.putExtras(bundle);
                intent.setClass(getContext(), SendGoodsDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // The first request is made only after the adapter, scroll listener and click listener are
        // all in place.
        loadGoods(pageIndex);



    }

    /**
     * Shows the loading dialog, then asks the presenter for the given page. The outcome comes back
     * through onDataLoaded on success or refresh() on failure.
     */
    public void loadGoods(int pageIndex){
        loadingDialog.showLoading("正在加载");
        presenter.loadShopGoods(shopId,categoryId,category2Id,pageIndex);
    }

    // Loads the next page when scrolled to the end, or shows the end footer once all goods are loaded.
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // While the footer shows Loading, a request is already pending, so further end-of-list
            // events are ignored rather than requesting the same page twice.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading) {
                return;
            }


            // For example, with 20 of 25 goods loaded after page 2, pageIndex becomes 3 and page 3
            // is requested. Once loadedCount reaches 25, the end footer is shown instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(context,listView, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex = pageIndex + 1;
                loadGoods(pageIndex);
            } else {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    private OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
            // The increment is done before the call because refresh() decremented pageIndex on
            // failure. For example, if page 3 fails, pageIndex drops to 2 and the retry requests
            // page 3 again.
            loadGoods(++pageIndex);
        }
    };

    @Override
    public void onDataLoaded(BaseLatestBean<GoodsQuery> result) {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // totalCount is replaced on every response, while goods are appended to the list, so
        // loadedCount grows page by page.
        totalCount = result.data.getCount();
        goodsList.addAll(result.data.getGoodsList());
        adapter.notifyDataSetChanged();
        loadedCount = goodsList.size();
        // Resetting the footer to Normal lets the scroll listener's Loading check pass for the
        // next page.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
    }

    // Load failed: roll back the page counter and offer a retry in the footer.
    @Override
    public void refresh() {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        pageIndex --;
        // retryListener is attached to the error footer, so tapping it requests the failed page
        // again.
        FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
    @Override
    public void onFinish() {
        // Same reset as pull-to-refresh: the list is cleared and the adapter notified, then page 1
        // is requested again.
        goodsList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        loadGoods(pageIndex);
    }
}
