/*
 * Shows paged order-date rows for the time range in the intent, optionally narrowed to one courier
 * from the toolbar menu. initData builds the list and asks OrderDateStatePresenter for page 1 of
 * all couriers. Each response lands in showOverview, which appends the rows and records the
 * server's total. The scroll listener compares loadedCount with that total to request the next
 * page or show the end footer, and errors go through showLoading, which works with retryListener
 * to refetch the same page. Choosing a menu item empties the list, resets paging and fetches again
 * for that courier, and tapping a row opens ClientCountDetailActivity for the row's date.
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
import com.raldenor.liandianyi.adapter.boss.ClientCountAdapter;
import com.raldenor.liandianyi.contract.main.version.statistics.SalesOverviewContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.MySenderData;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.presenter.statistics.OrderDateStatePresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientCountActivity extends BaseActivity implements SalesOverviewContract.View2 {

    @BindView(R.id.rv_clientCount)
    RecyclerView rvClientCount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Read from the long extras "startTime" and "endTime"; both stay 0 when the intent has no
     * extras.
     */
    private long startTime,endTime;

    private int pageOffset = 0;
    /**
     * totalCount is the server's row count for the current filter and loadedCount is the size of
     * orderList. Further pages are requested only while loadedCount < totalCount. currentPage is
     * the last page asked for.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private int currentPage = 1;
    private List<MySenderData> courierList;
    /**
     * Courier id used for paging and passed to the detail screen; 0 means all couriers.
     */
    private int courierId;
    /**
     * Hides BaseActivity's presenter field. Calls written as super.presenter reach the base one
     * for the loading indicator and toasts, while presenter here sends the order-date request.
     */
    private OrderDateStatePresenter presenter;
    List<OrderAndDateData.ListBean> orderList;
    ClientCountAdapter adapter;

    // Loads the next page when the list reaches its end, or marks the list as finished.
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Stops repeated end-of-list callbacks from sending a second request while one is in
            // flight.
            if (FooterStateHelper.getFooterState(rvClientCount) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: totalCount 25 with 20 rows loaded requests the next page; with 25 loaded
            // the footer switches to the end state instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ClientCountActivity.this, rvClientCount, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                fetchOrders(currentPage, courierId);
            } else {
                FooterStateHelper.updateFooter(ClientCountActivity.this, rvClientCount, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(ClientCountActivity.this, rvClientCount, 10, LoadingFooter.LoadState.Loading, null);
            // Pre-increments because showLoading already stepped currentPage back: page 2 fails,
            // currentPage drops to 1, and the retry asks for page 2 again.
            fetchOrders(++currentPage, courierId);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_count);
        ButterKnife.bind(this);
        presenter = new OrderDateStatePresenter(this);
        presenter.accept(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Emptying the list and paging first keeps the new filter's page 1 from being
                // appended to the old filter's rows.
                orderList.clear();
                adapter.notifyDataSetChanged();
                resetPaging();
                filterByCourier(item.getTitle().toString());
                return true;
            }
        });
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ClientCountActivity.this);
            }
        });
        tvTitle.setText(R.string.orderClient);
        // accept runs before this because initData starts a request whose result comes back
        // through this view.
        initData();
    }

    /**
     * Matches on the menu title. The menu only holds "全部" and names from courierList, so the else
     * branch runs only when courierList is non-null. If two couriers share a name, only the first
     * match fetches.
     */
    private void filterByCourier(String courier) {
        if ("全部".equals(courier)) {
            // currentPage is 1 here because the menu handler reset paging just before this call.
            fetchOrders(currentPage, 0);
            courierId = 0;
        } else {
            for (int i = 0; i < courierList.size(); i++) {
                if (courier.equals(courierList.get(i).getCourierName())) {
                    fetchOrders(currentPage, courierList.get(i).getCourierId());
                    courierId = courierList.get(i).getCourierId();
                    super.presenter.showCenterToast("当前业务员" + courierList.get(i).getCourierName());
                    break;
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is "全部" and couriers take ids 1 to n. All share group 1 and order 1, so they
        // appear in the order added.
        menu.add(1, 0, 1, "全部");
        Bundle  bundle = getIntent().getExtras();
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
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
        }
        orderList = new ArrayList<>();
        adapter = new ClientCountAdapter(this, orderList);
        rvClientCount.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvClientCount.setAdapter(wrapperAdapter);
        rvClientCount.addOnScrollListener(loadMoreListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The detail screen reads only "data"; the courier id goes under "key" as a
                // string.
                bundle.putString("data", orderList.get(position).getCreateDate());
                bundle.putString("key", "" + courierId);
                intent.setClass(ClientCountActivity.this, ClientCountDetailActivity.class);
                intent.putExtras(bundle);
                ClientCountActivity.this.startActivity(intent);
            }

        });
        // Requests page 1 for all couriers (id 0); currentPage already starts at 1.
        fetchOrders(1, 0);
    }

    /**
     * Shows the base loading indicator first; showOverview or showLoading hides it when the
     * request ends.
     */
    private void fetchOrders(int page, int courierId) {
        super.presenter.showLoading("正在加载");
        presenter.loadOrderDateStates(startTime, endTime, page, courierId);
    }

    private void resetPaging() {
        pageOffset = 0;
        totalCount = 0;
        loadedCount = 0;
        currentPage = 1;
    }


    @Override
    public void showOverview(BaseLatestBean<OrderAndDateData> data) {
        super.presenter.hideLoading();
        orderList.addAll(data.data.getList());
        totalCount = data.data.getCount();
        loadedCount = orderList.size();
        // Returning the footer to Normal lets the next end-of-list scroll pass the Loading check
        // and ask for more.
        FooterStateHelper.setFooterState(rvClientCount, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    // Called when loading fails: rolls back the page and offers a retry in the footer.
    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        // Takes currentPage back one step. After a failed first load it reads 0, and the retry's
        // pre-increment requests page 1 again.
        currentPage--;
        FooterStateHelper.updateFooter(ClientCountActivity.this, rvClientCount, 10, LoadingFooter.LoadState.NetWorkError, retryListener);

    }

}
