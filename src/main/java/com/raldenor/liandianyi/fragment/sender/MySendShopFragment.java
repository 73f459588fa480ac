/*
 * Shows a paged list of the sender's shops for one order status, with pull-to-refresh,
 * scroll-to-load-more and a tap that opens MySendActivity for the chosen shop. A refresh, a resume
 * or a load-more calls loadPage, which shows a loading dialog and asks SendShopPresenter for one
 * page. The answer comes back through showSendShopDetail on success or onLoadFailed on failure.
 * The page, totalCount and loadedCount fields are shared by all of these paths, and the footer
 * state decides whether another page may be requested.
 */
package com.raldenor.liandianyi.fragment.sender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.raldenor.liandianyi.activity.send.mysend.MySendActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.sender.MySendShopAdapter;
import com.raldenor.liandianyi.shopapply.SendShopDetailContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.send.SendShopPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;

public class MySendShopFragment extends BaseFragment implements SendShopDetailContract.View2 {

    @BindView(R.id.rv_sendShop)
    RecyclerView listView;
    /**
     * Shared by reference with shopAdapter; it is cleared and refilled in place, so the adapter
     * only shows changes after notifyDataSetChanged.
     */
    private ArrayList<SendShopData.ListBean> shopList;
    /**
     * page is the last requested page, starting at 1; totalCount is the count from the latest
     * response; loadedCount is the list size after the last success.
     */
    private int page = 1;
    private int totalCount = 0;
    private int loadedCount = 0;
    private MySendShopAdapter shopAdapter;
    private int orderStatus;

    private SendShopPresenter presenter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;


    /**
     * The status is stored under "orderStatus"; onCreateView reads it back and keeps 0 if no
     * arguments are set.
     */
    public static MySendShopFragment newInstance(int param1) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus",param1);
        MySendShopFragment fragmentDemo = new MySendShopFragment();
        fragmentDemo.setArguments(bundle);
        return fragmentDemo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_send_shop, container, false);
        ButterKnife.bind(this, view);
        // This field shadows BaseFragment's presenter: loading dialogs go through super.presenter,
        // while data requests go through this one.
        presenter = new SendShopPresenter(this);
        presenter.accept(this);
        Bundle arguments = getArguments();
        if (arguments != null){
            orderStatus = arguments.getInt("orderStatus");
        }
        initViews();
        // Pull-to-refresh does the same reset as onResume: it empties the list, zeroes the
        // counters, sets page to 1 and sends one request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //把原有的数据清楚
                shopList.clear();
                shopAdapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                page = 1;
                loadPage(page);
            }
        });
        return view;
    }




    private void initViews() {
        // Starts empty, so loadedCount is 0 until the first response arrives.
        shopList = new ArrayList<>();
        loadedCount = shopList.size();
        shopAdapter = new MySendShopAdapter(getActivity(), shopList);
        // The RecyclerView gets a WrapperAdapter around shopAdapter, and the footer helpers work
        // on listView rather than on shopAdapter.
        WrapperAdapter wrapperAdapter = new WrapperAdapter(shopAdapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.addOnScrollListener(loadMoreListener);
        shopAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Status 1 sends key "key2", status 2 sends "key3", and any other status sends no
                // key extra; shopId comes from the tapped row of shopList.
                if (orderStatus ==1){
                    intent.putExtra("key","key2");
                }else if (orderStatus ==2){
                    intent.putExtra("key","key3");
                }
                intent.putExtra("shopId",shopList.get(position).getShopId());
                intent.setClass(getContext(), MySendActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * fragment可见的时候再请求数据
     */
    @Override
    public void onResume() {
        // The list is rebuilt from page 1 on every resume, so returning from MySendActivity
        // reloads fresh data and drops any paging progress.
        super.onResume();
        //把原有的数据清楚
        shopList.clear();
        shopAdapter.notifyDataSetChanged();
        loadedCount = 0;
        totalCount = 0;
        page = 1;
        loadPage(page);
    }


    private void loadPage(int page) {
        super.presenter.showLoading("正在加载");
        presenter.loadSendShop(orderStatus, page);
    }

    @Override
    public void showSendShopDetail(BaseLatestBean<SendShopData> sendShopDetailBeanBaseLatestBean) {
        super.presenter.hideLoading();
        // totalCount is overwritten by each response. The footer is reset to Normal here, and
        // TheEnd only appears later, from the scroll listener.
        totalCount = sendShopDetailBeanBaseLatestBean.data.getCount();
        shopList.addAll(sendShopDetailBeanBaseLatestBean.data.getList());
        loadedCount = shopList.size();
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        shopAdapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        super.presenter.hideLoading();
        // Undoes the increment made before the request, so the retry listener's ++page asks for
        // the same page again. For example, if page 3 fails, page drops to 2 and the retry
        // requests 3; if page 1 fails, page becomes 0 and the retry requests 1.
        page--;
        FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
        refreshLayout.setRefreshing(false);
    }


    //加载更多监听
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // While the footer is Loading, further scroll events return early, so page can't
            // advance twice for a single request.
            LoadingFooter.LoadState footerState = FooterStateHelper.getFooterState(listView);
            //判断是否正在加载中
            if (footerState == LoadingFooter.LoadState.Loading) {
                return;
            }
            //列表中已加载总数小于总数据数量
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                //已经完全加载
                FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.TheEnd, null);
            }

        }
    };
    //加载更多失败
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The footer is set to Loading first, so scroll events during the retry are ignored.
            FooterStateHelper.updateFooter(getActivity(), listView, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++page);
        }
    };




}
