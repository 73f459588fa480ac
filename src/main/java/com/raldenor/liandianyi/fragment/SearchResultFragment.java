/*
 * Shows a paged, pull-to-refresh list of search results for one shop, category pair and search
 * text passed in as arguments. onCreateView reads the arguments, creates the presenter, binds the
 * views and calls setupList, which attaches the adapter and listeners and requests page 1.
 * onDataLoaded appends each page and records the server's total, and the scroll listener compares
 * that total with the loaded count to decide whether to fetch more. Refresh resets the paging
 * state before reloading.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.SearchResultAdapter;
import com.raldenor.liandianyi.contract3.AllAfterSaleContract;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.presenter.AllAfterSalePresenter;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment implements AllAfterSaleContract.AllAfterSaleContractView{

    @BindView(R.id.rv_after_sale_list)
    EmptyRecyclerView rvSearchResultList;
    @BindView(R.id.sl_pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;

    /**
     * These filters are read once in onCreateView and sent unchanged with every page request.
     */
    private long categoryId;
    private long category2Id;
    private long shopId;
    private String searchName;

    /**
     * pageNumber starts at 1 and only grows on scroll; totalCount is the server's reported total
     * and loadedCount is the number of rows held. Refresh sets all three back to these starting
     * values.
     */
    private int pageNumber = 1;
    private int totalCount = 0;
    private int loadedCount = 0;

    private List<AllAfterSaleData.ListBean> resultList;
    private SearchResultAdapter resultAdapter;

    private AllAfterSalePresenter searchPresenter;

    /**
     * This is a field initializer, so the listener exists before onCreateView, and it reads the
     * paging fields each time it is called.
     */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener()
    {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // While the footer shows Loading a request is already pending, so repeated scroll
            // events return here instead of asking for the same page twice.
            if (FooterStateHelper.getFooterState(rvSearchResultList) == LoadingFooter.LoadState.Loading)
                return;
            // Example: with a reported count of 25 and 20 rows held, the next page is requested.
            // Once 25 rows are held, the footer switches to TheEnd instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), rvSearchResultList, 10, LoadingFooter.LoadState.Loading, null);
                pageNumber++;
                pullDownRefresh.setRefreshing(true);
                searchPresenter.loadAllAfterSaleGoods(categoryId, category2Id, shopId, pageNumber, searchName);
            } else {
                FooterStateHelper.updateFooter(getActivity(), rvSearchResultList, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * categoryName is stored under the key searchName and becomes the search text for every
     * request.
     */
    public static SearchResultFragment newInstance(long shopId, long categoryId, long category2Id, String categoryName)
    {

        Bundle args = new Bundle();
        args.putLong("shopId", shopId);
        args.putLong("categoryId", categoryId);
        args.putLong("category2Id", category2Id);
        args.putString("searchName", categoryName);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View rootView = mInflater.inflate(R.layout.fragment_after_sale_categroy,container,false);

        Bundle args = getArguments();
        // Without arguments the ids stay 0 and searchName stays null, and these values are still
        // sent.
        if (args != null)
        {
            categoryId = args.getLong("categoryId");
            category2Id = args.getLong("category2Id");
            shopId = args.getLong("shopId");
            searchName = args.getString("searchName");
        }

        // The presenter must exist before setupList, which sends the first request.
        searchPresenter = new AllAfterSalePresenter(this);
        searchPresenter.accept(this);

        // Binding must happen before setupList, which uses both bound views.
        ButterKnife.bind(this,rootView);
        setupList();

        return rootView;
    }

    private void setupList()
    {
        resultList = new ArrayList<>();
        resultAdapter = new SearchResultAdapter(getActivity(),resultList,shopId);

        rvSearchResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResultList.setAdapter(resultAdapter);
        rvSearchResultList.addOnScrollListener(loadMoreListener);

        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                totalCount = 0;
                loadedCount = 0;

                // Clearing first keeps the new page 1 from being appended after the old rows.
                resultList.clear();
                resultAdapter.notifyDataSetChanged();
                searchPresenter.loadAllAfterSaleGoods(categoryId,category2Id,shopId,pageNumber,searchName);
            }
        });

        // The initial load turns on the spinner itself, because no pull gesture started it.
        pullDownRefresh.setRefreshing(true);
        searchPresenter.loadAllAfterSaleGoods(categoryId,category2Id,shopId,pageNumber,searchName);
    }

    @Override
    public void onDataLoaded(AllAfterSaleData data) {

        // Pages are appended, and loadedCount is the list size after appending, which is the value
        // the scroll listener compares with totalCount.
        resultList.addAll(data.getList());
        totalCount = data.getCount();
        loadedCount = resultList.size();

        resultAdapter.notifyDataSetChanged();
        FooterStateHelper.setFooterState(rvSearchResultList, LoadingFooter.LoadState.Normal);
        pullDownRefresh.setRefreshing(false);
    }

    /**
     * Only stops the spinner; the rows and paging fields are left as they were.
     */
    @Override
    public void loadData() {
        pullDownRefresh.setRefreshing(false);
    }
}
