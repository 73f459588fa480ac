/*
 * Lists per-courier send records for an order status and time range. It loads the first page as
 * soon as the view is built and further pages when the list is scrolled to its end.
 * DirOrderSendPresenter answers through showOrderSent or onLoadFailed, which update the list and
 * the loadedCount/totalCount pair that the scroll listener compares. Tapping a row opens
 * DirMySendOrderActivity for that row's courier with the same time range and tag. There is no
 * pull-to-refresh, so rows only accumulate.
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
import com.raldenor.liandianyi.activity.director.statictics.DirMySendOrderActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.director.DirOrderSenderAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.raldenor.liandianyi.delivery.DirOrderSendContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.DirOrderSendPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirMySendFragment extends BaseFragment implements DirOrderSendContract.View2{
    @BindView(R.id.rv_dirOrder_sender)
    RecyclerView rvDirSend;
    private DirOrderSenderAdapter adapter;
    private List<DirOrderSendData.ListBean> sendList;
    private DirOrderSendPresenter orderSendPresenter;
    private int orderStatus;  // 订单状态
    /**
     * These are boxed, so they stay null if no arguments were given; the click handler unboxes
     * them when it builds the next screen's extras.
     */
    private Long startTime , endTime;
    private String tag;
    private int pageIndex = 1;
    private int loadedCount = 0;  //已加载的数据量
    private int totalCount = 0;   //总的数据量
    public static DirMySendFragment newInstance(int orderStatus,long startTime,
                                                long endTime,String tag) {
        DirMySendFragment fragment = new DirMySendFragment();
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        args.putLong("startTime", startTime);
        args.putLong("endTime",endTime);
        args.putString("tag",tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dir_my_send,container,false);
        ButterKnife.bind(this,view);
        orderSendPresenter = new DirOrderSendPresenter(this);
        orderSendPresenter.accept(this);
        setupRecycler();
        return view;
    }
    private void setupRecycler(){
        // Arguments must be read before the loadPage call at the end of this method, because the
        // request sends orderStatus and the time range.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("orderStatus");
            startTime = bundle.getLong("startTime");
            endTime = bundle.getLong("endTime");
            tag = bundle.getString("tag");
        }
        sendList = new ArrayList<>();
        adapter = new DirOrderSenderAdapter(getContext(),sendList);
        rvDirSend.setLayoutManager(new LinearLayoutManager(getContext()));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvDirSend.setAdapter(wrapperAdapter);
        rvDirSend.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putLong("startTime",startTime);
                bundle.putLong("endTime",endTime);
                // The row's courier id is passed under the key userId.
                bundle.putLong("userId",sendList.get(postion).getCourierId());
                bundle.putString("tag",tag);
                intent.setClass(getContext(), DirMySendOrderActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        loadPage(pageIndex);
    }
    @Override
    public void showOrderSent(BaseLatestBean<DirOrderSendData> orderData) {
        presenter.hideLoading();
        // Each response appends its rows, totalCount takes the reported count and loadedCount the
        // list size. For example, with pageIndex 2, 20 rows and a count of 35, the next scroll
        // requests page 3.
        sendList.addAll(orderData.data.getList());
        totalCount = orderData.data.getCount();
        loadedCount = sendList.size();
        // Resetting the footer to Normal clears the Loading state that makes the scroll listener
        // ignore scrolls.
        FooterStateHelper.setFooterState(rvDirSend, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        presenter.hideLoading();
        // The failed page number is stepped back so the retry listener's pre-increment requests it
        // again; after a failed first load, pageIndex goes to 0 and retry brings it back to 1.
        --pageIndex;
        FooterStateHelper.updateFooter(getActivity(),
                rvDirSend,10,
                LoadingFooter.LoadState.NetWorkError,retryListener);
    }

    private void loadPage(int pageIndex){
        // A loading indicator is shown for every page, including scroll-triggered ones, and hidden
        // again in showOrderSent or onLoadFailed.
        presenter.showLoading("正在加载");
        orderSendPresenter.loadDirOrders(orderStatus,pageIndex,startTime,endTime);
    }
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.LoadState loadState = FooterStateHelper.getFooterState(rvDirSend);
            // A Loading footer means a request is pending, so the scroll is ignored to avoid
            // asking for the same next page twice.
            if (loadState == LoadingFooter.LoadState.Loading){
                return;
            }
            // While the rows shown are fewer than the reported total, the next page is requested;
            // otherwise, including before any response when both are 0, the end footer is shown.
            if (loadedCount < totalCount){
                FooterStateHelper.updateFooter(getActivity(),rvDirSend,10,
                        LoadingFooter.LoadState.Loading,null);
                ++pageIndex;
                loadPage(pageIndex);

            }else{
                FooterStateHelper.updateFooter(getActivity(),rvDirSend,10,
                        LoadingFooter.LoadState.TheEnd,null);
            }
        }
    };


    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The footer switches to Loading before the request, so scroll events during the retry
            // are ignored.
            FooterStateHelper.updateFooter(getActivity(),rvDirSend,10,
                    LoadingFooter.LoadState.Loading,null);
            loadPage(++pageIndex);
        }
    };
}
