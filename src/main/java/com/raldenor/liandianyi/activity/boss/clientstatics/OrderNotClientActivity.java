/*
 * Pages through clients with no orders in the date range given by the "startTime" and "endTime"
 * extras, optionally filtered by courier. Each page is requested through
 * SupplierClientOrderPresenter and appended in showClientList; an EndlessScrollListener asks for
 * the next page while loadedCount is below the server's totalCount, otherwise it shows the end
 * footer. The toolbar menu lists "全部" plus the couriers from the "key" extra; picking one clears
 * the list, resets paging and reloads page 1 for that courier. page, courierId and the counters
 * are shared by the scroll and retry listeners, the menu handler and the presenter callbacks.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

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
import com.raldenor.liandianyi.adapter.boss.ClientStatisticsAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.raldenor.liandianyi.bean.boss.MySenderData;
import com.raldenor.liandianyi.contract.main.version.statistics.ClientStatisticsListContract;
import com.raldenor.liandianyi.presenter.statistics.SupplierClientOrderPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderNotClientActivity extends BaseActivity implements ClientStatisticsListContract.View2 {

    private long startMillis;
    private long endMillis;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_orderNotClient)
    RecyclerView rvOrderNotClient;
    private SupplierClientOrderPresenter supplierClientOrderPresenter;
    /**
     * Filled in onCreateOptionsMenu and searched by name in filterByCourier.
     */
    private List<MySenderData> couriers;

    List<ClientStatisticsData.ListBean> items;
    ClientStatisticsAdapter adapter;
    private int offset = 0;
    private int totalCount = 0;
    private int loadedCount = 0;
    private int page = 1;
    private int courierId;

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);

            // While a request is in flight the footer reads Loading, so further scroll events are
            // ignored and no page is requested twice.
            if (FooterStateHelper.getFooterState(rvOrderNotClient) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // With totalCount 25 and loadedCount 20 the next page is requested; once loadedCount
            // reaches 25 the footer switches to TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(OrderNotClientActivity.this, rvOrderNotClient, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page,courierId);
            } else {
                FooterStateHelper.updateFooter(OrderNotClientActivity.this, rvOrderNotClient, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(OrderNotClientActivity.this, rvOrderNotClient, 10, LoadingFooter.LoadState.Loading, null);
            // The error path in showLoading has already decremented page, so this pre-increment
            // asks for the same page again: page 3 fails, drops to 2, and retry requests 3.
            loadPage(++page,courierId);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_not_client);
        ButterKnife.bind(this);
        supplierClientOrderPresenter = new SupplierClientOrderPresenter(this);
        supplierClientOrderPresenter.accept(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Clearing first makes the filtered results append to an empty list, and
                // resetPaging puts page back to 1 before filterByCourier reads it.
                OrderNotClientActivity.this.items.clear();
                adapter.notifyDataSetChanged();
                resetPaging();
                filterByCourier(menuItem.getTitle().toString());
                return true;
            }
        });

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(OrderNotClientActivity.this);
            }
        });
        tvTitle.setText(R.string.unOrderClientDate);

        initList();
        // Page 1 with courier id 0, the same id the "全部" menu entry uses.
        loadPage(1,0);
    }

    private void filterByCourier(String courier){
        // A name matching no courier issues no request, leaving the list empty until another entry
        // is picked.
        if ("全部".equals(courier)){
            loadPage(page,0);
            courierId = 0;
        }else {
            for (int i = 0; i < couriers.size(); i++) {
                if (courier.equals(couriers.get(i).getCourierName())){
                    // Only the first courier whose name matches triggers a load, so duplicate
                    // names load the list once.
                    loadPage(page,couriers.get(i).getCourierId());
                    courierId = couriers.get(i).getCourierId();
                    break;
                }

            }
        }
    }

    private void initList() {
        // Without extras both bounds stay 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            startMillis = bundle.getLong("startTime");
            endMillis = bundle.getLong("endTime");
        }
        items = new ArrayList<>();
        adapter = new ClientStatisticsAdapter(this, items);
        rvOrderNotClient.setLayoutManager(new LinearLayoutManager(this));
        rvOrderNotClient.addItemDecoration(new SpaceItemDecoration(20));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvOrderNotClient.setAdapter(wrapperAdapter);
        // Scrolling near the end of the list drives loadMoreListener, which keeps paging until the
        // server count is reached.
        rvOrderNotClient.addOnScrollListener(loadMoreListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The "全部" entry always comes first; the courier entries follow in list order.
        menu.add(1, 1, 1, "全部");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Reads the courier list each time the menu is built, so couriers is null if the extra
            // is absent and filterByCourier must not run before this.
            couriers = (List<MySenderData>) bundle.getSerializable("key");
        }
        if (couriers != null){
            for (int i = 0; i < couriers.size(); i++) {
                // Entries are told apart by their title, not by item id, because the click handler
                // passes only the title to filterByCourier.
                menu.add(1, couriers.get(0).getCourierId(), 1, couriers.get(i).getCourierName());
            }
        }
        return true;
    }

    private void loadPage(int page, int courierId){
        presenter.showLoading("正在加载");
        supplierClientOrderPresenter.loadSupplierClientOrders(startMillis,endMillis,page,courierId);
    }

    private void resetPaging() {
        offset = 0;
        totalCount = 0;
        loadedCount = 0;
        page = 1;
    }

    @Override
    public void showClientList(BaseLatestBean<ClientStatisticsData> result) {
        presenter.hideLoading();
        // Pages are appended, and loadedCount is the list size, so it counts every row shown
        // across all loaded pages.
        items.addAll(result.data.getList());
        totalCount = result.data.getCount();
        loadedCount = items.size();
        FooterStateHelper.setFooterState(rvOrderNotClient, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Hides the loading indicator, steps page back so a retry reloads the failed page, and
        // shows the network-error footer with retryListener attached.
        presenter.hideLoading();
        page--;
        FooterStateHelper.updateFooter(OrderNotClientActivity.this, rvOrderNotClient, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
