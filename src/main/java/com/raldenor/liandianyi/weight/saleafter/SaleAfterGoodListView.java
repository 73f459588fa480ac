/*
 * A swipe-refreshable, paged list of after-sale goods for one category pair, which starts loading
 * page 1 in its constructor. Scrolling to the end asks the presenter for the next page while
 * loadedCount is below totalCount. The footer's Loading state blocks a second request until
 * onDataLoaded resets the footer to Normal. loadData handles a failed load by rolling the page
 * back and offering a retry through the error footer, and a refresh clears the list and starts
 * again at page 1.
 */
package com.raldenor.liandianyi.weight.saleafter;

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
import com.raldenor.liandianyi.activity.shop.SaleAfterReasonActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.SaleAfterGoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.BuyGoodData;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.raldenor.liandianyi.shop.aftersale.SaleAfterContract;
import com.raldenor.liandianyi.presenter.shop.SaleAfterGoodListPresenter;
import com.raldenor.liandianyi.weight.BaseLinearLayout;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后列表页面
 */
public class SaleAfterGoodListView extends BaseLinearLayout implements SaleAfterContract.SaleAfterContractView {

    @BindView(R.id.myorderfralv)
    RecyclerView listView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    private Context context;

    private SaleAfterGoodListRecycleAdapter adapter;
    private SaleAfterGoodListPresenter presenter;

    /**
     * The page last requested, counting from 1; it moves forward before each request and back by
     * one on failure.
     */
    private int currentPage = 1;
    /**
     * The number of items in dataList after the last successful load; comparing it with
     * totalCount, the count from the last reply, decides whether more pages exist.
     */
    private int loadedCount;
    private int totalCount;

    private long categoryId;
    private long category2Id;

    private List<SaleAfterData.ListBean> dataList = new ArrayList<>();


    public SaleAfterGoodListView(Context context, long categoryId, long category2Id, BuyGoodData buyGoodData) {
        super(context);
        this.context = context;
        this.categoryId = categoryId;
        this.category2Id = category2Id;
        initView();
    }

    /**
     * scrollListener and retryListener are field initializers, which run before the constructor
     * body, so both are already assigned when this method uses them.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.myorderfra, this, true);
        ButterKnife.bind(this, view);

        presenter = new SaleAfterGoodListPresenter(this);
        presenter.accept(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                loadPage(currentPage);
            }
        });

        adapter = new SaleAfterGoodListRecycleAdapter(context, dataList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //点击条目
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes dataList directly because the adapter was built over this same
                // list; the item must be Serializable at runtime or the cast throws.
                bundle.putSerializable("good", (Serializable) dataList.get(position));
                intent.putExtras(bundle);
                intent.setClass(context, SaleAfterReasonActivity.class);
                context.startActivity(intent);
            }
        });


        loadPage(currentPage);
    }

    public void loadPage(int page) {
        loadingDialog.showLoading("正在加载");
        presenter.loadSaleAfterGoodList(categoryId, category2Id, page);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<SaleAfterData> baseData) {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        totalCount = baseData.data.getCount();
        dataList.addAll(baseData.data.getList());
        loadedCount = dataList.size();
        // Returning the footer to Normal ends the Loading state that onLoadMore checks, so the
        // next scroll to the end can request another page.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        loadingDialog.hideLoading();
        refreshLayout.setRefreshing(false);
        // Steps back the page advanced in onLoadMore; the retry listener steps forward to it again.
        currentPage--;

        // With fewer than 10 items in the list, updateFooter shows no footer, so no retry target
        // appears. For example, a first-page failure moves currentPage from 1 to 0, and a retry
        // moves it back to 1.
        FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++currentPage);
        }
    };

    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(listView);
            // A footer in Loading means a request is still pending, so repeated scroll callbacks
            // start no duplicate loads.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // For example, with totalCount 25 and pages of 10, 10 and 5 items, loadedCount reaches
            // 10 and then 20, so pages 2 and 3 are requested; at 25 the footer shows TheEnd.
            if (loadedCount < totalCount) {
                //显示加载中的footer
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                loadPage(currentPage);
            } else {
                //已经显示全部数据
                FooterStateHelper.updateFooter(context, listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
}
