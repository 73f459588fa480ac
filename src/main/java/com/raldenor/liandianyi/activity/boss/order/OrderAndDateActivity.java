/*
 * Shows a paged list of per-date order entries for the time range and order status passed in the
 * launching intent, and opens a detail screen when a date is tapped. onCreate binds the views,
 * creates the presenter and attaches this screen to it, then initViews reads the extras, wires the
 * list and requests page 1. Results arrive in showDailyOrders, which appends to orderList and
 * updates totalCount and loadedCount; the scroll listener compares those two to decide whether to
 * ask for another page. On a failed page, showLoading steps currentPage back and shows a retry
 * footer whose listener requests that page again.
 */
package com.raldenor.liandianyi.activity.boss.order;

import android.content.Intent;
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
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.boss.DateAndOrderAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.contract.main.version.order.OrderDailyContract;
import com.raldenor.liandianyi.presenter.version.boss.order.OrderDateStatisticsPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单日期列表
 */

public class OrderAndDateActivity extends BaseActivity implements OrderDailyContract.View2{
    private int unusedFlag = 0;
    /**
     * 总数据量
     */
    private int totalCount = 0;
    /**
     * 当前已加载数据量
     */
    private int loadedCount = 0;
    /**
     * Page last requested: it starts at 1 to match the first loadPage(1), moves forward before
     * each further request and moves back when one fails.
     */
    private int currentPage = 1;
    private int orderStatus;

    /**
     * Range sent with every page request; both stay 0 when the intent carries no extras.
     */
    private long startTime;
    private long endTime;

    @BindView(R.id.rv_dateAndOrder)
    RecyclerView rvDateAndOrder;
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_dateAndOrder)
    TextView tvTitleDateAndOrder;
    private OrderDateStatisticsPresenter orderDateStatisticsPresenter;
    DateAndOrderAdapter adapter;
    List<OrderAndDateData.ListBean> orderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_and_order);
        ButterKnife.bind(this);

        orderDateStatisticsPresenter = new OrderDateStatisticsPresenter(this);
        // The presenter is created and given this view before initViews, because initViews ends
        // with the first page request, whose results come back through this view.
        orderDateStatisticsPresenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(OrderAndDateActivity.this);
            }
        });

        initViews();
    }

    private void initViews() {
        Bundle extras = getIntent().getExtras();
        // Without extras the title stays unset, and startTime, endTime and orderStatus keep their
        // default of 0.
        if (extras!=null){
            String title = extras.getString("title");
            startTime = extras.getLong("startTime");
            endTime = extras.getLong("endTime");
            orderStatus = extras.getInt("orderStatus");

            tvTitleDateAndOrder.setText(title);
        }

        orderList = new ArrayList<>();
        adapter = new DateAndOrderAdapter(this,orderList);
        rvDateAndOrder.setLayoutManager(new LinearLayoutManager(this));
        rvDateAndOrder.addItemDecoration(new SpaceItemDecoration(20));;
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDateAndOrder.setAdapter(wrapperAdapter);
        rvDateAndOrder.addOnScrollListener(loadMoreListener);

        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(OrderAndDateActivity.this,OrderOverviewAndDateActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes orderList, which the adapter shares. The tapped entry's
                // create date goes under the key "data" together with the same orderStatus, the
                // two keys OrderOverviewAndDateActivity reads.
                bundle.putString("data",orderList.get(position).getCreateDate());
                bundle.putInt("orderStatus",orderStatus);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        loadPage(1);
    }
    /**
     * 触发加载的临界点
     */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // Scroll callbacks can fire again and again near the list's end. While the footer
            // shows Loading a request is already out, so a second one would fetch the same page
            // twice.
            if (FooterStateHelper.getFooterState(rvDateAndOrder) == LoadingFooter.LoadState.Loading){
                //正在加载中,直接return
                return;
            }
            // More remains while fewer items are held than the server's count. With a count of 25
            // and 10 loaded, the next page is requested; once all 25 are loaded, the footer
            // switches to TheEnd.
            if(loadedCount < totalCount) {
                FooterStateHelper.updateFooter(OrderAndDateActivity.this,rvDateAndOrder,10,LoadingFooter.LoadState.Loading,null);
                currentPage++;
                loadPage(currentPage);
            }else {
                FooterStateHelper.updateFooter(OrderAndDateActivity.this,rvDateAndOrder,10,LoadingFooter.LoadState.TheEnd,null);
            }
        }
    };
    /**
     * 请求失败,点击重试
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //重新开始加载数据
            FooterStateHelper.updateFooter(OrderAndDateActivity.this,rvDateAndOrder,10,LoadingFooter.LoadState.Loading,null);
            // After the failure, showLoading already stepped currentPage back, so this increment
            // returns it to the page that failed. If page 3 fails, currentPage becomes 2, and the
            // retry makes it 3 again.
            currentPage++;
            loadPage(currentPage);
        }
    };

    /**
     * 开始加载
     */
    private void loadPage(int currentPage) {
        orderDateStatisticsPresenter.loadOrderDateStatistics(startTime,endTime,orderStatus,currentPage);
    }

    @Override
    public void showDailyOrders(BaseLatestBean<OrderAndDateData> data) {
        // Pages are appended, never replaced, so loadedCount becomes the running total across all
        // pages received so far.
        orderList.addAll(data.data.getList());
        totalCount = data.data.getCount();
        loadedCount = orderList.size();
        // Moving the footer out of Loading lets the scroll listener request the next page again.
        FooterStateHelper.setFooterState(rvDateAndOrder,LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Undoes the increment made before the request, so the retry footer asks for the same
        // page. If the first page fails, currentPage drops to 0 and a retry brings it back to 1.
        currentPage--;
        FooterStateHelper.updateFooter(this,rvDateAndOrder,10,LoadingFooter.LoadState.NetWorkError,retryListener);
    }
}
