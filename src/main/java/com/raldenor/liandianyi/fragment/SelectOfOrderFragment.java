/*
 * Lists a shop's orders page by page with pull-to-refresh, and opens a goods detail screen or a
 * return confirmation screen from row actions. onCreateView binds the views, creates the presenter
 * and calls setupList, which reads the shop id, attaches the adapter, its action listener and the
 * scroll and refresh listeners, and requests page 1. Every request goes through requestOrders with
 * the current pageNumber. showOrderSearchList appends each result and records the server's total,
 * and the scroll listener compares that total with the loaded count to fetch more or show the end
 * footer.
 */
package com.raldenor.liandianyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.newadd.ReturnConfirmActivity;
import com.raldenor.liandianyi.activity.newadd.ReturnGoodsDetailActivity;
import com.raldenor.liandianyi.adapter.newadd.SelectOfOrderFragAdapter;
import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.raldenor.liandianyi.contract.sale.OrderSearchContract;
import com.raldenor.liandianyi.presenter.order.OrderSearchPresenter;
import com.raldenor.liandianyi.utils.CommaJoiner;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SelectOfOrderFragment extends BaseFragment implements OrderSearchContract.OrderSearchView {

    @BindView(R.id.rv_list)
    EmptyRecyclerView rvList;
    @BindView(R.id.pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;

    private long shopId;
    /**
     * pageNumber starts at 1. totalCount is the server's reported total and loadedCount is the
     * number of rows held; both are set in showOrderSearchList.
     */
    private int pageNumber = 1;
    private int totalCount = 0;
    private int loadedCount = 0;

    private SelectOfOrderFragAdapter orderAdapter;
    private List<OrderSearchListData.ListBean> orderList;

    private OrderSearchPresenter orderPresenter;

    public static SelectOfOrderFragment newInstance(long shopId)
    {

        Bundle args = new Bundle();
        args.putLong("shopId", shopId);
        SelectOfOrderFragment fragment = new SelectOfOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View rootView = mInflater.inflate(R.layout.fragment_select_of_order,container,false);
        ButterKnife.bind(this,rootView);

        orderPresenter = new OrderSearchPresenter(this);
        orderPresenter.accept(this);

        setupList();
        return rootView;
    }


    /**
     * Although it is declared after onCreateView, this is a field initializer, so it already
     * exists when setupList attaches it.
     */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener()
    {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // A footer in the Loading state means a page request is still pending, so further
            // scroll events are ignored.
            if (FooterStateHelper.getFooterState(rvList) == LoadingFooter.LoadState.Loading)
                return;
            // Example: with a reported count of 25 and 20 rows held, the next page is requested.
            // Once 25 rows are held, the footer shows TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), rvList, 10, LoadingFooter.LoadState.Loading, null);
                pageNumber++;
                showMessage("加载更多");
                requestOrders();
            } else {
                FooterStateHelper.updateFooter(getActivity(), rvList, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * Asks again for the current page without changing pageNumber, after putting the footer back
     * into Loading.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), rvList, 10, LoadingFooter.LoadState.Loading, null);
            showMessage("加载更多");
            requestOrders();
        }

    };

    private void requestOrders() {

        // Every request sends an empty string as the search argument; only shopId and pageNumber
        // vary between calls.
        orderPresenter.searchOrders(shopId, pageNumber, "");
    }

    private void setupList() {
        Bundle args = getArguments();
        if (args != null)
        {
            shopId = args.getLong("shopId");
        }

        orderList = new ArrayList<>();
        orderAdapter = new SelectOfOrderFragAdapter(getActivity(), orderList);

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(orderAdapter);
        rvList.addOnScrollListener(loadMoreListener);

        orderAdapter.setListener(new SelectOfOrderFragAdapter.OnOrderActionListener() {
            @Override
            public void onGoodsClick(long goodsId) {

                // Opens goods detail with the clicked goods id and this fragment's shop id.
                Intent intent = new Intent(getActivity(),ReturnGoodsDetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("shopId",shopId);
                startActivity(intent);
            }

            @Override
            public void onReturnGoods(OrderSearchListData.ListBean listBean) {
                // The goods, SKU and order item ids are sent as strings, and attr is the row's
                // three SKU values combined through CommaJoiner.joinNonEmpty.
                Intent intent = new Intent(getActivity(), ReturnConfirmActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("goodsIds", String.valueOf(listBean.getGoodsId()));
                intent.putExtra("skuIds", String.valueOf(listBean.getSkuId()));
                intent.putExtra("orderItemsIds", String.valueOf(listBean.getOrderItemId()));
                intent.putExtra("goodsBrand",listBean.getGoodsBrand());
                intent.putExtra("goodsName",listBean.getGoodsName());
                intent.putExtra("goodsPic",listBean.getPicture());
                intent.putExtra("attr", CommaJoiner.joinNonEmpty(listBean.getGoodsSku1Value(), listBean.getGoodsSku2Value(), listBean.getGoodsSku3Value()).toString());
                startActivity(intent);
            }
        });

        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the rows and resetting pageNumber before the request makes page 1
                // replace the old list instead of extending it.
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                pageNumber = 1;
                requestOrders();
            }
        });

        // The first load turns on the spinner itself, because no pull gesture started it.
        pullDownRefresh.setRefreshing(true);
        requestOrders();
    }

    @Override
    public void showOrderSearchList(OrderSearchListData orderSearchListData) {


        // Rows are appended, and loadedCount becomes the list size after appending. Setting the
        // footer back to Normal lets the scroll listener load again.
        orderList.addAll(orderSearchListData.getList());
        totalCount = orderSearchListData.getCount();
        loadedCount = orderList.size();

        orderAdapter.notifyDataSetChanged();
        FooterStateHelper.setFooterState(rvList, LoadingFooter.LoadState.Normal);
        pullDownRefresh.setRefreshing(false);
        hideLoading();
    }

    /**
     * Stops both indicators but leaves the rows and the paging fields as they were.
     */
    @Override
    public void showEmpty() {

        pullDownRefresh.setRefreshing(false);
        hideLoading();
    }
}
