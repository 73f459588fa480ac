/*
 * Lists client statistics for the date passed in the "data" extra, loading them page by page from
 * SupplierClientOverviewPresenter. initData prepares the list and requests the first page.
 * showClientStatistics appends each page and records the server's total, which the scroll listener
 * compares with the loaded count to fetch more or show the end footer. Errors return through
 * showLoading, which steps the page back so the footer's retry button asks for it again.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.boss.ClientStatisticsAdapter;
import com.raldenor.liandianyi.contract.main.version.statistics.ClientStatisticsContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.raldenor.liandianyi.presenter.statistics.SupplierClientOverviewPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientCountDetailActivity extends BaseActivity implements ClientStatisticsContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_clientCountDetail)
    RecyclerView rvClientCountDetail;


    /**
     * Hides BaseActivity's presenter field. super.presenter is used for the loading indicator, and
     * this one for the request.
     */
    private SupplierClientOverviewPresenter presenter;

    /**
     * Null when the intent carries no extras; passed unchanged to the presenter on every request.
     */
    private String date;
    /**
     * Paging state: more pages are requested only while loadedCount, the size of clientList, is
     * below the server's totalCount.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private int currentPage = 1;
    List<ClientStatisticsData.ListBean> clientList;
    ClientStatisticsAdapter clientAdapter;

    // Loads the next page when the list reaches its end, or marks the list as finished.
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Ignores end-of-list callbacks while a page is still loading.
            if (FooterStateHelper.getFooterState(rvClientCountDetail) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: count 30 with 20 loaded fetches the next page; once 30 are loaded the
            // footer shows the end state.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ClientCountDetailActivity.this, rvClientCountDetail, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                fetchClients(currentPage);
            } else {
                FooterStateHelper.updateFooter(ClientCountDetailActivity.this, rvClientCountDetail, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(ClientCountDetailActivity.this, rvClientCountDetail, 10, LoadingFooter.LoadState.Loading, null);
            // The pre-increment restores the page that showLoading stepped back from, so the
            // failed page is requested again.
            fetchClients(++currentPage);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_count_detail);
        ButterKnife.bind(this);
        presenter = new SupplierClientOverviewPresenter(this);
        presenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ClientCountDetailActivity.this);
            }
        });
        initData();
    }



    private void initData() {
        clientList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            date = bundle.getString("data");
            // The title is set only when extras are present.
            tvTitle.setText("客户");
        }


        clientAdapter = new ClientStatisticsAdapter(this, clientList);
        rvClientCountDetail.setLayoutManager(new LinearLayoutManager(this));
        rvClientCountDetail.addItemDecoration(new SpaceItemDecoration(20));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(clientAdapter);
        rvClientCountDetail.setAdapter(wrapperAdapter);
        rvClientCountDetail.addOnScrollListener(loadMoreListener);
        // currentPage is still 1 here, so this requests the first page.
        fetchClients(currentPage);

    }

    private void fetchClients(int page) {
        super.presenter.showLoading("正在加载");
        // The middle argument is fixed at 1; only the page changes between requests.
        presenter.loadClientOverview(date, 1, page);
    }


    @Override
    public void showClientStatistics(BaseLatestBean<ClientStatisticsData> data) {
        super.presenter.hideLoading();
        // Appends, so clientList grows by one page per response and loadedCount tracks its size.
        clientList.addAll(data.data.getList());
        totalCount = data.data.getCount();
        loadedCount = clientList.size();
        FooterStateHelper.setFooterState(rvClientCountDetail, LoadingFooter.LoadState.Normal);
        clientAdapter.notifyDataSetChanged();
    }

    // Called when loading fails: rolls back the page and offers a retry in the footer.
    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        // After a failed first page this reads 0, and the retry's pre-increment asks for page 1
        // again.
        currentPage--;
        FooterStateHelper.updateFooter(ClientCountDetailActivity.this, rvClientCountDetail, 10, LoadingFooter.LoadState.NetWorkError, retryListener);

    }
}
