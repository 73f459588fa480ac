/*
 * Shows a paged, pull-to-refresh list of try-use application records. onCreate binds the views,
 * creates the presenter and requests page 1. The presenter answers through showTryUseRecord with a
 * page of data, or through showEmpty on failure. The records list and the totalCount, loadedCount
 * and pageIndex fields are shared by the refresh, scroll and retry listeners and by both
 * callbacks. Scrolling to the end asks for the next page while fewer rows are loaded than the
 * server's count, and a refresh resets everything to start again from page 1.
 */
package com.raldenor.liandianyi.activity.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.shop.TryUseRecordAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseRecordData;
import com.raldenor.liandianyi.contract.mine.TryUseRecordContract;
import com.raldenor.liandianyi.presenter4.TryUseGoodRecordPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class TryUseRecordActivity extends BaseActivity implements TryUseRecordContract.TryUseRecordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_tryUseRecord)
    RecyclerView rvRecord;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;


    private TryUseRecordAdapter adapter;
    private TryUseGoodRecordPresenter presenter;
    /**
     * Backing list handed to the adapter; it is changed in place and never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<TryUseRecordData.ListBean> records;

    private int totalCount = 0;   // 总行数
    private int loadedCount = 0;  // 已加载行数
    private int pageIndex = 1;    // 页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_use_record);
        // Binding must come before initViews, which reads toolbar, tvTitle, rvRecord and
        // refreshLayout.
        ButterKnife.bind(this);
        // The presenter is created before initViews because initViews already requests page 1
        // through it.
        presenter = new TryUseGoodRecordPresenter(this);
        presenter.accept(this);
        initViews();
    }


    private void initViews() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(TryUseRecordActivity.this);
            }
        });
        tvTitle.setText("申请记录");

        //设置列表
        records = new ArrayList<>();
        adapter = new TryUseRecordAdapter(this, records);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvRecord.setAdapter(wrapperAdapter);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));

        rvRecord.addOnScrollListener(loadMoreListener);
        // The first request is made here, before the refresh listener is set; its result arrives
        // through showTryUseRecord.
        loadPage(pageIndex);

        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and counters before requesting page 1 keeps the next
                // showTryUseRecord from appending the fresh page after stale rows.
                records.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
    }


    private void loadPage(int page) {
        presenter.loadGoodRecords(page);
    }


    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // a page is already being loaded
            if (FooterStateHelper.getFooterState(rvRecord) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // Example: with a server count of 25 and 10 rows loaded, pageIndex goes from 1 to 2.
            // Once loadedCount reaches 25, the footer shows the end instead.
            if (loadedCount < totalCount) {
                // loading more
                FooterStateHelper.updateFooter(TryUseRecordActivity.this, rvRecord, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex++;
                loadPage(pageIndex);
            } else {
                //the end
                FooterStateHelper.updateFooter(TryUseRecordActivity.this, rvRecord, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(TryUseRecordActivity.this, rvRecord, 10, LoadingFooter.LoadState.Loading, null);
            // Pre-increment so the request uses the page number that showEmpty rolled back. For
            // example, page 3 fails, pageIndex drops to 2, and the retry requests page 3 again.
            loadPage(++pageIndex);
        }
    };

    @Override
    public void showTryUseRecord(BaseLatestBean<TryUseRecordData> bean) {
        // Calls hideLoading on the presenter field inherited from BaseActivity, not on this
        // class's own presenter.
        super.presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        // totalCount is refreshed from every response. loadedCount counts all rows gathered so far
        // rather than the rows in this page, so the load-more check compares totals.
        totalCount = bean.data.getCount();
        records.addAll(bean.data.getList());
        loadedCount = records.size();
        // Resetting the footer to Normal lets the next scroll get past the Loading guard in
        // loadMoreListener.
        FooterStateHelper.setFooterState(rvRecord, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        // Stops the refresh spinner so a failed pull-to-refresh does not keep spinning.
        refreshLayout.setRefreshing(false);
        // roll back the page that failed to load
        --pageIndex;
        // Tapping the error footer runs retryListener, which sets the footer to Loading and
        // steps pageIndex forward to request the failed page again.
        FooterStateHelper.updateFooter(this, rvRecord, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
