/*
 * Shows a paged list of client order records for a time range and query type passed in the intent.
 * initList reads the extras, attaches an adapter over orderList and an endless-scroll listener,
 * and then requests page 1. Each response appends to orderList and updates the loaded and total
 * counts, which decide whether scrolling asks for another page. The presenter reports success
 * through onDataLoaded and failure through loadData, which steps the page back and shows a retry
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
import com.raldenor.liandianyi.adapter.statistics.ClientOrNotAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.statistics.ClientData;
import com.raldenor.liandianyi.statistics.ClientDataContract;
import com.raldenor.liandianyi.statistics.presenter.StatisticsClientPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderNotActivity extends BaseActivity implements ClientDataContract.ClientDataContractView {

    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_clientOrderNot)
    RecyclerView rvClientNot;
    private long startTime;
    private long endTime;
    private int queryType;          // 查询类型
    private List<ClientData.ListBean> orderList;
    ClientOrNotAdapter adapter;
    private StatisticsClientPresenter statisticsPresenter;

    /**
     * totalCount comes from the count in each response and loadedCount from the list size. Both
     * start at 0, so reaching the end before the first response arrives finds nothing more to load
     * and shows TheEnd.
     */
    private int totalCount = 0;     // 已存在的数据
    private int loadedCount = 0;    // 已经加载的数据
    /**
     * Page numbers start at 1 and track the last page requested.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_order_not);
        ButterKnife.bind(this);

        statisticsPresenter = new StatisticsClientPresenter(this);
        statisticsPresenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ClientOrderNotActivity.this);
            }
        });

        initList();

    }

    private void initList() {
        //  初始化的查询条件

        String title = null;
        Bundle extras = getIntent().getExtras();
        // Without extras the title stays null, and the time range and query type keep their
        // default of 0 for the first request.
        if (null != extras) {
            title = extras.getString("title");
            startTime = extras.getLong("startTime");
            endTime = extras.getLong("endTime");
            queryType = extras.getInt("qryOrder");
        }
        tvTitle.setText(title);

        orderList = new ArrayList<>();
        adapter = new ClientOrNotAdapter(this, orderList);
        rvClientNot.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvClientNot.setAdapter(wrapperAdapter);
        // The listener is a field initializer, so it already exists when initList registers it
        // here.
        rvClientNot.addOnScrollListener(scrollListener);

        loadPage(queryType,pageIndex);
    }

    private EndlessScrollListener scrollListener = new EndlessScrollListener(){
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A page already in flight blocks another request, so repeated end-of-list events do
            // not load the same page twice.
            LoadingFooter.LoadState loadState = FooterStateHelper.getFooterState(rvClientNot);
            if (loadState == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: with a count of 25 and 10 rows per response, pages 2 and 3 are requested as
            // scrolling reaches the end. After page 3, loadedCount is 25, so the next end-of-list
            // shows TheEnd instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ClientOrderNotActivity.this, rvClientNot, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex += 1;
                loadPage(queryType,pageIndex);
            } else {
                FooterStateHelper.updateFooter(ClientOrderNotActivity.this, rvClientNot, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * 监听 加载失败的点击事件
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Steps pageIndex forward again, so the page that failed (loadData stepped it back) is
            // requested again.
            FooterStateHelper.updateFooter(ClientOrderNotActivity.this, rvClientNot, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(queryType,++pageIndex);
        }
    };


    /**
     *  请求一页数据
     * @param pageIndex
     */
    private void loadPage(int queryType,int pageIndex) {
        // The loading indicator shown here is hidden again by either onDataLoaded or loadData.
        presenter.showLoading("正在加载");
        statisticsPresenter.loadClientStatistics(startTime,endTime,queryType,pageIndex);
    }

    /**
     *  数据加载后的显示
     * @param clientData
     */
    @Override
    public void onDataLoaded(BaseLatestBean<ClientData> clientData) {
        presenter.hideLoading();

        // 加载了，就得存
        orderList.addAll(clientData.data.getList());
        // Rows are appended and never replaced, so loadedCount grows by each page's size while
        // totalCount is refreshed from every response.
        loadedCount = orderList.size();
        totalCount = clientData.data.getCount();
        // Resetting the footer to Normal clears the Loading state that the scroll listener checks,
        // which allows the next page to be requested.
        FooterStateHelper.setFooterState(rvClientNot,LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadData() {
        presenter.hideLoading();
        // Example: a failure on page 3 sets pageIndex back to 2, and the retry asks for 3 again.
        // If page 1 fails, pageIndex drops to 0 and the retry requests page 1.
        pageIndex--;
        // The error footer carries retryListener, so tapping it re-requests the failed page.
        FooterStateHelper.updateFooter(this, rvClientNot, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
