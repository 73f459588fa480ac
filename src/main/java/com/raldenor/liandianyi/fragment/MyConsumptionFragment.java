/*
 * Shows the user's consumption records in a list that loads page 1 as soon as the view is created
 * and fetches more pages as the user scrolls. ConsumptionPresenter answers in one of two
 * callbacks. onDataLoaded appends the records and updates the counts. loadData steps page back and
 * shows a retry footer. The scroll listener, the retry listener and both callbacks share page,
 * loadedCount and totalCount.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.shop.MyConsumptionAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ConsumptionData;
import com.raldenor.liandianyi.contract3.ConsumptionContract;
import com.raldenor.liandianyi.presenter5.ConsumptionPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MyConsumptionFragment extends BaseFragment implements ConsumptionContract.ConsumptionContractView {
    @BindView(R.id.rv_resumption)
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so appending to it and calling notify is enough to show
     * new rows.
     */
    private List<ConsumptionData.ListBean> consumptionList;
    private MyConsumptionAdapter adapter;
    private int totalCount = 0;
    private int loadedCount = 0;
    private int page = 1;
    private ConsumptionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_consumption, container, false);
        ButterKnife.bind(this, view);
        presenter = new ConsumptionPresenter(this);
        presenter.accept(this);
        setupList();
        // The first request is sent here, after setupList, so the list and adapter already exist.
        loadPage(page);
        return view;
    }

    private void setupList() {
        consumptionList = new ArrayList<>();
        adapter = new MyConsumptionAdapter(getContext(), consumptionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void loadPage(int page) {
        presenter.loadConsumptions(page);
    }

    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View v) {
            super.onLoadNextPage(v);
            // Skips while a request is pending, so page does not advance twice.
            if (FooterStateHelper.getFooterState(recyclerView) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // With totalCount 30 and 20 records loaded, page goes up by one and that page is
            // requested; at 30 loaded, the footer shows TheEnd.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.Loading, null);
            // loadData has already decremented page, so this asks for the failed page again.
            loadPage(++page);
        }
    };


    @Override
    public void onDataLoaded(BaseLatestBean<ConsumptionData> baseLatestBean) {
        super.presenter.hideLoading();
        // totalCount takes the server's latest count, and loadedCount is then set from the list
        // size.
        totalCount = baseLatestBean.data.getCount();
        consumptionList.addAll(baseLatestBean.data.getList());
        adapter.notifyDataSetChanged();
        loadedCount = consumptionList.size();
        FooterStateHelper.setFooterState(recyclerView, LoadingFooter.LoadState.Normal);
        FooterStateHelper.setFooterState(recyclerView, LoadingFooter.LoadState.Normal);
    }

    @Override
    public void loadData() {
        super.presenter.hideLoading();
        // Undoes the page++ made before the failed request, so the retry footer asks for that same
        // page.
        page--;
        FooterStateHelper.updateFooter(getActivity(), recyclerView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
