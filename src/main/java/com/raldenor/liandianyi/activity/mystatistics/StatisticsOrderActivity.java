/*
 * Lists, page by page, the orders for the time range and orderType given in the intent extras.
 * onCreate binds the views, creates the presenter and calls its accept with this activity, then
 * initList reads the extras, sets up the list and requests page 1. When scrolling reaches the end,
 * loadMoreListener either marks the footer TheEnd once loadedCount has reached total, or steps
 * page and requests the next page. Responses come back through onDataLoaded, which appends rows
 * and refreshes both counters, or through loadData, which rolls page back and shows a retry
 * footer.
 */
package com.raldenor.liandianyi.activity.mystatistics;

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
import com.raldenor.liandianyi.statistics.AllOrderContract;
import com.raldenor.liandianyi.statistics.presenter.StatisticsAllOrderPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据传过来的时间和 orderType 查询条件，获取这段时间内的订单统计信息
 * 传过来的数据为      title 标题  startTime 开始时间  endTime 结束时间   orderType 查询条件
 */
public class StatisticsOrderActivity extends BaseActivity implements AllOrderContract.AllOrderContractView {
    @BindView(R.id.rv_dateAndOrder)
    RecyclerView rvDateAndOrder;
    @BindView(R.id.tv_title_dateAndOrder)
    TextView tvTitleDateAndOrder;
    @BindView(R.id.toobar)
    Toolbar toolbar;
    private StatisticsAllOrderPresenter statisticsAllOrderPresenter;
    private long startTime;
    private long endTime;
    /**
     * The adapter shares this list. onDataLoaded appends to this same instance and then notifies
     * the adapter, so the adapter sees each new page.
     */
    List<AllOrderData.ListBean>orders;
    ManAndSenderAdapter adapter;
    /**
     * Holds the row count reported by the server, read again on every response. Both counters
     * start at 0, so a load-more event before the first response finds loadedCount >= total and
     * shows TheEnd.
     */
    private int total=0;
    private int loadedCount = 0;
    private int orderType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_order);
        ButterKnife.bind(this);
        statisticsAllOrderPresenter = new StatisticsAllOrderPresenter(this);
        statisticsAllOrderPresenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(StatisticsOrderActivity.this);
            }
        });
        initList();
    }
    /**
     * One-based page number. onLoadMore increments it before requesting, and loadData rolls it
     * back on failure.
     */
    private int page=1;

    private void initList() {
        // Without extras, startTime, endTime and orderType stay 0 and the title keeps its layout
        // text.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            String title=bundle.getString("title");
             startTime=bundle.getLong("startTime");
             endTime=bundle.getLong("endTime");
            tvTitleDateAndOrder.setText(title);
            orderType = bundle.getInt("orderType");
        }
        orders = new ArrayList<>();
        adapter = new ManAndSenderAdapter(this, orders);
        rvDateAndOrder.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDateAndOrder.setAdapter(wrapperAdapter);
        rvDateAndOrder.addOnScrollListener(loadMoreListener);
        loadPage(page);
    }
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            //检查加载状态
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvDateAndOrder);
            // While a request is in flight the footer reads Loading, so repeated scroll events
            // neither step page again nor fire a second request.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            //判断是否已加载完毕
            if (loadedCount >= total) {
                FooterStateHelper.updateFooter(StatisticsOrderActivity.this, rvDateAndOrder, 10, LoadingFooter.LoadState.TheEnd, null);
            } else {
                //设置加载进图为加载中
                FooterStateHelper.updateFooter(StatisticsOrderActivity.this, rvDateAndOrder, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                //加载下一页数据
                loadPage(page);
            }
        }
    };
    private void loadPage(int page) {
        // The result comes back through onDataLoaded on success or through loadData on failure.
        presenter.showLoading("正在加载");
        statisticsAllOrderPresenter.loadAllOrderStatistics(startTime, endTime, orderType, page);
    }
    /**
     * Together with the page-- in loadData, the pre-increment in this listener requests the same
     * page that failed.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //将状态设置为加载中
            FooterStateHelper.updateFooter(StatisticsOrderActivity.this, rvDateAndOrder, 10, LoadingFooter.LoadState.Loading, null);
            //加载页面
            loadPage(++page);
        }
    };

    @Override
    public void onDataLoaded(BaseLatestBean<AllOrderData> latestBean) {
        presenter.hideLoading();
        orders.addAll(latestBean.data.getList());
        // Example: with a count of 25 and responses of 10, 10 and 5 rows, loadedCount reaches 25
        // and the next scroll marks the footer TheEnd.
        loadedCount = orders.size();
        total = latestBean.data.getCount();
        // Resetting the footer to Normal clears the Loading state, so the next onLoadMore can get
        // past its in-flight check.
        FooterStateHelper.setFooterState(rvDateAndOrder, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        presenter.hideLoading();
        // Undoes the increment from onLoadMore. The retry listener attached here steps page
        // forward again to request the failed page.
        page--;
        FooterStateHelper.updateFooter(StatisticsOrderActivity.this, rvDateAndOrder, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
