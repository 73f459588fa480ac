/*
 * Shows the after-sale orders for one status in a paged list: newInstance stores the status in the
 * arguments, onCreateView reads it, and an AfterSaleListPresenter fetches pages that onDataLoaded
 * appends to orderList. Requests go out only while the fragment is visible. Becoming visible or
 * pulling to refresh clears the list and reloads page 1, and reaching the list's end asks for the
 * next page while loadedCount is below the server's totalCount. A failed load arrives in loadData,
 * which steps page back and offers a retry through the list footer.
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

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.AfMarketOrderRecycleAdapter;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.contract3.AfterMarketOrderContract;
import com.raldenor.liandianyi.presenter5.AfterSaleListPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;

public class MyAfterMarketFragment extends BaseFragment implements AfterMarketOrderContract.AfterMarketOrderContractView {

    @BindView(R.id.amswipe_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.myamorderfralv)
    RecyclerView listView;

    private AfMarketOrderRecycleAdapter adapter;
    /**
     * The adapter's backing list, created once in setupList; refresh and visibility changes clear
     * it in place instead of replacing it.
     */
    private ArrayList<AfterMarketOrderData.ListBean> orderList;
    private int page = 1;
    private String status;
    private int requestedPages = 0;
    //用户类型
    private int userType;
    /**
     * totalCount is the server's count and loadedCount the number of rows held; comparing them
     * decides whether another page exists.
     */
    private int totalCount = 0;
    private boolean visible = false;
    private int loadedCount = 0;
    private AfterSaleListPresenter presenter;

    public static MyAfterMarketFragment newInstance(String status){
        MyAfterMarketFragment fragment = new MyAfterMarketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amorder, container, false);
        ButterKnife.bind(this, view);
        presenter = new AfterSaleListPresenter(this);
        presenter.accept(this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            status = bundle.getString("status");
        }
        // Read before setupList, which checks it.
        userType = (int) SpUtils.get("userType", 0);
        setupList();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Counters return to zero and page to 1; requestPage still sends nothing while the
                // fragment is hidden.
                orderList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                requestedPages = 0;
                page = 1;
                requestPage(page);
            }
        });

        return view;
    }

    private void setupList() {
        orderList = new ArrayList<>();
        loadedCount = orderList.size();
        adapter = new AfMarketOrderRecycleAdapter(getActivity(), orderList);
        // The list shows the wrapper, and FooterStateHelper reads and changes its footer state
        // through listView.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(wrapperAdapter);
        listView.addOnScrollListener(loadMoreListener);

        // The confirm dialog is attached only when userType is 21 and the status is "1".
        if ((21 == userType) && ("1".equals(status))) {
            adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    DialogInterface.OnClickListener dialogOnclicListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    //确认后移除该项
                                    removeItem(position);
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                                default:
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

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(listView);
            // While the footer already shows Loading, further end-of-list events are ignored.
            if(state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // With totalCount 23, pages holding 10 and then 20 rows lead to pages 2 and 3, and
            // once 23 rows are held the footer shows TheEnd instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                requestPage(page);
            } else{
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    public void requestPage(int page){
        // While hidden, the call does nothing.
        if (visible) {
            super.presenter.showLoading("正在加载");
            presenter.loadAfterSales(status, page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            visible = true;
            // orderList is null before onCreateView, so the reset is skipped then.
            if (orderList!=null) {
                orderList.clear();
                adapter.notifyDataSetChanged();
                loadedCount=0;
                totalCount=0;
                page=1;
            }

            // requestPage runs 50 ms later on the calling thread's looper and checks visible again
            // at that point, so hiding the fragment within that time cancels the request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestPage(page);
                }
            }, 50);
        }else {
            visible = false;
        }
    }

    @Override
    public void onDataLoaded(BaseLatestBean<AfterMarketOrderData> data) {

        super.presenter.hideLoading();
        // Each response is appended, and loadedCount is taken from the list size so it matches the
        // rows actually held.
        orderList.addAll(data.data.getList());
        totalCount = data.data.getCount();
        loadedCount = orderList.size();
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void loadData() {
        super.presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        // Stepping page back lets the retry ask for the same page: page 3 fails, page becomes 2,
        // and ++page in the retry listener requests 3 again.
        page--;
        FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The footer switches to Loading before the request so repeated end-of-list events are
            // ignored while the retry runs.
            FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
            requestPage(++page);
        }
    };
}
