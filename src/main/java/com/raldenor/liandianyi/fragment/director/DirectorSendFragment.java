/*
 * Shows a paged list of couriers' send records and opens a statistics screen for the tapped
 * courier. Pages are requested through SendListPresenter, which answers with showSendList or
 * onLoadFailed; each success appends to dataList. Scrolling to the end asks for the next page
 * until loadedCount reaches the server's total. pageIndex, loadedCount and totalCount are shared
 * by the scroll listener, the retry listener and these callbacks.
 */
package com.raldenor.liandianyi.fragment.director;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.director.sender.DirSendStatisticsActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.director.DirectorSenderAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirSendList;
import com.raldenor.liandianyi.delivery.DirSendListContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.SendListPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirectorSendFragment extends BaseFragment implements DirSendListContract.View2 {


    /**
     * totalCount is the server-reported record count and loadedCount the size of dataList after
     * the last success; both start at 0, so a scroll before the first reply finds nothing to load
     * and shows the end footer.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    /**
     * The page last requested, starting at 1; it is rolled back on failure so that a retry asks
     * for the same page.
     */
    private int pageIndex = 1;
    @BindView(R.id.rv_director)
    RecyclerView rvSendList;
    private SendListPresenter sendListPresenter;
    private DirectorSenderAdapter adapter;
    private List<DirSendList.ListBean> dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_director_send, container, false);
        ButterKnife.bind(this, view);
        sendListPresenter = new SendListPresenter(this);
        sendListPresenter.accept(this);

        setupList();
        return view;
    }

    private void setupList() {
        dataList = new ArrayList<>();
        adapter = new DirectorSenderAdapter(getContext(), dataList);
        rvSendList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView gets the wrapper, while notifyDataSetChanged is called on the inner
        // adapter that holds dataList.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvSendList.setAdapter(wrapperAdapter);
        rvSendList.addOnScrollListener(loadMoreListener);
        loadPage(pageIndex);//加载数据


        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes dataList directly, so the courier id and name come from the
                // tapped row.
                bundle.putLong("userId", dataList.get(position).getCourierId());
                bundle.putString("title", dataList.get(position).getCourierName());
                intent.putExtras(bundle);
                intent.setClass(getContext(), DirSendStatisticsActivity.class);
                startActivity(intent);
            }
        });

    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {

        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // A footer already in Loading state means a page request is in flight, so this scroll
            // is ignored instead of asking twice.
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvSendList);
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }

            // Example: totalCount 25 and loadedCount 20 after two pages, so pageIndex becomes 3
            // and page 3 is requested; once loadedCount reaches 25 the footer shows TheEnd
            // instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), rvSendList, 10,
                        LoadingFooter.LoadState.Loading, null);
                pageIndex++;
                loadPage(pageIndex);

            } else {
                FooterStateHelper.updateFooter(getActivity(), rvSendList, 10,
                        LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), rvSendList, 10,
                    LoadingFooter.LoadState.Loading, null);
            // The pre-increment undoes the decrement in onLoadFailed: page 3 fails, pageIndex
            // drops to 2, and retry asks for page 3 again.
            loadPage(++pageIndex);
        }
    };

    private void loadPage(int page) {
        presenter.showLoading("正在加载");
        sendListPresenter.loadSendList(page);
    }

    @Override
    public void showSendList(BaseLatestBean<DirSendList> bean) {
        presenter.hideLoading();
        // Rows are appended, never replaced, so dataList grows page by page; an empty page leaves
        // loadedCount unchanged.
        dataList.addAll(bean.data.getList());
        totalCount = bean.data.getCount();
        loadedCount = dataList.size();
        // Resetting the footer to Normal lets the next scroll pass the Loading check in
        // onLoadMore.
        FooterStateHelper.setFooterState(rvSendList, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        // The failed page is taken back off pageIndex, and the footer shows a network error with
        // retryListener attached to ask for that page again.
        pageIndex--;
        FooterStateHelper.updateFooter(getActivity(), rvSendList, 10,
                LoadingFooter.LoadState.NetWorkError, retryListener);

    }


}
