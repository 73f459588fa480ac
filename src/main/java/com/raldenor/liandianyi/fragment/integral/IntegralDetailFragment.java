/*
 * Lists integral detail records one server page at a time and opens the order details screen for a
 * tapped row. Visibility drives the first request: becoming visible with an empty list schedules a
 * first-page load 50 ms later, and the firstPageRequested flag lets it run at most once. Scrolling
 * to the end asks for the next page while loadedCount is below totalCount. showIntegralDetail
 * appends each page and resets the footer. onLoadFailed steps page back so the footer's retry
 * button asks for the same page again.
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
import com.raldenor.liandianyi.activity.shop.OrderDetailsActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.integral.IntegralDetailAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralDetail;
import com.raldenor.liandianyi.integral2.IntegralDetailContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.integral3.IntegralDetailPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailFragment extends BaseFragment implements IntegralDetailContract.View2 {

    @BindView(R.id.rv_integralDetail)
    RecyclerView rvIntegralDetail;
    IntegralDetailAdapter adapter;
    List<IntegralDetail.ListBean> list = new ArrayList<>();

    /**
     * Shadows the base class's presenter; super.presenter shows and hides the loading indicator,
     * while this one fetches pages.
     */
    private IntegralDetailPresenter presenter;
    private int totalCount = 0;
    private boolean visible = false;
    private int loadedCount = 0;
    /**
     * Last page requested, starting at 1; incremented before a scroll or retry load and
     * decremented when a load fails.
     */
    private int page = 1;
    /**
     * Set the first time the delayed first-page load actually runs; nothing resets it, so later
     * visibility changes never request page 1 again.
     */
    private boolean firstPageRequested = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itgral_detail, container, false);
        // Must precede setupList, which uses rvIntegralDetail.
        ButterKnife.bind(this, view);
        presenter = new IntegralDetailPresenter(this);
        presenter.accept(this);
        setupList();
        return view;
    }

    private void setupList() {
        rvIntegralDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralDetailAdapter(getActivity(), list);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvIntegralDetail.setAdapter(wrapperAdapter);
        // The listener field already holds its value because field initializers run when the
        // fragment is constructed.
        rvIntegralDetail.addOnScrollListener(loadMoreListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The row's order id goes to OrderDetailsActivity as a long extra named "orderId".
                bundle.putLong("orderId", list.get(position).getOrderId());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), OrderDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadPage(int page) {
        // Calls made while hidden are dropped without a loading indicator.
        if (visible) {
            super.presenter.showLoading("正在加载");
            presenter.loadDetail(page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser == true) {
            visible = true;
            // The flag is checked here and again in the runnable. Several visible hints within 50
            // ms may post several runnables, but only the first one that runs while still visible
            // loads. If the fragment is hidden before it runs, the flag stays false and the next
            // visible hint tries again.
            if (list.size() == 0 && page == 1 && !firstPageRequested) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (visible && !firstPageRequested) {
                            firstPageRequested = true;
                            loadPage(page);
                        }
                    }
                }, 50);
            }
        } else {
            visible = false;
        }
    }

    @Override
    public void showIntegralDetail(BaseLatestBean<IntegralDetail> bean) {
        super.presenter.hideLoading();
        // Assumes bean.data is non-null; each response replaces the total with the server's latest
        // count.
        totalCount = bean.data.getCount();
        list.addAll(bean.data.getList());
        loadedCount = list.size();
        // Returning the footer to Normal reopens onLoadMore, which ignores scrolls while it reads
        // Loading.
        FooterStateHelper.setFooterState(rvIntegralDetail, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    // 加载失败的显示
    @Override
    public void onLoadFailed() {
        super.presenter.hideLoading();
        // A failed request for page 4 leaves page at 3; the retry's ++page then asks for page 4
        // again.
        page--;
        FooterStateHelper.updateFooter(getActivity(), rvIntegralDetail, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // A Loading footer marks a request still pending, so repeated end-of-list callbacks do
            // not start another.
            if (FooterStateHelper.getFooterState(rvIntegralDetail) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // True while records remain: totalCount 30 with loadedCount 20 sets the footer to
            // Loading, raises page and requests it; at 30 of 30 the footer shows TheEnd.
            boolean isLoadedFinish = loadedCount < totalCount;
            if (isLoadedFinish) {

                FooterStateHelper.updateFooter(getActivity(), rvIntegralDetail, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(getActivity(), rvIntegralDetail, 10, LoadingFooter.LoadState.TheEnd, null);

            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The footer shows Loading first so scrolling cannot start a second request, and
            // ++page restores the page number that onLoadFailed stepped back.
            FooterStateHelper.updateFooter(getActivity(), rvIntegralDetail, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++page);
        }
    };

}
