/*
 * Shows a paged list of new clients for one date taken from the launching intent. onCreate binds
 * the views, creates the presenter and sets up the toolbar, then initData builds the list and asks
 * for page 1. Later pages are requested by the scroll listener as the list nears its end. The
 * presenter answers through showNewClients, which appends rows, or through showLoading, which puts
 * an error footer with a retry button under the list. These callbacks share rows, currentPage and
 * totalPages.
 */
package com.raldenor.liandianyi.activity.boss.newclient;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.boss.NewClientAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.NewClientData;
import com.raldenor.liandianyi.contract.main.version.client.NewClientContract;
import com.raldenor.liandianyi.presenter.version.boss.client.NewClientPresenter;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class NewClientActivity extends BaseActivity implements NewClientContract.View2 {

    NewClientAdapter adapter;
    /**
     * Backing list that the adapter renders; each loaded page is appended to it, and it is never
     * replaced.
     */
    List<NewClientData.RowsBean> rows;

    private String date;
    private NewClientPresenter presenter;
    @BindView(R.id.rv_newClient)
    RecyclerView rvNewClient;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int totalPages = 0;
    private int totalCount = 0;
    private int loadedCount = 0;
    private int currentPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_client);
        ButterKnife.bind(this);

        presenter = new NewClientPresenter(this);
        presenter.accept(this);

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(NewClientActivity.this);
            }
        });
        tvTitle.setText(R.string.newClient);
        initData();
    }

    private void initData() {
        rows = new ArrayList<>();
        // The date comes under the key "data", which NewClientCountActivity fills with the tapped
        // row's create date. With no extras, date stays null and is passed to the presenter as it
        // is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            date = bundle.getString("data");
        }

        adapter = new NewClientAdapter(this, rows);
        rvNewClient.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvNewClient.addItemDecoration(new SpaceItemDecoration(20));
        rvNewClient.setAdapter(wrapperAdapter);
        rvNewClient.addOnScrollListener(loadMoreListener);
        loadPage(1);
    }


    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // A footer showing Loading means a request is still pending, so scroll events are
            // ignored until showNewClients or showLoading changes the footer.
            if (FooterStateHelper.getFooterState(rvNewClient) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // With 3 pages known and currentPage at 3, no request is made and the footer shows
            // TheEnd. Before the first response arrives totalPages is 0, so the same happens.
            if (currentPage < totalPages) {
                FooterStateHelper.updateFooter(NewClientActivity.this, rvNewClient, 10,
                        LoadingFooter.LoadState.Loading, null);
                currentPage++;
                loadPage(currentPage);
            } else {
                FooterStateHelper.updateFooter(NewClientActivity.this, rvNewClient, 10,
                        LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };


    private void loadPage(int page) {
        presenter.loadNewClients(date, page);
    }


    @Override
    public void showNewClients(BaseLatestBean<NewClientData> bean) {
        // totalPages is taken from the first response only and later pages leave it as it is. If a
        // response reports 0 pages, the next one sets it.
        if (totalPages == 0) {
            totalPages = bean.data.getPages();
        }
        rows.addAll(bean.data.getRows());
        adapter.notifyDataSetChanged();
        loadedCount += bean.data.getRows().size();
        // Setting the footer back to Normal lets the scroll listener ask for the next page again.
        FooterStateHelper.setFooterState(rvNewClient, LoadingFooter.LoadState.Normal);
    }

    /**
     * Shows Loading again and steps currentPage forward to the page that failed, which showLoading
     * rolled back.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(NewClientActivity.this, rvNewClient, 10,
                    LoadingFooter.LoadState.Loading, null);
            loadPage(++currentPage);
        }
    };
    @Override
    public void showLoading() {
        // currentPage goes back to the last page that arrived, so a later scroll asks for the
        // failed page again. The footer switches to NetWorkError, and its retry button runs
        // retryListener.
        currentPage--;
        FooterStateHelper.updateFooter(this, rvNewClient, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

}
