/*
 * Shows one sub-category's goods as a paged, pull-to-refresh list. Construction inflates the
 * layout, binds the views, wires a DirAllGoodsPresenter and requests page 1. The contract
 * callbacks then either append a page of results or roll the page back and show a retry footer.
 * The fields page, loadedCount and totalCount are shared by the scroll listener, the refresh
 * handler and both callbacks, and decide whether another page is requested. Tapping a row opens
 * GoodDetailActivity with that row's goods id.
 */
package com.raldenor.liandianyi.weight.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.sender.MoreGoodAdapter;
import com.raldenor.liandianyi.presenter.directory.DirAllGoodsPresenter;
import com.raldenor.liandianyi.shop.goods.GoodsQueryContract;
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
 *  按分类分页查询的商品列表
 */

public class DirGoodsListView extends BaseLinearLayout implements GoodsQueryContract.GoodsQueryContractView {
    @BindView(R.id.myorderfralv)
    RecyclerView listView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    private MoreGoodAdapter adapter;
    private DirAllGoodsPresenter presenter;
    /**
     * Backing list for the adapter: each page is appended, and the list is emptied only on
     * pull-to-refresh.
     */
    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * totalCount is the count reported by the last response and loadedCount is the size of
     * goodsList after it; loading more stops once the two meet.
     */
    private int totalCount;
    private int loadedCount;
    private int page = 1;
    private Map<Long, ShopGoods> goodsMap;
    private long categoryId,subCategoryId;
    private Context context;

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Skips the scroll event while a request is already in flight, so the same page is not
            // requested twice.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading)
                return;
            // For example, with 20 of 25 goods loaded and page at 2, the footer turns to Loading
            // and page 3 is requested; at 25 of 25 the footer shows TheEnd instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadGoods(page);
            } else {
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
            // Pairs with loadData, which lowered page after the failure, so this asks for the same
            // page again.
            loadGoods(++page);
        }
    };
    public DirGoodsListView(Context context, long categoryId,long subCategoryId , BuyGoodData buyGoodData) {
        super(context);
        this.context = context;
        this.goodsMap = buyGoodData.getMap();
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        initView();
    }

    /**
     * These constructors never call initView, so context, presenter and the views stay unset; only
     * the four-argument constructor produces a working list.
     */
    public DirGoodsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DirGoodsListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.myorderfra, this, true);
        ButterKnife.bind(this, view);
        presenter = new DirAllGoodsPresenter(this);
        presenter.accept(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh empties the list and restarts at page 1, so the reply refills an
                // empty list.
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
        // The first request goes out only after the adapter and scroll listener exist, because
        // onDataLoaded notifies the adapter.
        loadGoods(page);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, GoodDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("goodId", goodsList.get(position).getGoodsId());

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    private void loadGoods(int page) {
        presenter.loadAllGoods(categoryId,subCategoryId, page);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<GoodsQuery> model) {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // Each response replaces the previous total.
        totalCount = model.data.getCount();


        goodsList.addAll(model.data.getGoodsList());
        loadedCount = goodsList.size();
        // Resetting the footer to Normal lets the scroll listener request the next page again.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // Undoes the increment made before the request. A failed page 3 leaves page at 2, and a
        // failed refresh leaves it at 0, so retry requests 3 or 1 respectively.
        page--;
        FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);

    }
}
