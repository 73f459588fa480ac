/*
 * Shows the user's recharge records as an endlessly scrolling list, fetching pages through
 * RechargePresenter. onResume requests a page while the list is empty, onDataLoaded appends the
 * returned rows and records the server's total, and the scroll listener asks for the next page
 * while fewer rows are loaded than that total. A failed page steps currentPage back and shows a
 * retry footer that requests the same page again.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.shop.MyRechargeAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.RechargeData;
import com.raldenor.liandianyi.contract3.RechargeContract;
import com.raldenor.liandianyi.presenter5.RechargePresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class MyRechargeFragment extends BaseFragment implements RechargeContract.RechargeContractView {
    List<RechargeData.ListBean> recharges;
    MyRechargeAdapter adapter;
    private RechargePresenter rechargePresenter;
    /**
     * totalCount comes from the server and loadedCount is the number of rows held; the scroll
     * listener compares the two to decide whether another page exists.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private int currentPage = 1;
    @BindView(R.id.rv_recharge)
    RecyclerView recyclerView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root= inflater.inflate(R.layout.fragment_recharge,container,false);
        ButterKnife.bind(this,root);
        // Created before initList, since scrolling or onResume can call requestPage, which uses
        // this presenter.
        rechargePresenter =new RechargePresenter(this);
        rechargePresenter.accept(this);
        initList();
        return root;
    }

    private void initList() {
        recharges =new ArrayList<>();
        adapter=new MyRechargeAdapter(getContext(), recharges);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(loadMoreListener);
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(recyclerView);
            // A footer already showing Loading means a page is pending, so another scroll event
            // must not request a second one.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: with a server total of 12 and 10 rows loaded, page 2 is requested; after it
            // arrives, 12 rows are loaded and the next scroll shows TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.Loading,
                        null);
                currentPage++;
                requestPage(currentPage);
            } else {
                FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.TheEnd,
                        null);
            }

        }
    };
    /**
     * Requests whatever page currentPage holds, which is 1 on the first display, while no rows
     * have been loaded yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (recharges.isEmpty()) {
            requestPage(currentPage);
        }
    }

    /**
     * Unlike the order list, there is no visibility gate: every call sends a request at once.
     */
    private void requestPage(int currentPage) {
        presenter.showLoading("正在加载");
        rechargePresenter.loadRecharges(currentPage);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<RechargeData> latestBean) {
        presenter.hideLoading();
        totalCount=latestBean.data.getCount();
        recharges.addAll(latestBean.data.getList());
        adapter.notifyDataSetChanged();
        // Counted after appending, so it covers all pages loaded so far rather than only the last
        // response.
        loadedCount=recharges.size();
        FooterStateHelper.setFooterState(recyclerView, LoadingFooter.LoadState.Normal);
        FooterStateHelper.setFooterState(recyclerView, LoadingFooter.LoadState.Normal);
    }
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.Loading,
                    null);
            // The pre-increment undoes the decrement in loadData, so the page that failed is
            // requested again.
            requestPage(++currentPage);
        }
    };

    @Override
    public void loadData() {
        presenter.hideLoading();
        currentPage--;
        FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.NetWorkError,
                retryListener);
    }
}
