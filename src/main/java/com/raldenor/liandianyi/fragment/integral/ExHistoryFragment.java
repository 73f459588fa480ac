/*
 * Shows exchange history records in a RecyclerView, one server page at a time, and opens a detail
 * screen for a tapped record. Pages are requested through the private presenter, and only while
 * the fragment is visible. Becoming visible with an empty list on page 1 schedules
 * lazyLoadIfVisible 50 ms later. Reaching the end of the list asks for the next page while fewer
 * records are loaded than the server's total. showExchangeHistory appends each page and updates
 * the counters, while onLoadFailed steps page back so the footer's retry repeats the failed page.
 */
package com.raldenor.liandianyi.fragment.integral;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.raldenor.liandianyi.activity.intagral.OrderIntegralHisDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.integral.ExHistoryAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ExchangeHisData;
import com.raldenor.liandianyi.integral2.ExchangeHisContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.integral3.ExchangeHisPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class ExHistoryFragment extends BaseFragment implements ExchangeHisContract.View2 {


    @BindView(R.id.rv_exHis)
    RecyclerView rvHis;
    ExHistoryAdapter adapter;
    /**
     * Rows are only ever appended here; nothing in this class clears the list, so it accumulates
     * every page received.
     */
    List<ExchangeHisData.ListBean> historyList = new ArrayList<>();
    /**
     * Shadows the base class's presenter field; super.presenter drives the loading indicator, and
     * this one sends the data requests.
     */
    private ExchangeHisPresenter presenter;
    /**
     * Server-reported record count, compared with loadedCount to decide whether another page
     * exists.
     */
    private int totalCount = 0;
    private boolean visible = false;
    private int loadedCount = 0;
    /**
     * Number of the page last requested, starting at 1; raised before a scroll-triggered load and
     * lowered again when a load fails.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ex_history, container, false);
        // Binding must happen before setupList, which dereferences rvHis.
        ButterKnife.bind(this, view);
        presenter = new ExchangeHisPresenter(this);
        presenter.accept(this);
        setupList();
        return view;
    }

    private void setupList() {
        rvHis.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExHistoryAdapter(getActivity(), historyList);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvHis.setAdapter(wrapperAdapter);
        // loadMoreListener is assigned by its field initializer when the fragment is constructed,
        // so it is already non-null here.
        rvHis.addOnScrollListener(loadMoreListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped record's integral order id is passed to the detail activity as a long
                // extra under "orderId".
                bundle.putLong("orderId", historyList.get(position).getIntegralOrderId());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), OrderIntegralHisDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadPage(int i) {
        // While hidden, the request is dropped and no loading indicator is shown.
        if (visible) {
            super.presenter.showLoading("正在加载");
            presenter.loadHistory(i);
        }
    }

    @Override
    protected void loadLazyData() {
        loadPage(page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser == true) {
            visible = true;
            // The delayed call is scheduled only for a still-empty list on page 1, so returning to
            // a tab that already shows rows does not schedule it again; new Handler() posts to the
            // current thread's looper.
            if (historyList != null && historyList.size() == 0 && page == 1) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lazyLoadIfVisible();
                    }
                }, 50);
            }
        } else {
            visible = false;
        }
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // A footer already in Loading means a request is pending, so further scroll callbacks
            // are ignored until it is reset.
            if (FooterStateHelper.getFooterState(rvHis) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // True while records remain: with totalCount 25 and loadedCount 20 the footer shows
            // Loading and page goes up by one; at 25 of 25 it shows TheEnd instead.
            boolean isLoadedFinish = loadedCount < totalCount;
            if (isLoadedFinish) {

                FooterStateHelper.updateFooter(getActivity(), rvHis, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(getActivity(), rvHis, 10, LoadingFooter.LoadState.TheEnd, null);

            }
        }
    };

    @Override
    public void showExchangeHistory(BaseLatestBean<ExchangeHisData> bean) {
        super.presenter.hideLoading();
        // Assumes bean.data is non-null; the count is taken from every page, so the latest
        // response sets the total.
        totalCount = bean.data.getCount();
        historyList.addAll(bean.data.getList());
        loadedCount = historyList.size();
        // Setting the footer back to Normal lets onLoadMore, which returns early while it reads
        // Loading, request again.
        FooterStateHelper.setFooterState(rvHis, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();

    }

    // 加载失败的显示
    @Override
    public void onLoadFailed() {
        super.presenter.hideLoading();
        // Undoing the increment keeps page at the last page that loaded: a failed request for page
        // 3 leaves page at 2, so the retry's ++page asks for 3 again.
        page--;
        FooterStateHelper.updateFooter(getActivity(), rvHis, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The footer switches to Loading before the request so scroll events are ignored while
            // the retry is pending.
            FooterStateHelper.updateFooter(getActivity(), rvHis, 10, LoadingFooter.LoadState.Loading, null);
            // Reloads the page that failed, and does nothing while the fragment is hidden.
            loadPage(++page);
        }
    };
}
