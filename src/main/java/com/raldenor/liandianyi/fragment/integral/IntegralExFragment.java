/*
 * Shows a paged list of integral goods and sends an exchange request when a row's clickable view
 * is tapped. Pages load as in the other lists: page 1 is scheduled 50 ms after the fragment
 * becomes visible with nothing loaded, further pages load on scroll while loadedCount is below
 * totalCount, and a failure rolls page back so retry repeats it. A loading flag is set when a
 * request is sent and cleared by either response; it keeps a visibility change from scheduling
 * page 1 while a request is pending. Tapping a row reads its position from the view tag, and the
 * returned order id appears in a toast.
 */
package com.raldenor.liandianyi.fragment.integral;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.raldenor.liandianyi.adapter.integral.IntegralGoodListAdapter;
import com.raldenor.liandianyi.adapter.listener.ClickListener;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralGoods;
import com.raldenor.liandianyi.bean.IntegralOrderId;
import com.raldenor.liandianyi.integral2.IntegralGoodsContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.integral3.IntegralGoodsPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class IntegralExFragment extends BaseFragment implements ClickListener, IntegralGoodsContract.View2 {

    @BindView(R.id.rv_exgoodlist)
    RecyclerView rvExGoodList;
    IntegralGoodListAdapter adapter;
    List<IntegralGoods.ListBean> list = new ArrayList<>();

    /**
     * Shadows BaseFragment's presenter; super.presenter handles the loading indicator and toasts,
     * and this one sends goods and exchange requests.
     */
    private IntegralGoodsPresenter presenter;
    private int totalCount = 0;
    private boolean visible = false;
    /**
     * True from a visible loadPage call until showIntegralGoods or onLoadFailed runs; only
     * setUserVisibleHint reads it.
     */
    private boolean loading = false;
    private int loadedCount = 0;
    /**
     * Last page requested, starting at 1; raised before scroll and retry loads, lowered on
     * failure.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itgralex, container, false);
        ButterKnife.bind(this, view);
        presenter = new IntegralGoodsPresenter(this);
        presenter.accept(this);
        setupList();
        return view;
    }

    private void loadPage(int page) {
        if (visible) {
            super.presenter.showLoading("正在加载");
            // Set only when the request is actually sent, so a call dropped while hidden does not
            // block later loads.
            loading = true;
            presenter.loadGoods(page);
        }
    }

    private void setupList() {
        rvExGoodList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is passed as the adapter's ClickListener, so row taps come back to click.
        adapter = new IntegralGoodListAdapter(getActivity(), list, this);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvExGoodList.setAdapter(wrapperAdapter);
        rvExGoodList.addOnScrollListener(loadMoreListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser == true) {
            visible = true;
            // Page 1 is scheduled only when nothing has loaded and no request is pending.
            if (list.size() == 0 && page == 1 && !loading) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadPage(page);
                    }
                }, 50);
            }
        } else {
            visible = false;
        }
    }

    @Override
    public void showIntegralGoods(BaseLatestBean<IntegralGoods> bean) {
        super.presenter.hideLoading();
        loading = false;
        // Assumes bean.data is non-null; the total is refreshed from every response.
        totalCount = bean.data.getCount();
        list.addAll(bean.data.getList());
        loadedCount = list.size();
        // With a count of 12 and 12 rows loaded, the footer shows TheEnd at once; with 10 of 12 it
        // returns to Normal so scrolling can request the next page.
        if (loadedCount == totalCount) {
            FooterStateHelper.updateFooter(getActivity(), rvExGoodList, 10, LoadingFooter.LoadState.TheEnd, null);
        } else {
            FooterStateHelper.setFooterState(rvExGoodList, LoadingFooter.LoadState.Normal);
        }
        adapter.notifyDataSetChanged();
    }

    // 加载失败的显示
    @Override
    public void onLoadFailed() {
        super.presenter.hideLoading();
        loading = false;
        // Stepping back keeps page at the last page that loaded; a failed page 2 leaves page at 1,
        // and the retry's ++page asks for 2 again.
        page--;
        FooterStateHelper.updateFooter(getActivity(), rvExGoodList, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            // A footer in Loading means a request is pending, so further end-of-list callbacks are
            // ignored.
            if (FooterStateHelper.getFooterState(rvExGoodList) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // True while goods remain: with totalCount 12 and loadedCount 10 the footer shows
            // Loading and page goes up by one.
            boolean isLoadedFinish = loadedCount < totalCount;
            if (isLoadedFinish) {

                FooterStateHelper.updateFooter(getActivity(), rvExGoodList, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(getActivity(), rvExGoodList, 10, LoadingFooter.LoadState.TheEnd, null);

            }
        }
    };

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Switching to Loading before the request blocks scroll-triggered loads until the
            // retry answers.
            FooterStateHelper.updateFooter(getActivity(), rvExGoodList, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(++page);
        }
    };

    @Override
    public void showExchangeResult(BaseLatestBean<IntegralOrderId> bean) {
        super.presenter.hideLoading();
        // Shows the integral order id returned by the exchange, after a fixed label, in a centered
        // toast.
        super.presenter.showCenterToast("兑换号:" + bean.data.getIntegralOrderId());
    }

    @Override
    public void onEmpty() {
        // Only hides the loading indicator; the list, counters and footer stay as they were.
        super.presenter.hideLoading();
    }

    @Override
    public void click(View v) {
        // showExchangeResult and onEmpty both hide this indicator.
        super.presenter.showLoading("正在加载");
        // The tag must hold the row's position as an Integer; a missing tag throws on unboxing,
        // and the position indexes list directly.
        int position = (Integer) v.getTag();
        // The second argument is always 1L here.
        presenter.exchange(list.get(position).getIntegralGoodsId(), 1L);
    }

}
