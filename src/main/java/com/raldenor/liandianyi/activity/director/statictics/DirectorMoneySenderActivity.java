/*
 * Lists couriers' money summaries, a page at a time, for the range, order status and title passed
 * in the intent. loadPage picks the DirMoneySendPresenter call by status, and replies arrive in
 * showDirMonSend or showLoading. The scroll and retry listeners move pageIndex the same way as in
 * DirectorMoneyActivity. Tapping a row opens DirectorMoneyActivity for that courier with this
 * screen's range and status.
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
import com.raldenor.liandianyi.adapter.director.DirMoneySenderAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirMonSendData;
import com.raldenor.liandianyi.contract.DirMonSendContract;
import com.raldenor.liandianyi.presenter2.DirMoneySendPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirectorMoneySenderActivity extends BaseActivity implements DirMonSendContract.View2 {

    @BindView(R.id.rv_dirMoney_send)
    RecyclerView dirSendList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Long startTimeMillis;
    private Long endTimeMillis;
    private DirMoneySenderAdapter adapter;
    private DirMoneySendPresenter presenter;
    /**
     * Passed on to DirectorMoneyActivity, and used by loadPage to choose between the two presenter
     * calls.
     */
    private int orderStatus;
    private int pageIndex = 1;
    /**
     * Only ever appended to; range and status stay fixed for the screen, so pageIndex never
     * returns to 1 and no reset is needed.
     */
    private List<DirMonSendData.ListBean> senderList;
    private int loadedCount = 0;
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_money_sender);
        ButterKnife.bind(this);
        presenter = new DirMoneySendPresenter(this);
        presenter.accept(this);
        // loadPage runs after initView because it reads the range and status that initView takes
        // from the extras.
        initView();
        loadPage(pageIndex);
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(DirectorMoneySenderActivity.this);
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tvTitle.setText(extras.getString("title"));
            orderStatus = extras.getInt("orderStatus");
            // No fallback range is applied here; the bounds are passed on exactly as received.
            startTimeMillis = extras.getLong("startTime");
            endTimeMillis = extras.getLong("endTime");
        }
        senderList = new ArrayList<>();
        adapter = new DirMoneySenderAdapter(this, senderList);
        dirSendList.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        dirSendList.setAdapter(wrapperAdapter);
        dirSendList.addOnScrollListener(loadMoreListener);
        // The tapped row's courier id goes on as "userId", together with this screen's range and
        // status.
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("startTime", startTimeMillis);
                bundle.putLong("endTime", endTimeMillis);
                bundle.putInt("orderStatus", orderStatus);
                bundle.putLong("userId", senderList.get(position).getCourierId());
                intent.setClass(DirectorMoneySenderActivity.this, DirectorMoneyActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDirMonSend(BaseLatestBean<DirMonSendData> baseLatestBean) {
        super.presenter.hideLoading();
        // Appends the page; the reply's count and the list size feed the scroll listener's
        // more-pages test.
        senderList.addAll(baseLatestBean.data.getList());
        totalCount = baseLatestBean.data.getCount();
        loadedCount = senderList.size();
        FooterStateHelper.setFooterState(dirSendList, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.presenter.hideLoading();
        // Steps back the page that failed so retryListener's increment requests it again. For
        // example, if page 2 fails, pageIndex becomes 1 and the retry asks for 2.
        pageIndex--;
        FooterStateHelper.updateFooter(DirectorMoneySenderActivity.this, dirSendList, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private final EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(dirSendList);
            // A Loading footer means a request is outstanding; returning here keeps pageIndex from
            // advancing twice.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Before any reply both counts are 0, so the footer shows TheEnd and no page is
            // requested.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(DirectorMoneySenderActivity.this, dirSendList, 10, LoadingFooter.LoadState.Loading, null);
                ++pageIndex;
                loadPage(pageIndex);
            } else {
                FooterStateHelper.updateFooter(DirectorMoneySenderActivity.this, dirSendList, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * Attached to the NetWorkError footer by showLoading; it restores Loading and requests the
     * page that failed.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FooterStateHelper.updateFooter(DirectorMoneySenderActivity.this, dirSendList, 10, LoadingFooter.LoadState.Loading, null);
            // the failed request already stepped the page back
            ++pageIndex;
            loadPage(pageIndex);
        }
    };

    private void loadPage(final int page) {
        super.presenter.showLoading("正在加载");
        // Statuses above 2 go to submitDirMoneySend and the rest to getDirMoneySend, both with the
        // same range, status and page. For example, status 3 submits and status 2 gets.
        if (orderStatus>2) {
            presenter.submitDirMoneySend(startTimeMillis, endTimeMillis, orderStatus,page);
        } else {
            presenter.getDirMoneySend(startTimeMillis, endTimeMillis, orderStatus,page);
        }
    }
}
