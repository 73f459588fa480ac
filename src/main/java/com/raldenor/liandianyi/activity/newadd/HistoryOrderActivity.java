/*
 * Shows a paged list of a shop's past orders. initView reads shopId, attaches an adapter over
 * orderList, and starts loading page 1 with the refresh spinner on. showHistoryOrders appends each
 * page and records the server's total count and how many orders are loaded. The scroll listener
 * compares these two counts to either request the next page under a loading footer or show an end
 * footer. Pull-to-refresh clears the list and counters and reloads page 1.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.newadd.HistoryOrderAdapter;
import com.raldenor.liandianyi.contract2.HistoryOrderContract;
import com.raldenor.liandianyi.bean.newadd.HistoryOrderData;
import com.raldenor.liandianyi.presenter6.HistoryOrderPresenter;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;

import java.util.ArrayList;

public class HistoryOrderActivity extends BaseActivity implements HistoryOrderContract.View2 {

    @BindView(R.id.tv_history_order_list)
    EmptyRecyclerView rvHistoryOrderList;
    @BindView(R.id.history_order_pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;
    private int pageNum = 1;
    private HistoryOrderPresenter presenter;
    private long shopId;
    /**
     * -1 is sent with every request; nothing in this class changes it.
     */
    private int orderStatus = -1;
    private HistoryOrderAdapter adapter;
    /**
     * The adapter shares this list instance, so clear or addAll followed by notifyDataSetChanged
     * updates what is shown.
     */
    private ArrayList<HistoryOrderData.ListBean> orderList;

    private int pendingCount = 0;
    private int totalCount = 0;
    private int loadedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order);
        ButterKnife.bind(this);
        presenter = new HistoryOrderPresenter(this);
        presenter.accept(this);
        initView();
    }

    private void initView() {
        // If the extra is missing, shopId is 0.
        shopId = getIntent().getLongExtra("shopId", 0);
        orderList = new ArrayList<>();
        adapter = new HistoryOrderAdapter(this, orderList);
        rvHistoryOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryOrderList.setAdapter(adapter);
        rvHistoryOrderList.addOnScrollListener(loadMoreListener);
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and resetting the counters before the reload hides stale rows and stops
                // the scroll listener from paging until the first page arrives.
                orderList.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                totalCount = 0;
                loadedCount = 0;
                loadOrders();
            }
        });
        pullDownRefresh.setRefreshing(true);
        loadOrders();
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.LoadState currentState = FooterStateHelper.getFooterState(rvHistoryOrderList);
            // If the footer is already Loading, a request is in flight, so repeated scroll events
            // do not fire duplicate loads.
            if (currentState == LoadingFooter.LoadState.Loading) {
                return;
            }

            // E.g. if the server reports 25 orders and 20 are loaded, the next page is requested;
            // once all 25 are loaded, the footer shows TheEnd instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(HistoryOrderActivity.this, rvHistoryOrderList, 10, LoadingFooter.LoadState.Loading, null);
                // The pre-increment advances the pageNum field before loadPage runs, so the field
                // holds the page being requested.
                loadPage(++pageNum);
            } else {
                FooterStateHelper.updateFooter(HistoryOrderActivity.this, rvHistoryOrderList, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    private void loadOrders() {
        presenter.loadHistoryOrders(pageNum, orderStatus, shopId);
    }

    @Override
    public void showHistoryOrders(HistoryOrderData data) {
        // Pages are appended, so a refresh depends on onRefresh having cleared the list first.
        orderList.addAll(data.getList());
        totalCount = data.getCount();
        loadedCount = orderList.size();
        // Setting the footer back to Normal lets the next scroll pass the Loading guard in
        // onLoadNextPage.
        FooterStateHelper.setFooterState(rvHistoryOrderList, LoadingFooter.LoadState.Normal);
        pullDownRefresh.setRefreshing(false);
        super.presenter.hideLoading();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        pullDownRefresh.setRefreshing(false);
    }

    @OnClick({R.id.img_history_order_back})
    public void onViewClicked() {
        finish();
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(HistoryOrderActivity.this, rvHistoryOrderList, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(pageNum);
        }
    };

    /**
     * Shows a loading message, then requests the page held in the pageNum field, which
     * onLoadNextPage advances before calling.
     */
    public void loadPage(int pageNum) {
        super.presenter.showLoading("正在加载");
        presenter.loadHistoryOrders(this.pageNum, orderStatus, shopId);
    }
}
