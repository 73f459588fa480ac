/*
 * Shows a paged, pull-to-refresh list of after-sale orders, filtered by a status string and a shop
 * id read from the fragment arguments. loadPage sends a request through
 * AfterSaleOrderListPresenter only while the page is visible to the user. A result arrives in
 * onDataLoaded, which appends it. A failure arrives in loadData, which rolls the page number back
 * and shows a retry footer. The refresh, scroll, retry and visibility handlers share page,
 * loadedCount and totalCount, and each resets or advances them before it calls loadPage.
 */
package com.raldenor.liandianyi.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.AfMarketOrderRecycleAdapter1;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.AfterMarketOrderData1;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract3.AfterMarketOrderDetailContract;
import com.raldenor.liandianyi.presenter5.AfterSaleOrderListPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;

public class MyAfterMarketFragment1 extends BaseFragment implements AfterMarketOrderDetailContract.AfterMarketOrderDetailContractView {
    @BindView(R.id.myamorderfralv)
    RecyclerView listView;
    @BindView(R.id.amswipe_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * This presenter issues the list requests and shadows the base class's presenter; the base one
     * is reached as super.presenter only to show and hide the loading dialog.
     */
    private AfterSaleOrderListPresenter presenter;
    private AfMarketOrderRecycleAdapter1 adapter;
    private ArrayList<AfterMarketOrderData1.ListBean> orderList;
    /**
     * The next page to request, starting at 1; it goes up before each scroll or retry load and
     * down by one when a load fails.
     */
    private int page = 1;
    private int lastCount = 0;
    /**
     * The total from the last response; it is compared with loadedCount to choose between fetching
     * another page and showing the end footer.
     */
    private int totalCount = 0;
    private String status;
    // 当前页是否可见
    private boolean visible = false;
    private long shopId;
    private int loadedCount = 0;
    private int userType;

    public static MyAfterMarketFragment1 newInstance(String status, long shopId) {
        MyAfterMarketFragment1 fragment = new MyAfterMarketFragment1();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putLong("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amorder, container, false);
        ButterKnife.bind(this, view);
        presenter = new AfterSaleOrderListPresenter(this);
        presenter.accept(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
            shopId = bundle.getLong("shopId");
        }
        // userType defaults to 0 and must be read before setupList, because setupList uses it to
        // decide whether items get the confirm dialog.
        userType = (Integer) SpUtils.get("userType", 0);
        setupList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh clears the list and the counters and starts again at page 1;
                // if the page is hidden, loadPage sends nothing.
                orderList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                lastCount = 0;
                page = 1;
                loadPage(page);
            }
        });
        return view;
    }

    private void setupList() {
        orderList = new ArrayList<>();
        loadedCount = orderList.size();
        adapter = new AfMarketOrderRecycleAdapter1(getActivity(), orderList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(wrapperAdapter);
        listView.addOnScrollListener(scrollListener);
        // The confirm dialog is attached only when userType is 21 and status is "1"; for any other
        // combination this fragment sets no item click handling.
        if (21 == userType && "1".equals(status)) {
            adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    DialogInterface.OnClickListener dialogOnclicListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // The position was captured when the item was clicked;
                                    // removeItem drops that entry from orderList and redraws, and
                                    // it sends no request.
                                    removeItem(position);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("确认售后");
                    builder.setPositiveButton("确认", dialogOnclicListener);
                    builder.setNegativeButton("取消", dialogOnclicListener);
                    builder.create().show();
                }
            });
        }
    }

    private void removeItem(int position) {
        orderList.remove(position);
        adapter.notifyDataSetChanged();
    }


    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View v) {
            super.onLoadNextPage(v);
            // Returns while the footer shows Loading, so repeated scroll callbacks during a
            // pending request do not advance page twice.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // For example, with totalCount 25 and 20 orders held, page goes up by one and that
            // page is requested; once all 25 are held, the footer switches to TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * This does nothing while the page is hidden. The loading dialog shown here is dismissed in
     * onDataLoaded or loadData.
     */
    public void loadPage(int page) {
        if (visible) {
            super.presenter.showLoading("正在加载");
            presenter.loadAfterSaleOrders(status, page, shopId);
        }
    }

    /**
     * loadData has already stepped page back, so ++page asks for the failed page again: a failed
     * page 3 becomes 2, and the retry requests 3.
     */
    private View.OnClickListener retryListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++page);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible always reloads from page 1. orderList is still null before setupList
        // has run, and in that case the reset is skipped.
        if (isVisibleToUser) {
            visible = true;
            if (orderList != null) {
                orderList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                page = 1;
            }
            // The load runs 50 ms later on the main thread and reads page at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadPage(page);
                }
            }, 50);
        } else {
            visible = false;
        }
    }

    @Override
    public void onDataLoaded(BaseLatestBean<AfterMarketOrderData1> baseLatestBeanList) {
        super.presenter.hideLoading();
        // Appends the new orders and takes the server's count as totalCount; for example, 10
        // orders held plus 10 new gives a loadedCount of 20.
        orderList.addAll(baseLatestBeanList.data.getList());
        totalCount = baseLatestBeanList.data.getCount();
        loadedCount = orderList.size();
        // Putting the footer back to Normal lets the scroll listener request the next page again.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        // Stops both spinners, undoes the page increment made before the request, and shows the
        // NetWorkError footer wired to retryListener.
        super.presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        page--;
        FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
