/*
 * Shows a paged list of shop applications filtered by one status, with pull-to-refresh and
 * scroll-to-load-more. Resume and refresh reset the paging state and call loadPage, which shows a
 * loading dialog and asks ShopApplyListPresenter for a page. showShopApplyList appends the results
 * and picks the footer state from the counts. The scroll and retry listeners then use that footer
 * state and the shared page, loadedCount and totalCount fields to decide whether to request again.
 */
package com.raldenor.liandianyi.fragment.sender;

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
import com.raldenor.liandianyi.adapter.sender.ShopApplyListAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.ShopApplyListData;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.send.ShopApplyListPresenter;
import com.raldenor.liandianyi.shopapply.ShopApplyListContract;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class ShopApplyFragment extends BaseFragment implements ShopApplyListContract.View2 {

    @BindView(R.id.rv_shopApply)
    RecyclerView rvShopApply;
    /**
     * Shared by reference with shopAdapter and filled in place, so each change needs
     * notifyDataSetChanged to show.
     */
    private List<ShopApplyListData.ListBean> shopList;
    private int page = 1;
    /**
     * The status filter sent with each request, read from the "status" argument in initViews.
     */
    private int shopStatus;
    private int totalCount = 0;
    private int loadedCount = 0;
    private ShopApplyListAdapter shopAdapter;

    private ShopApplyListPresenter presenter;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;

    public static ShopApplyFragment newInstance(int type) {
        ShopApplyFragment fragmentDemo = new ShopApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", type);
        fragmentDemo.setArguments(bundle);
        return fragmentDemo;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_apply, container, false);
        ButterKnife.bind(this,view);
        // This presenter shadows BaseFragment's: loading dialogs use super.presenter, while list
        // requests use this field.
        presenter = new ShopApplyListPresenter(this);
        presenter.accept(this);
        initViews();
        return view;
    }

    private void initViews() {
        shopList = new ArrayList<>();
        shopAdapter = new ShopApplyListAdapter(getActivity(),shopList);
        rvShopApply.setLayoutManager(new LinearLayoutManager(getActivity()));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(shopAdapter);
        rvShopApply.setAdapter(wrapperAdapter);
        rvShopApply.addOnScrollListener(loadMoreListener);
        Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment expects to be created through
        // newInstance.
        shopStatus = arguments.getInt("status");
        // A refresh does the same reset as onResume: it clears the list and counters and requests
        // page 1.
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
    }

    @Override
    public void onResume() {
        // The list is reloaded from page 1 on every resume, so paging progress does not survive
        // leaving the screen.
        super.onResume();
        //把原有的数据清楚
        shopList.clear();
        shopAdapter.notifyDataSetChanged();
        loadedCount = 0;
        totalCount = 0;
        page = 1;
        loadPage(page);
    }

    /**
     * 获取店铺申请列表
     * @param shopApplyListBeanBaseLatestBean
     */
    @Override
    public void showShopApplyList(BaseLatestBean<ShopApplyListData> shopApplyListBeanBaseLatestBean) {
        // The footer state comes from the counts: for example, 10 loaded of 10 shows TheEnd, while
        // 10 of 25 leaves it Normal so a scroll can load more.
        super.presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        shopList.addAll(shopApplyListBeanBaseLatestBean.data.getList());
        loadedCount = shopList.size();
        totalCount = shopApplyListBeanBaseLatestBean.data.getCount();
        if (loadedCount ==totalCount){
            FooterStateHelper.updateFooter(getActivity(), rvShopApply, 10, LoadingFooter.LoadState.TheEnd, null);
        }else {
            FooterStateHelper.setFooterState(rvShopApply, LoadingFooter.LoadState.Normal);
        }
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * 请求送货店铺申请列表
     */
    private void loadPage(int page) {
        super.presenter.showLoading("正在加载");
        presenter.loadApplyList(shopStatus, page);
    }

    //加载更多失败
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(getActivity(), rvShopApply, 10, LoadingFooter.LoadState.Loading, null);
            // Retries with page unchanged; page was already incremented before the failed request,
            // so the same page number is requested again.
            loadPage(page);
        }
    };

    //加载更多监听
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // Returns early while the footer is Loading, so one in-flight request can't be
            // followed by a second page increment.
            LoadingFooter.LoadState footerState = FooterStateHelper.getFooterState(rvShopApply);
            //判断是否正在加载中
            if (footerState == LoadingFooter.LoadState.Loading) {
                return;
            }
            //列表中已加载总数小于总数据数量
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(getActivity(), rvShopApply, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                //已经完全加载
                FooterStateHelper.updateFooter(getActivity(), rvShopApply, 10, LoadingFooter.LoadState.TheEnd, null);
            }

        }
    };

}
