/*
 * Lists one user's orders for an order type and time range passed in the intent, loading them page
 * by page as the list scrolls. onCreate binds views and builds the presenter, then initViews reads
 * the extras, wires the adapter and scroll listener, and requests page 1. showAllOrders appends
 * each page of results and records the reported count. showLoading handles a failure by stepping
 * page back and showing a retry footer. The fields page, loadedCount and totalPages are shared by
 * those callbacks and by the scroll and retry listeners.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.statistics.ManAndSenderAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.AllOrderData;
import com.raldenor.liandianyi.contract.AllOrderContract;
import com.raldenor.liandianyi.presenter2.OrderListPresenterImpl;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirectorOrderStatisticsActivity extends BaseActivity implements AllOrderContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_dirDateAndOrder)
    RecyclerView rvDateAndOrder;

    private OrderListPresenterImpl presenter;
    private Long startTime, endTime;
    private long userId;
    private int orderType;
    /**
     * Filled from the response count and compared against loadedCount, the number of items held,
     * to tell whether more can be fetched.
     */
    private int totalPages = 0;
    private int loadedCount = 0;
    private List<AllOrderData.ListBean> orderList;
    /**
     * The last requested page, starting at 1.
     */
    private int page = 1;
    ManAndSenderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_order_statistics);
        ButterKnife.bind(this);
        presenter = new OrderListPresenterImpl(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            tvTitle.setText(bundle.getString("title"));
            orderType = bundle.getInt("orderType");
            // These keys match the ones the sender screen puts in its extras; absent keys read as
            // 0.
            userId = bundle.getLong("userId");
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
        }
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirectorOrderStatisticsActivity.this);
            }
        });
        orderList = new ArrayList<>();
        adapter = new ManAndSenderAdapter(this,orderList);
        rvDateAndOrder.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDateAndOrder.setAdapter(wrapperAdapter);
        // The listener field is already set, since field initializers run before onCreate.
        rvDateAndOrder.addOnScrollListener(this.scrollListener);
        loadOrders(page);

    }
    @Override
    public void showAllOrders(BaseLatestBean<AllOrderData> bean) {
        super.presenter.hideLoading();
        // Appending keeps earlier pages visible, while the count is overwritten by each response.
        orderList.addAll(bean.data.getList());
        totalPages = bean.data.getCount();
        loadedCount = orderList.size();
        FooterStateHelper.setFooterState(rvDateAndOrder, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        // Rolls back the page that failed so that retry's ++page requests it again. For example,
        // page 2 fails, page becomes 1, and retry loads 2.
        page--;
        FooterStateHelper.updateFooter(this, rvDateAndOrder, 10,
                LoadingFooter.LoadState.NetWorkError, retryListener);
    }
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvDateAndOrder);
            // Skips while the footer shows Loading, so scrolling during a load does not start
            // another request.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // For example, with 30 loaded of 30 reported, the end footer shows and no request is
            // made.
            if (loadedCount < totalPages) {
                FooterStateHelper.updateFooter(DirectorOrderStatisticsActivity.this,
                        DirectorOrderStatisticsActivity.this.rvDateAndOrder,
                        10,
                        LoadingFooter.LoadState.Loading, null);
                page++;
                loadOrders(page);
            } else {
                FooterStateHelper.updateFooter(DirectorOrderStatisticsActivity.this,
                        DirectorOrderStatisticsActivity.this.rvDateAndOrder,
                        10,
                        LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(DirectorOrderStatisticsActivity.this, rvDateAndOrder,
                    10, LoadingFooter.LoadState.Loading, null);
            // This pre-increment pairs with the decrement in showLoading.
            loadOrders(++page);
        }
    };

    private void loadOrders(int page) {
        // The loading indicator comes from the base activity's presenter, and the data comes from
        // the local one.
        super.presenter.showLoading("正在加载");
        presenter.loadOrders(userId,startTime,endTime,orderType,page);
    }
}
