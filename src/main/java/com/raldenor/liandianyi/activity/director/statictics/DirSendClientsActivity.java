/*
 * Lists, page by page, the clients of one delivery statistic and opens a detail screen for a
 * tapped row. The statistic is chosen by the title, customer type and time range in the launching
 * intent. loadPage asks the presenter for a page, and a result comes back through
 * showDirSendClients, which appends the rows, records the server's total and resets the footer.
 * The scroll listener asks for the next page only while fewer rows are loaded than that total.
 * showLoading steps pageNo back and shows a network-error footer whose retry listener asks again.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.content.Intent;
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
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.director.DirSendClientAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirSendClientData;
import com.raldenor.liandianyi.contract.DirSendClientContract;
import com.raldenor.liandianyi.presenter2.DirSendClientPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 派送详情-具体派送客户
 */
public class DirSendClientsActivity extends BaseActivity implements DirSendClientContract.View2 {
    @BindView(R.id.rv_dirSendClient)
    RecyclerView rvDirSendClient;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private DirSendClientAdapter adapter;
    /**
     * Rows loaded so far, in server order. The list is handed to the adapter once and only
     * appended to, so a row's adapter position is its index here.
     */
    private List<DirSendClientData.ListBean> clients;
    private DirSendClientPresenter dirSendClientPresenter;
    /**
     * The 1-based number of the last page requested. It moves forward before each follow-up
     * request and back by one in showLoading.
     */
    private int pageNo = 1;
    //已经加载过的数量
    private int loadedCount = 0;
    //总共的条目数
    private int totalCount = 0;
    /**
     * Query bounds read once from the extras and sent unchanged with every page request and to the
     * detail screen.
     */
    private Long startTime;
    private Long endTime;
    private int custType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_send_clients);
        ButterKnife.bind(this);
        dirSendClientPresenter = new DirSendClientPresenter(this);
        dirSendClientPresenter.accept(this);
        initViews();
    }

    private void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tvTitle.setText(extras.getString("title"));
            // Bundle getters give 0 for a missing key, so absent entries in a non-null bundle
            // become 0 here.
            custType = extras.getInt("custType");
            startTime = extras.getLong("startTime");
            endTime = extras.getLong("endTime");
        }
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirSendClientsActivity.this);
            }
        });
        clients = new ArrayList<>();
        adapter = new DirSendClientAdapter(this, clients);
        rvDirSendClient.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDirSendClient.setAdapter(wrapperAdapter);
        rvDirSendClient.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("startTime", startTime);
                bundle.putLong("endTime", endTime);
                bundle.putInt("custType", custType);
                bundle.putString("title", tvTitle.getText().toString());
                // The detail screen is keyed by the tapped row's courier id, found by indexing
                // clients with the adapter position.
                bundle.putLong("userId", clients.get(position).getCourierId());
                intent.putExtras(bundle);
                intent.setClass(DirSendClientsActivity.this, DirClientActivity.class);
                startActivity(intent);
            }
        });
        // Only page 1 is requested here; later pages come from the scroll listener.
        loadPage(pageNo);
    }

    private EndlessScrollListener scrollListener = new EndlessScrollListener() {

        @Override
        public void onLoadNextPage(View invisibleItemView) {
            super.onLoadNextPage(invisibleItemView);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvDirSendClient);
            // A request is already in flight, so scrolling further must not start a second one for
            // the same page.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // For example, with a server total of 25 and 20 rows loaded, the next page is
            // requested. Once all 25 are loaded, scrolling only shows the end footer.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(DirSendClientsActivity.this, rvDirSendClient, 10, LoadingFooter.LoadState.Loading, null);
                pageNo++;
                loadPage(pageNo);
            } else {
                FooterStateHelper.updateFooter(DirSendClientsActivity.this, rvDirSendClient, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    @Override
    public void showDirSendClients(BaseLatestBean<DirSendClientData> data) {
        presenter.hideLoading();
        clients.addAll(data.data.getList());
        // Each response replaces the total with its own count, and loadedCount is the list size,
        // not a sum of page sizes.
        totalCount = data.data.getCount();
        loadedCount = clients.size();
        // Leaving the Loading state here is what lets the scroll listener request again.
        FooterStateHelper.setFooterState(rvDirSendClient, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }


    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(DirSendClientsActivity.this, rvDirSendClient, 10, LoadingFooter.LoadState.Loading, null);
            // the failed page was rolled back, so retry the next one
            pageNo++;
            loadPage(pageNo);
        }
    };

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // This undoes the step taken before the request. If page 3 was asked for, pageNo goes back
        // to 2, and the retry listener's increment asks for page 3 again.
        pageNo--;
        FooterStateHelper.updateFooter(DirSendClientsActivity.this, rvDirSendClient, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    /**
     * The parameter hides the field of the same name; callers pass the field after updating it.
     */
    private void loadPage(int pageNo) {
        presenter.showLoading("正在加载");
        dirSendClientPresenter.getDirSendClient(startTime, endTime, custType, pageNo);
    }
}
