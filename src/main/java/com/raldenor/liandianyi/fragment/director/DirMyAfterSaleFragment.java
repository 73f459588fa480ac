/*
 * Shows a paged list of after-sale orders for a status passed in through the arguments, with
 * pull-to-refresh and load-more on scroll. AfterSalePresenter answers through
 * showAfterMarketOrders or onLoadFailed, which append rows and update the counters the scroll
 * listener checks. pageIndex, loadedCount and totalCount are shared by the refresh, scroll, retry
 * and visibility paths, and each reset path sets them back before asking for page 1. onCreateView
 * requests no page; the first load comes from setUserVisibleHint or a pull to refresh.
 */
package com.raldenor.liandianyi.fragment.director;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.AfMarketOrderRecycleAdapter;
import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.delivery.AfterMarketContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.AfterSalePresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;

public class DirMyAfterSaleFragment extends BaseFragment implements AfterMarketContract.View2{
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_dirAfterSale)
    RecyclerView rvDirAfterSale;
    private ArrayList<AfterMarketOrderData.ListBean> afterSaleList;
    private AfMarketOrderRecycleAdapter adapter;
    private int status;
    private AfterSalePresenter afterSalePresenter;
    /**
     * 1-based number of the last page requested; it is decremented on failure so that a retry asks
     * for the same page again.
     */
    private int pageIndex = 1;
    private int loadedTotal = 0;
    private int totalCount = 0; //订单总数
    private boolean visibleFlag = false;
    private int loadedCount = 0;//已经加载的量

    public static DirMyAfterSaleFragment newInstance(int status){
        DirMyAfterSaleFragment fragment = new DirMyAfterSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dir_my_after_sale,container,false);
        ButterKnife.bind(this,view);
        afterSalePresenter = new AfterSalePresenter(this);
        afterSalePresenter.accept(this);
        Bundle bundle = getArguments();
        // Without arguments, status stays 0 and that value is sent with every request.
        if (null != bundle) {
            status = bundle.getInt("status");
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                afterSaleList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                loadedTotal = 0;
                pageIndex = 1;
                loadPage(pageIndex);

            }
        });
        setupRecycler();
        return view;
    }
    private void loadPage(int pageIndex){
        afterSalePresenter.loadAfterSales(status,pageIndex);
    }
    private void setupRecycler(){
        afterSaleList = new ArrayList<>();
        loadedCount = afterSaleList.size();
        adapter = new AfMarketOrderRecycleAdapter(getActivity(),afterSaleList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDirAfterSale.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDirAfterSale.setAdapter(wrapperAdapter);
        rvDirAfterSale.addOnScrollListener(scrollListener);
    }
    private EndlessScrollListener scrollListener = new EndlessScrollListener(){
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvDirAfterSale);
            // The footer is set to Loading before each request, so while it shows Loading further
            // scroll events are ignored rather than asking for the next page twice.
            if (state == LoadingFooter.LoadState.Loading){
                return;
            }
            // totalCount comes from the last response. For example, 10 of 25 loaded moves
            // pageIndex from 1 to 2 and requests it, while 25 of 25, or 0 of 0 before any
            // response, shows the end footer instead.
            if (loadedCount < totalCount){
                FooterStateHelper.updateFooter(getActivity(),
                        rvDirAfterSale,10,
                        LoadingFooter.LoadState.Loading,null);
                pageIndex++;
                loadPage(pageIndex);
            }else{
                FooterStateHelper.updateFooter(getActivity(),
                        rvDirAfterSale,10,
                        LoadingFooter.LoadState.TheEnd,null);
            }
        }
    };

    @Override
    public void showAfterMarketOrders(BaseLatestBean<AfterMarketOrderData> orderData) {
        presenter.hideLoading();
        afterSaleList.addAll(orderData.data.getList());
        // Each response's count replaces totalCount, and loadedCount becomes the list size after
        // appending, so the next scroll compares the rows shown against the reported total.
        totalCount = orderData.data.getCount();
        loadedCount = afterSaleList.size();
        // Putting the footer back to Normal is what lets the scroll listener's Loading check pass
        // on the next scroll.
        FooterStateHelper.setFooterState(rvDirAfterSale, LoadingFooter.LoadState.Normal);
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onLoadFailed() {
        // Stepping back means the retry listener, which increments before loading, asks for the
        // page that failed. For example, if page 3 fails, pageIndex becomes 2 and retry loads 3.
        --pageIndex;
        refreshLayout.setRefreshing(false);
        FooterStateHelper.updateFooter(getActivity(),
                rvDirAfterSale,10,
                LoadingFooter.LoadState.NetWorkError,retryListener);
    }
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(),
                    rvDirAfterSale,10,
                    LoadingFooter.LoadState.Loading,null);
            loadPage(++pageIndex);
        }
    };
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible its list is emptied and page 1 is loaded again;
        // the reset is skipped while the list is still null because onCreateView has not run.
        if (isVisibleToUser) {
            visibleFlag = true;
            if (afterSaleList != null) {
                afterSaleList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                pageIndex = 1;
            }
            // The request is posted 50 ms later; if afterSalePresenter is still null then, because
            // the view has not been created, this call loads nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (afterSalePresenter != null) {
                        loadPage(pageIndex);
                    }
                }
            }, 50);
        } else {
            visibleFlag = false;
        }
    }
}
