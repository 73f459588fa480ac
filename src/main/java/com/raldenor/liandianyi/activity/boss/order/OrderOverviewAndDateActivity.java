/*
 * Shows a paged list of order entries for one date and order status, both read from the extras
 * under "data" and "orderStatus". onCreate binds the views, attaches this screen to its presenter
 * and calls initViews, which sets the date as the title, wires the list and requests page 1. Each
 * request shows a loading message through the inherited presenter. showOrderOverview appends
 * results and updates the counts the scroll listener compares, while showLoading handles a failed
 * page by rolling currentPage back and offering a retry footer.
 */
package com.raldenor.liandianyi.activity.boss.order;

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
import com.raldenor.liandianyi.adapter.boss.OrderOverviewAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderOverviewData;
import com.raldenor.liandianyi.contract.main.version.order.OrderOverviewContract;
import com.raldenor.liandianyi.presenter.version.boss.order.OrderOverviewPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期详情
 */

public class OrderOverviewAndDateActivity extends BaseActivity implements OrderOverviewContract.View2{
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
     * Page last requested, kept in step with the footer: it moves forward before a request and
     * back when one fails.
     */
    private int currentPage = 1;
    private int orderStatus;

    /**
     * Date string sent with every page request and shown as the title; null when the intent has no
     * extras.
     */
    private String date;

    @BindView(R.id.rv_orderOverview)
    RecyclerView rvOrderOverview;
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_OrderOverview)
    TextView tvTitleOrderOverview;

    private OrderOverviewPresenter orderOverviewPresenter;
    OrderOverviewAdapter adapter;
    List<OrderOverviewData.ListBean> orderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_and_order_overview);
        ButterKnife.bind(this);

        orderOverviewPresenter = new OrderOverviewPresenter(this);
        // The view is attached before initViews issues the first request, whose results are
        // delivered back to this screen.
        orderOverviewPresenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(OrderOverviewAndDateActivity.this);
            }
        });

        initViews();
    }

    private void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            date = extras.getString("data");
            orderStatus = extras.getInt("orderStatus");
            tvTitleOrderOverview.setText(date);
        }

        orderList = new ArrayList<>();
        adapter = new OrderOverviewAdapter(this,orderList);
        rvOrderOverview.setLayoutManager(new LinearLayoutManager(this));
        rvOrderOverview.addItemDecoration(new SpaceItemDecoration(20));;
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvOrderOverview.setAdapter(wrapperAdapter);
        rvOrderOverview.addOnScrollListener(loadMoreListener);

        loadPage(1);
    }
    /**
     * 触发加载的临界点
     */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // A request is already out while the footer reads Loading; skipping here keeps
            // repeated scroll callbacks from fetching the same page twice.
            if (FooterStateHelper.getFooterState(rvOrderOverview) == LoadingFooter.LoadState.Loading){
                //正在加载中,直接return
                return;
            }
            // Requests another page only while loadedCount is below the server's count. For
            // example, 10 of 25 continues, while 25 of 25 shows TheEnd.
            if(loadedCount < totalCount) {
                FooterStateHelper.updateFooter(OrderOverviewAndDateActivity.this,rvOrderOverview,10,LoadingFooter.LoadState.Loading,null);
                currentPage++;
                loadPage(currentPage);
            }else {
                FooterStateHelper.updateFooter(OrderOverviewAndDateActivity.this,rvOrderOverview,10,LoadingFooter.LoadState.TheEnd,null);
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
            FooterStateHelper.updateFooter(OrderOverviewAndDateActivity.this,rvOrderOverview,10,LoadingFooter.LoadState.Loading,null);
            // Returns currentPage to the page that failed, since showLoading stepped it back by
            // one: page 2 fails, it becomes 1, and retry sets it to 2.
            currentPage++;
            loadPage(currentPage);
        }
    };

    /**
     * 开始加载
     */
    private void loadPage(int currentPage) {
        // Both result callbacks call hideLoading, so each loading message shown here is hidden
        // whether the page succeeds or fails.
        presenter.showLoading("正在加载");
        orderOverviewPresenter.loadOrderOverview(date,orderStatus,currentPage);
    }


    @Override
    public void showOrderOverview(BaseLatestBean<OrderOverviewData> data) {
        presenter.hideLoading();
        // Appending keeps earlier pages, so loadedCount is the total held across all pages.
        orderList.addAll(data.data.getList());
        totalCount = data.data.getCount();
        loadedCount = orderList.size();
        FooterStateHelper.setFooterState(rvOrderOverview,LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // Cancels the increment made before the failed request, so the retry footer reloads the
        // same page.
        currentPage--;
        FooterStateHelper.updateFooter(this,rvOrderOverview,10,LoadingFooter.LoadState.NetWorkError,retryListener);
    }
}
