/*
 * Shows paged order-date rows for a date range given as string extras, narrowed to one courier
 * from the toolbar menu, with ClientStatisticsSenderPresenter sending the requests. Paging runs
 * the same loop as ClientCountActivity: the scroll listener compares loadedCount with totalCount,
 * showSalesTrend appends each page, and showLoading with retryListener refetches a page that
 * failed. Unlike that screen, requests show no loading indicator and choosing a courier shows no
 * toast. Picking a menu item clears the list, resets paging and refetches, and tapping a row opens
 * ClientCountDetailActivity for that row's date.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.boss.ClientOrderCountAdapter;
import com.raldenor.liandianyi.contract.main.version.statistics.SalesTrendContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.MySenderData;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.presenter.statistics.ClientStatisticsSenderPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderCountActivity extends BaseActivity implements SalesTrendContract.View2{

    @BindView(R.id.rv_clientOrderCount)
    RecyclerView rvClientOrderCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read as strings from the "startTime" and "endTime" extras; null when the intent has no
     * extras.
     */
    private String startDate, endDate;
    /**
     * Hides BaseActivity's field of the same name; this screen calls only this presenter.
     */
    private ClientStatisticsSenderPresenter presenter;

    private int pageOffset = 0;
    /**
     * More pages are requested only while loadedCount, the size of orderList, is below totalCount
     * from the server. currentPage is the last page asked for.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private int currentPage = 1;
    /**
     * Filled from the "key" serializable extra when the menu is built; null if the extra is
     * absent.
     */
    private List<MySenderData> courierList;
    /**
     * 0 means all couriers. The id is sent with every page request and passed to the detail
     * screen.
     */
    private int courierId;
    ClientOrderCountAdapter orderAdapter;
    List<OrderAndDateData.ListBean> orderList;

    // Loads the next page when the list reaches its end, or marks the list as finished.
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Skips while a page is loading, so one end-of-list event yields one request.
            if (FooterStateHelper.getFooterState(rvClientOrderCount) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: totalCount 12 with 10 loaded fetches another page; with 12 loaded the
            // footer shows the end state.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ClientOrderCountActivity.this, rvClientOrderCount, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                fetchOrders(currentPage, courierId);
            } else {
                FooterStateHelper.updateFooter(ClientOrderCountActivity.this, rvClientOrderCount, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(ClientOrderCountActivity.this, rvClientOrderCount, 10, LoadingFooter.LoadState.Loading, null);
            // The ++ undoes showLoading's step back: page 3 fails, currentPage falls to 2, and the
            // retry asks for page 3.
            fetchOrders(++currentPage, courierId);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_order_count);
        ButterKnife.bind(this);
        presenter = new ClientStatisticsSenderPresenter(this);
        presenter.accept(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clearing rows and paging before the refetch keeps the new courier's first page
                // from landing after the old rows.
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                resetPaging();
                filterByCourier(item.getTitle().toString());
                return true;
            }
        });
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ClientOrderCountActivity.this);
            }
        });
        tvTitle.setText(R.string.orderClientDate);
        initData();
    }

    /**
     * Only "全部" and names from courierList appear in the menu, so the loop runs only when
     * courierList is non-null. If two couriers share a name, only the first match fetches.
     */
    private void filterByCourier(String courier) {
        if ("全部".equals(courier)) {
            // currentPage is 1 here because the menu handler reset paging first.
            fetchOrders(currentPage, 0);
            courierId = 0;
        } else {
            for (int i = 0; i < courierList.size(); i++) {
                if (courier.equals(courierList.get(i).getCourierName())) {
                    fetchOrders(currentPage, courierList.get(i).getCourierId());
                    courierId = courierList.get(i).getCourierId();
                    break;
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 is "全部" and couriers get ids 1 to n. They share the same group and order, so they
        // appear in the order added.
        menu.add(1, 0, 1, "全部");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courierList = (List<MySenderData>)bundle.getSerializable("key");
        }
        if (courierList != null) {
            for (int i=0; i<courierList.size(); i++) {
                menu.add(1, i+1, 1, courierList.get(i).getCourierName());
            }
        }
        return true;
    }


    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startTime");
            endDate = bundle.getString("endTime");
        }

        orderList = new ArrayList<>();
        orderAdapter = new ClientOrderCountAdapter(this, orderList);
        rvClientOrderCount.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(orderAdapter);
        rvClientOrderCount.setAdapter(wrapperAdapter);
        rvClientOrderCount.addOnScrollListener(loadMoreListener);
        orderAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // courierId travels as a string; the detail screen reads only "data".
                bundle.putString("key", "" + courierId);
                bundle.putString("data", orderList.get(position).getCreateDate());
                intent.setClass(ClientOrderCountActivity.this, ClientCountDetailActivity.class);
                intent.putExtras(bundle);
                ClientOrderCountActivity.this.startActivity(intent);
            }

        });
        // First request: page 1 for all couriers.
        fetchOrders(1, 0);
    }

    private void fetchOrders(int page, int courierId) {
        // The argument order differs from ClientCountActivity's request: courier id first, then
        // the dates and page.
        presenter.sendClientStatistics(courierId,startDate, endDate, page);
    }

    private void resetPaging() {
        pageOffset = 0;
        totalCount = 0;
        loadedCount = 0;
        currentPage = 1;
    }

    // Called when loading fails: rolls back the page and offers a retry in the footer.
    @Override
    public void showLoading() {
        // There is no indicator to hide here. The step back means a failed first load leaves
        // currentPage at 0, and the retry requests page 1.
        currentPage--;
        FooterStateHelper.updateFooter(ClientOrderCountActivity.this, rvClientOrderCount, 10, LoadingFooter.LoadState.NetWorkError, retryListener);

    }

    @Override
    public void showSalesTrend(BaseLatestBean<OrderAndDateData> data) {
        // Appends the page, as ClientCountActivity does, and keeps the counts the scroll listener compares.
        orderList.addAll(data.data.getList());
        totalCount = data.data.getCount();
        loadedCount = orderList.size();
        FooterStateHelper.setFooterState(rvClientOrderCount, LoadingFooter.LoadState.Normal);
        orderAdapter.notifyDataSetChanged();
    }
}
