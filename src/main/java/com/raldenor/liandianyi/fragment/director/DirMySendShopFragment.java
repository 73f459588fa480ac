/*
 * Shows a paged list of shops for a director's send statistics, filtered by an order status, a
 * user id and a time range passed in as fragment arguments. onCreateView binds the views and reads
 * the arguments, then initViews wires the adapter and scroll listener and requests page 1 through
 * the presenter. Results arrive in showSendShop, which appends to shopList and records the server
 * total. The scroll listener compares loadedCount with totalCount to decide whether to fetch more
 * or show the end footer. Refresh, paging, failure and retry all share pageIndex, loadedCount and
 * totalCount, and every reset sets them back to 1, 0 and 0.
 */
package com.raldenor.liandianyi.fragment.director;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.director.statictics.DirMySendOrderActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.sender.MySendShopAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.raldenor.liandianyi.delivery.SendShopContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.ShopSendPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;

public class DirMySendShopFragment extends BaseFragment implements SendShopContract.View2 {

    private int orderStatus;
    private long userId;
    private long startTime;
    private long endTime;

    /**
     * Holds the page last requested, starting at 1. It is incremented before a load and
     * decremented by onLoadFailed, so a failed page is requested again.
     */
    private int pageIndex = 1;
    /**
     * Holds the total item count reported by the server in the last response. It stays 0 until the
     * first page arrives, so scrolling requests no further pages before then.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private ShopSendPresenter presenter;
    private MySendShopAdapter adapter;
    private ArrayList<SendShopData.ListBean> shopList;
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Skip while a request is already in flight, so one scroll burst cannot advance
            // pageIndex twice.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // Request the next page only while fewer items than the server total are loaded
            if (loadedCount < totalCount) {
                // Example: with totalCount 25 and 20 items loaded, page 2 is requested. Once all
                // 25 are loaded, the footer switches to TheEnd.
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex++;
                loadPage(pageIndex);
            } else {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    @BindView(R.id.rv_dirSendShop)
    RecyclerView listView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * onLoadFailed attaches this to the error footer after it has already stepped pageIndex back,
     * so ++pageIndex asks again for the page that failed.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++pageIndex);
        }
    };

    /**
     * The filters are stored as arguments so they survive fragment recreation. onCreateView reads
     * them back with the same keys.
     */
    public static DirMySendShopFragment newInstance(int orderStatus, long userId, long startTime, long endTime) {
        DirMySendShopFragment dirMySendShopFragment = new DirMySendShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        bundle.putLong("userId", userId);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        dirMySendShopFragment.setArguments(bundle);
        return dirMySendShopFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_dir_my_send_shop, container, false);
        ButterKnife.bind(this, v);
        // This field shadows the base class presenter. loadPage and the callbacks reach the base
        // one through super.presenter for showLoading and hideLoading.
        presenter = new ShopSendPresenter(this);
        presenter.accept(this);
        Bundle bundle = getArguments();
        // Without arguments, all four filters stay 0.
        if (bundle != null) {
            orderStatus = bundle.getInt("orderStatus");
            userId = bundle.getLong("userId");
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
        }
        // initViews sends the first request, so the filters must be read before it runs.
        initViews();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh empties the list and resets paging before requesting page 1
                // again. The spinner stops in showSendShop or in onLoadFailed.
                shopList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        return v;
    }

    private void initViews() {
        shopList = new ArrayList<>();
        loadedCount = shopList.size();

        adapter = new MySendShopAdapter(getActivity(), shopList);
        WrapperAdapter adapterWrapper = new WrapperAdapter(adapter);
        listView.setAdapter(adapterWrapper);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Status 1 and status 2 each choose a key extra for the order screen. Any other
                // status sends no key.
                if (orderStatus == 1) {
                    intent.putExtra("key", "key2");
                } else if (orderStatus == 2) {
                    intent.putExtra("key", "key3");
                }
                Bundle bundle = new Bundle();
                bundle.putLong("startTime", startTime);
                bundle.putLong("endTime", endTime);
                // The shop id comes from the tapped row. The time range and user id are forwarded
                // unchanged.
                bundle.putLong("shopId", shopList.get(position).getShopId());
                bundle.putLong("userId", userId);
                intent.setClass(getContext(), DirMySendOrderActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Same reset as pull-to-refresh, followed by the first page request.
        shopList.clear();
        adapter.notifyDataSetChanged();
        loadedCount = 0;
        totalCount = 0;
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadPage(int pageIndex) {
        super.presenter.showLoading("正在加载");
        presenter.loadShopSendOrders(startTime, endTime, userId, pageIndex, orderStatus);
    }

    @Override
    public void showSendShop(BaseLatestBean<SendShopData> result) {
        super.presenter.hideLoading();
        // The total is replaced on each response while the list is appended to, so loadedCount
        // grows by one page per successful load.
        totalCount = result.data.getCount();
        shopList.addAll(result.data.getList());
        loadedCount = shopList.size();
        // Setting the footer back to Normal lets the scroll listener's Loading check pass again
        // for the next page.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        super.presenter.hideLoading();
        // Undo the increment made before the request, so a retry or the next scroll asks for the
        // same page.
        pageIndex--;
        FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.NetWorkError, retryClickListener);
        refreshLayout.setRefreshing(false);
    }
}
