/*
 * Shows a paged list of order counts per sender for a status and time range taken from the
 * launching intent, and opens a per-sender order screen when an item is tapped. onCreate binds
 * views, creates the presenter and calls initViews, which reads the extras, wires up the list and
 * requests page 1. Results arrive in showDirOrderSend, which appends them to orderList.
 * showLoading handles a failed request by rolling page back and offering a retry footer. The
 * scroll listener and the retry button share page, loadedCount and totalCount to decide whether
 * another page is requested.
 */
package com.raldenor.liandianyi.activity.director.statictics;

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
import com.raldenor.liandianyi.adapter.director.DirOrderSenderAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.raldenor.liandianyi.contract.DirOrderSendContract;
import com.raldenor.liandianyi.presenter2.DirOrderSenderPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirectorOrderSenderActivity extends BaseActivity implements DirOrderSendContract.View2 {
    @BindView(R.id.rv_dirOrder_sender)
    RecyclerView rvSender;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private DirOrderSenderAdapter adapter;
    private List<DirOrderSendData.ListBean> orderList;
    private DirOrderSenderPresenter presenter;
    /**
     * Holds the page most recently requested; it is incremented before each further request and
     * decremented on failure.
     */
    private int page = 1;
    private Long startTime,endTime;
    private int orderStatus;
    /**
     * loadedCount is the list size after the last response and totalCount is the count the server
     * reported; comparing them decides whether more pages exist.
     */
    private int loadedCount = 0,totalCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_order_sender);
        // Binding must happen before initViews, which dereferences the bound views.
        ButterKnife.bind(this);
        presenter = new DirOrderSenderPresenter(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            tvTitle.setText(bundle.getString("title"));
            // Missing keys give the Bundle default of 0, so the status and both times fall back to
            // 0.
            orderStatus = bundle.getInt("orderStatus");
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
        }
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirectorOrderSenderActivity.this);
            }
        });
        orderList = new ArrayList<>();
        adapter = new DirOrderSenderAdapter(this,orderList);
        rvSender.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvSender.setAdapter(wrapperAdapter);
        rvSender.addOnScrollListener(this.scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("startTime",startTime);
                bundle.putLong("endTime",endTime);
                bundle.putInt("orderType",orderStatus);
                bundle.putString("title",tvTitle.getText().toString());
                // The tapped sender's courier id becomes the userId that the statistics screen
                // filters by. The status is sent under the key orderType, which matches what that
                // screen reads.
                bundle.putLong("userId",orderList.get(position).getCourierId());
                intent.putExtras(bundle);
                intent.setClass(DirectorOrderSenderActivity.this,DirectorOrderStatisticsActivity.class);
                startActivity(intent);
            }
        });
        loadOrders(page);
    }

    private void loadOrders(int page) {
        // The base activity's presenter shows the loading indicator, while the local presenter
        // performs the fetch.
        super.presenter.showLoading("正在加载");
        presenter.getDirOrderSender(startTime, endTime, orderStatus, page);
    }

    @Override
    public void showDirOrderSend(BaseLatestBean<DirOrderSendData> bean) {
        super.presenter.hideLoading();
        // Results are appended rather than replaced, so pages accumulate in the order they arrive.
        orderList.addAll(bean.data.getList());
        totalCount = bean.data.getCount();
        loadedCount = orderList.size();
        FooterStateHelper.setFooterState(rvSender, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        // Rolls page back so the retry listener's pre-increment asks for the same page again. For
        // example, page 3 fails, page becomes 2, and retry requests 3.
        page--;
        FooterStateHelper.updateFooter(this, rvSender, 10,
                LoadingFooter.LoadState.NetWorkError, retryListener);
    }
    /**
     * This field is initialised with the instance, before onCreate runs, so initViews can register
     * it.
     */
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvSender);
            // Returns while a request is in flight, so repeated scroll events do not fire
            // duplicate loads.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // For example, with 20 of 35 loaded the next page is requested; with 35 of 35 the end
            // footer is shown instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(DirectorOrderSenderActivity.this,
                        DirectorOrderSenderActivity.this.rvSender,
                        10,
                        LoadingFooter.LoadState.Loading, null);
                page++;
                loadOrders(page);
            } else {
                FooterStateHelper.updateFooter(DirectorOrderSenderActivity.this,
                        DirectorOrderSenderActivity.this.rvSender,
                        10,
                        LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(DirectorOrderSenderActivity.this, rvSender,
                    10, LoadingFooter.LoadState.Loading, null);
            // The pre-increment restores the page that showLoading decremented.
            loadOrders(++page);
        }
    };
}
