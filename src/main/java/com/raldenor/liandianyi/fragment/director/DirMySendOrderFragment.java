/*
 * Shows a paged list of send orders for one user and status, queried either for one shop or for a
 * time range. It offers pull-to-refresh, load-more on scroll, and a reload after returning from an
 * order's detail screen. MySendPresenter answers through showMySend or onLoadFailed, which append
 * rows and update loadedCount and totalPages, the pair the scroll listener compares. Refresh,
 * visibility and the detail-screen return each clear the list and reset counters before requesting
 * page 1, all sharing one pageIndex with the scroll and retry paths. onCreateView requests no
 * page.
 */
package com.raldenor.liandianyi.fragment.director;

import android.content.Intent;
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
import com.raldenor.liandianyi.activity.send.SendDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.sender.SendRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.delivery.MySendContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.MySendPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;

public class DirMySendOrderFragment extends BaseFragment implements MySendContract.View2{
    @BindView(R.id.rv_dirSendOrder)
    RecyclerView listView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    private ArrayList<MySendData.ListBean> orderList;
    private SendRecycleAdapter adapter;
    private int orderStatus;  //订单状态
    private MySendPresenter mySendPresenter;
    private long userId;
    private long shopId;
    private long startTime ,endTime;
    private int pageIndex = 1;
    /**
     * Despite the name, this holds the total row count from the response and is compared with
     * loadedCount, which is also a row count.
     */
    private int totalPages = 0; //总数
    private boolean visibleFlag = false;
    private int loadedCount = 0; //已加载的量

    /**
     * A shopId of 0 makes loadPage query by time range and user instead of by shop.
     */
    public static DirMySendOrderFragment newInstance(int orderStatus,long userId,long shopId,
                                        long startTime,long endTime){
        DirMySendOrderFragment fragment = new DirMySendOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus",orderStatus);
        bundle.putLong("userId",userId);
        bundle.putLong("shopId",shopId);
        bundle.putLong("startTime",startTime);
        bundle.putLong("endTime",endTime);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dir_my_send_order,container,false);
        ButterKnife.bind(this,view);
        mySendPresenter = new MySendPresenter(this);
        mySendPresenter.accept(this);
        setupRecycler();
        return view;
    }
    private void setupRecycler(){
        Bundle bundle = getArguments();
        if (null != bundle) {
            orderStatus = bundle.getInt("orderStatus");
            userId = bundle.getLong("userId");
            shopId = bundle.getLong("shopId");
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
        }
        orderList = new ArrayList<>();
        loadedCount = orderList.size();
        adapter = new SendRecycleAdapter(getActivity(),orderList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // A position at or past the end of orderList, for example 10 when 10 orders are
                // loaded, shows a toast instead of indexing out of range.
                if(postion >=orderList.size()){
                    presenter.showToast("请规范操作");
                }else{
                    bundle.putLong("orderId",orderList.get(postion).getOrderId());
                    bundle.putInt("status",orderList.get(postion).getOrderStatus());
                    intent.putExtras(bundle);
                    intent.setClass(getContext(), SendDetailActivity.class);
                    // Request code 0 is what onActivityResult checks to reload the list when the
                    // detail screen returns.
                    startActivityForResult(intent,0);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing rows and counters before loading page 1 keeps the refreshed list from
                // repeating rows; setRefreshing(false) in both callbacks stops the spinner.
                orderList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalPages = 0;
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
    }
    public void loadPage(int pageIndex){
        // The loading indicator is shown for every page request and hidden in showMySend or
        // onLoadFailed.
        presenter.showLoading("正在加载");
        // A shop given (a row of DirMySendShopFragment) queries by shop; otherwise the query goes by
        // time range and user.
        if (shopId != 0) {
            mySendPresenter.loadMySendOrdersByShop(userId, shopId, orderStatus, pageIndex);
        } else {
            mySendPresenter.loadMySendOrders(startTime, endTime, userId, orderStatus, pageIndex);
        }
    }


    private EndlessScrollListener scrollListener = new EndlessScrollListener(){
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(listView);
            // A Loading footer marks a request in progress, so further scrolls are ignored rather
            // than requesting the next page twice.
            if (state == LoadingFooter.LoadState.Loading){
                return;
            }
            // For example, 10 rows loaded of a reported 25 moves pageIndex on and loads the next
            // page; 25 of 25, or 0 of 0 before any response, shows the end footer.
            if (loadedCount < totalPages){
                FooterStateHelper.updateFooter(getActivity(),
                        listView,10,
                        LoadingFooter.LoadState.Loading,null);
                ++pageIndex;
                loadPage(pageIndex);
            }else{
                FooterStateHelper.updateFooter(getActivity(),
                        listView,10,
                        LoadingFooter.LoadState.TheEnd,null);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 is Activity.RESULT_CANCELED, which is also what the detail screen yields
        // when it finishes without setting a result, so a plain return reloads the list too.
        // totalPages keeps its old value until the new response replaces it.
        if (requestCode == 0 && resultCode == 0){
            orderList.clear();
            adapter.notifyDataSetChanged();
            loadedCount = 0;
            pageIndex = 1;
            loadPage(pageIndex);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible empties the list and reloads page 1; the reset is skipped while
        // orderList is null because onCreateView has not run yet.
        if (isVisibleToUser) {
            visibleFlag = true;
            if (orderList != null) {
                orderList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalPages = 0;
                pageIndex = 1;
            }
            // The load runs 50 ms later and only if mySendPresenter exists by then, so a hint
            // delivered before the view is created loads nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mySendPresenter != null) {
                        loadPage(pageIndex);
                    }
                }
            }, 50);
        } else {
            visibleFlag = false;
        }
    }

    @Override
    public void showMySend(BaseLatestBean<MySendData> orderData) {
        presenter.hideLoading();
        // totalPages takes the response's count and loadedCount the list size after appending,
        // which is what the next scroll compares.
        totalPages = orderData.data.getCount();
        orderList.addAll(orderData.data.getList());
        adapter.notifyDataSetChanged();
        loadedCount = orderList.size();
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        // Stepping back lets the retry listener's pre-increment request the failed page again. For
        // example, a failed page 3 leaves pageIndex at 2 and retry loads 3.
        --pageIndex;
        FooterStateHelper.updateFooter(getActivity(),
                listView,10,
                LoadingFooter.LoadState.NetWorkError,retryListener);
        refreshLayout.setRefreshing(false);
    }
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Setting the footer to Loading first means scroll events are ignored while the retry
            // is pending.
            FooterStateHelper.updateFooter(getActivity(),
                    listView,10,
                    LoadingFooter.LoadState.Loading,null);
            loadPage(++pageIndex);
        }
    };


}
