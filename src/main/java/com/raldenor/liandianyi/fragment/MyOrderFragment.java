/*
 * Shows a paged, pull-to-refresh list of orders with one status, fetching pages through
 * OrderPresenter only after the fragment has been made visible to the user. currentPage,
 * loadedCount and totalCount are shared by the scroll listener, the pull-to-refresh handler, the
 * visibility and resume hooks and the activity-result callback; each full reload clears the rows
 * and restarts at page 1. onDataLoaded appends a page and records the server total, which decides
 * whether scrolling may fetch more, while loadData rolls the page back and shows a retry footer.
 * Tapping a row opens its details, the adapter's click callback opens payment, and for status 0 a
 * long press cancels an order after confirmation.
 */
package com.raldenor.liandianyi.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import com.raldenor.liandianyi.activity.shop.OrderDetailsActivity;
import com.raldenor.liandianyi.activity.shop.PayDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.OrderRecycleAdapter;
import com.raldenor.liandianyi.adapter.listener.ClickListener;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyOderData;
import com.raldenor.liandianyi.contract3.MyOrderContract;
import com.raldenor.liandianyi.presenter5.OrderPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;

public class MyOrderFragment extends BaseFragment implements ClickListener, MyOrderContract.MyOrderContractView {

    @BindView(R.id.myorderfralv)
    RecyclerView listView;
    private OrderRecycleAdapter adapter;
    private OrderPresenter orderPresenter;
    /**
     * Read from the arguments in onCreateView and stays 0 when no arguments are set; 0 is also the
     * only status for which long-press cancellation is wired up.
     */
    private int orderStatus;
    private ArrayList<MyOderData.ListBean> orders;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * The status goes into the arguments Bundle rather than a field, so it is read back in
     * onCreateView under the same "orderStatus" key.
     */
    public static MyOrderFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("orderStatus", status);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.myorderfra, container,
                false);
        ButterKnife.bind(this, view);
        // The presenter must exist before initList and the refresh listener, because both can lead
        // to requestPage, which calls it.
        orderPresenter = new OrderPresenter(this);
        orderPresenter.accept(this);
        viewCreated = true;

        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("orderStatus");
        }
        initList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh throws away every loaded row and resets the paging counters so
                // the next response is treated as page 1 of a new list.
                orders.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                currentPage = 1;
                isLoading = true;
                requestPage(currentPage);
            }
        });
        return view;
    }

    private int currentPage = 1;
    private int totalCount = 0;
    /**
     * Set to true only by setUserVisibleHint(true); while it is false, requestPage does nothing.
     */
    private boolean canLoad = false;
    private boolean isVisibleToUser;
    private int loadedCount = 0;
    private boolean viewCreated;
    /**
     * Guards reloadIfReady: it starts out true and is set back to true before each request, so
     * onResume triggers a reload only after a response or failure has cleared it.
     */
    private boolean isLoading = true;
    /**
     * Set only when a request is really sent and cleared by either response callback; the
     * visibility hook checks it to avoid sending a second request while one is pending.
     */
    private boolean requestInFlight;

    private void initList() {
        orders = new ArrayList<>();
        loadedCount = orders.size();
        adapter = new OrderRecycleAdapter(getActivity(), orders);

        // The list shows the wrapper rather than the order adapter itself; the footer helper calls
        // below work on the RecyclerView that holds it.
        WrapperAdapter wrapperAdapter=new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addOnScrollListener(loadMoreListener);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes straight into the same list the adapter displays, so orders
                // and adapter must stay in step.
                bundle.putLong("orderId", orders.get(position).getOrderId());
                intent.putExtras(bundle);
                intent.setClass(getContext(), OrderDetailsActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        // Only the list for status 0 gets the long-press cancel dialog; other status lists ignore
        // long presses.
        if (orderStatus == 0)
            adapter.setOnItemLongClickListener(new OrderRecycleAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, final int position) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("确认取消订单")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The list may have been cleared or reloaded while the dialog
                                    // was open, so the position is checked again before use.
                                    if (orders.size()>position){
                                        // The order's own status is checked as well, because the
                                        // stored position may now point at a different order.
                                        if (orders.get(position).getOrderStatus() == 0) {
                                            cancelOrder(orders.get(position).getOrderId(),position);
                                        } else {
                                            presenter.showToast("只有新订单可以取消");
                                        }
                                    }else {
                                        presenter.showToast("请规范操作");
                                    }

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override

                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();

                                }
                            }).show();
                }
            });
    }


    /**
     * Does nothing until canLoad is true, so any page requested before the fragment is visible is
     * simply not sent.
     */
    public void requestPage(int currentPage) {
        if (canLoad) {
            requestInFlight = true;
            presenter.showLoading("正在加载");
            orderPresenter.loadOrders(orderStatus, currentPage);
        }
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(listView);
            // A footer already in the Loading state means a page is on its way, so further scroll
            // events must not request another one.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: the server reports 25 orders and 10 are loaded, so 10 < 25 and page 2 is
            // requested; once all 25 are loaded, the footer switches to TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                isLoading = true;
                requestPage(currentPage);
            } else {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.TheEnd,
                        null);
            }

        }
    };



    /**
     * Becoming visible enables loading and restarts the list from page 1; becoming hidden only
     * disables loading, so a request already sent still delivers its page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            canLoad = true;

            if (requestInFlight) {
                return;
            }
            // This hook can run before onCreateView, while orders and adapter are still null, so
            // the reset is skipped in that case.
            if (orders != null) {
                orders.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                currentPage = 1;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked again after the 50 ms delay, in case a request was
                    // started in the meantime.
                    if (requestInFlight) {
                        return;
                    }
                    isLoading = true;
                    requestPage(currentPage);
                }
            }, 50);
        } else {
            this.isVisibleToUser = false;
            canLoad = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when visible, the view exists and no load is pending, so returning to a
        // visible list refreshes its contents.
        reloadIfReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one used when opening OrderDetailsActivity; result code 0 is the
        // value of Activity.RESULT_CANCELED, which an activity returns by default, e.g. on a back
        // press.
        if (requestCode==0&&resultCode==0){
            orders.clear();
            adapter.notifyDataSetChanged();
            loadedCount = 0;
            currentPage = 1;
            isLoading = true;
            requestPage(currentPage);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The row is removed from the list right after the cancel request is sent, not when refresh
     * reports success.
     */
    private void cancelOrder(long orderId,int position) {
        presenter.showLoading("正在加载");
        orderPresenter.cancelOrder(orderId);
        orders.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataLoaded(BaseLatestBean<MyOderData> latestBean) {
        presenter.hideLoading();
        // Clearing both flags here allows onResume, the visibility hook and the scroll listener to
        // start the next load.
        isLoading=false;
        requestInFlight = false;
        orders.addAll(latestBean.data.getList());
        // loadedCount counts all rows now held, not only this page, which is what the scroll
        // listener compares with the server total.
        loadedCount = orders.size();
        totalCount = latestBean.data.getCount();
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading,
                    null);
            isLoading=true;
            // loadData has already stepped currentPage back, so the pre-increment requests the
            // same failed page again; e.g. page 3 fails, currentPage becomes 2, and retry sends
            // page 3.
            requestPage(++currentPage);
        }
    };

    /**
     * Called when a page cannot be loaded: it clears the loading flags, stops the refresh spinner,
     * undoes the page increment and shows a network-error footer whose click retries.
     */
    @Override
    public void loadData() {
        presenter.hideLoading();
        isLoading=false;
        requestInFlight = false;
        refreshLayout.setRefreshing(false);
        currentPage--;
        FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.NetWorkError,
                retryListener);
    }

    /**
     * Callback for a successful cancellation; it only hides the loading indicator and shows a
     * toast, because cancelOrder has already removed the row.
     */
    @Override
    public void refresh() {
        presenter.hideLoading();
        presenter.showToast("订单取消成功");
    }

    @Override
    public void click(View view) {
        // The adapter is expected to store the row position as an Integer tag on the clicked view;
        // a missing tag makes this cast throw.
        int tag = (int) view.getTag();
        orders.get(tag);
        Intent intent = new Intent();
        intent.setClass(getActivity(), PayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("amount", orders.get(tag).getRealAmount());
        bundle.putLong("orderId", orders.get(tag).getOrderId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
    private void reloadIfReady() {
        // 如果view未初始化，直接return
        // 如果没有切换到对用户可见状态(此时isVisibleToUser为false)，就不该加载，直接return
        // 只有当view初始化完毕，且切换到对用户可见状态时，才该加载
        if (isVisibleToUser&&viewCreated&&!isLoading) {
            // Same reset as pull-to-refresh, including totalCount, so the list is rebuilt from
            // page 1.
            orders.clear();
            adapter.notifyDataSetChanged();
            loadedCount = 0;
            totalCount = 0;
            currentPage = 1;
            isLoading = true;
            requestPage(currentPage);
        }
    }
}
