/*
 * Shows an endlessly scrolling list of DirClientData.ListBean rows, requested page by page through
 * DirClientPresenter.getDirClient for the user, client type and time range passed in the intent.
 * onCreate creates the presenter before initViews, because initViews ends by requesting page 1.
 * Each result is appended to items, the list the adapter was built over. totalCount and
 * loadedCount decide whether scrolling near the end asks for another page or marks the footer as
 * finished. page is shared by the scroll listener, the retry listener and showLoading, which move
 * it up and down.
 */
package com.raldenor.liandianyi.activity.director.statictics;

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
import com.raldenor.liandianyi.adapter.director.DirClientAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirClientData;
import com.raldenor.liandianyi.contract.DirClientContract;
import com.raldenor.liandianyi.presenter2.DirClientPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirClientActivity extends BaseActivity implements DirClientContract.View2{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_dirClient)
    RecyclerView rvDirClient;
    private DirClientAdapter adapter;
    private List<DirClientData.ListBean> items;
    /**
     * Total reported by the last response; together with loadedCount it gates further page loads.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    /**
     * 1-based number of the latest requested page; it is raised before a request is sent and
     * lowered again in showLoading.
     */
    private int page = 1;

    private DirClientPresenter dirClientPresenter;
    private long userId;
    private Long startTime;
    private Long endTime;
    private int custType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_client);
        ButterKnife.bind(this);
        dirClientPresenter = new DirClientPresenter(this);
        dirClientPresenter.accept(this);
        initViews();
    }

    private void initViews() {
        Bundle extras = getIntent().getExtras();
        // Without extras the title stays unset, userId and custType stay 0, and both times stay
        // null; with extras, a missing long or int key reads as 0.
        if (extras != null){
            tvTitle.setText(extras.getString("title"));
            userId = extras.getLong("userId");
            custType = extras.getInt("custType");
            startTime = extras.getLong("startTime");
            endTime = extras.getLong("endTime");
        }

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirClientActivity.this);
            }
        });

        items = new ArrayList<>();
        adapter = new DirClientAdapter(this, items);
        rvDirClient.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDirClient.setAdapter(wrapperAdapter);
        rvDirClient.addOnScrollListener(loadMoreListener);
        loadPage(page);
    }

    @Override
    public void showDirClients(BaseLatestBean<DirClientData> result) {
        presenter.hideLoading();
        // Appends rather than replaces, so pages build up in request order; loadedCount is then
        // the list size, for example 20 after two responses of 10 rows.
        items.addAll(result.data.getList());
        totalCount = result.data.getCount();
        loadedCount = items.size();
        FooterStateHelper.setFooterState(rvDirClient, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // Rolls page back so that a retry asks for the same page again: a failed request for page
        // 3 leaves page at 2, and retryListener's ++page sends 3 once more.
        page--;
        FooterStateHelper.updateFooter(this, rvDirClient, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private void loadPage(int page) {
        presenter.showLoading("正在加载");
        dirClientPresenter.getDirClient(userId, startTime,endTime,custType,page);
    }

    //加载更多
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener(){

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // While a request is in flight the footer stays in Loading, so further scroll events
            // are ignored until showDirClients or showLoading changes the footer state.
            if (FooterStateHelper.getFooterState(rvDirClient) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // With totalCount 25 and loadedCount 20, another page is requested; at 25 of 25 the
            // footer switches to TheEnd and nothing is fetched.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(DirClientActivity.this, rvDirClient, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(DirClientActivity.this, rvDirClient, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    //加载失败时，点击重新加载
    private View.OnClickListener retryListener  = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(DirClientActivity.this, rvDirClient, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++page);
        }
    };
}
