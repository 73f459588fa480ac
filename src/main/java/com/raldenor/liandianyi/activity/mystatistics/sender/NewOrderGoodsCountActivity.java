/*
 * Shows a paged list of goods counts loaded through NewOrderStatPresenter, appending each page to
 * one list. initViews requests page 1 and sets up the adapter, and scrolling to the end asks for
 * the next page while fewer rows are loaded than the server's total. onDataLoaded appends a page
 * and updates the counters. loadData handles a failed page by stepping currentPage back and
 * showing an error footer whose retry listener asks again. The footer state kept on mRecyclerView
 * is what stops a second page request while one is in flight.
 */
package com.raldenor.liandianyi.activity.mystatistics.sender;

import android.os.Bundle;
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
import com.raldenor.liandianyi.adapter.CountRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyCountData;
import com.raldenor.liandianyi.statistics.MyCountContract;
import com.raldenor.liandianyi.order.NewOrderStatPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;

/**
 * 新增商品统计
 */
public class NewOrderGoodsCountActivity extends BaseActivity implements
        MyCountContract.MyCountContractView{
    private NewOrderStatPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * totalCount comes from the latest response's count and loadedCount from goodsList's size.
     * Comparing them decides whether another page exists.
     */
    private int totalCount = 0;//数据总数
    private int loadedCount = 0;//已加载的数据
    /**
     * Page numbers start at 1. currentPage names the page last requested, or after a failure the
     * page before it.
     */
    private int currentPage = 1; //当前页数
    private ArrayList<MyCountData.ListBean> goodsList;
    private CountRecycleAdapter adapter = null;
    @BindView(R.id.lv_newGoodsCount)
    RecyclerView mRecyclerView;


    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // While the footer shows Loading a request is already running, so a further scroll
            // event does nothing and only one page request is out at a time.
            if (FooterStateHelper.getFooterState(mRecyclerView) == LoadingFooter.LoadState.Loading) { //加载状态
                return;
            }
            // For example, with totalCount 25 and 20 rows loaded, currentPage moves from 2 to 3
            // and that page is requested. Once all 25 rows are in, the footer switches to TheEnd
            // instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(NewOrderGoodsCountActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                loadPage(currentPage);
            } else {
                FooterStateHelper.updateFooter(NewOrderGoodsCountActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    /**
     * Retries the failed page: loadData stepped currentPage back, so it is stepped forward again.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(NewOrderGoodsCountActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++currentPage);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_count);
        ButterKnife.bind(this);
        presenter = new NewOrderStatPresenter(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(NewOrderGoodsCountActivity.this);
            }
        });
        tvTitle.setText(R.string.self_good_count);
        // goodsList is created before the first request and before the adapter, since onDataLoaded
        // appends to it and the adapter is given the same list.
        goodsList = new ArrayList<>();
        loadedCount = goodsList.size(); //记载完成的数量
        loadPage(currentPage);
        adapter = new CountRecycleAdapter(NewOrderGoodsCountActivity.this,goodsList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    private void loadPage(int currentPage) {
        super.presenter.showLoading("\u6b63\u5728\u52a0\u8f7d");
        presenter.loadNewOrderStats(currentPage);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<MyCountData> data) {
        super.presenter.hideLoading();
        // Expects data.data and its list to be non-null. The page is appended after earlier ones,
        // and the footer goes back to Normal so the scroll listener can ask for the next page.
        goodsList.addAll(data.data.getList());
        loadedCount = goodsList.size(); //已加载的数据
        totalCount = data.data.getCount();
        FooterStateHelper.setFooterState(mRecyclerView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        super.presenter.hideLoading();
        // Example: page 3 fails, currentPage drops to 2, and a tap on the error footer requests
        // page 3 again. Hiding the loader here matches the showLoading in loadPage.
        currentPage--;
        FooterStateHelper.updateFooter(NewOrderGoodsCountActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.NetWorkError, retryListener); //网络错误
    }
}
