/*
 * Shows the trial goods as a paged list. onCreate attaches both presenters to this view, sets up a
 * RecyclerView wrapped in WrapperAdapter, and asks for page 1 behind a loading indicator. Each
 * page from the list presenter is appended to goods, and that response's count becomes totalCount.
 * A scroll to the end asks for the next page while goods holds fewer than totalCount, and shows
 * the end footer otherwise. A tap asks for that good's detail, and showGoodDetail opens the dialog
 * when it arrives.
 */
package com.raldenor.liandianyi.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.shop.TryUseGoodsAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.bean.TryUseGoodsData;
import com.raldenor.liandianyi.contract.mine.MallGoodDetailContract;
import com.raldenor.liandianyi.contract.mine.TryUseGoodsContract;
import com.raldenor.liandianyi.presenter4.TryUseGoodDetailPresenter;
import com.raldenor.liandianyi.presenter4.TryUseGoodListPresenter;
import com.raldenor.liandianyi.weight.dialog.TryUseGoodsDialog;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the goods offered for trial one page at a time; a tapped good's detail opens
 * TryUseGoodsDialog, where the SKU is chosen and the application sent.
 */
public class TryUseGoodsActivity extends BaseActivity implements TryUseGoodsContract.TryUseGoodsView, MallGoodDetailContract.MallGoodDetailView {

    private RecyclerView rvGoods;
    private TryUseGoodsAdapter adapter;
    private TryUseGoodListPresenter listPresenter;
    private TryUseGoodDetailPresenter detailPresenter;
    /**
     * Handed to the adapter at creation. Each page is appended here before notifyDataSetChanged,
     * and item click positions index this list.
     */
    private List<TryUseGoodsData.ListBean> goods = new ArrayList<>();
    /**
     * Total reported by the last response. It stays 0 until the first page arrives, and load-more
     * compares goods.size() against it.
     */
    private int totalCount = 0;
    /**
     * Last page asked for, starting at 1. It is raised before each further request and lowered
     * again by showEmpty.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_use_goods);
        listPresenter = new TryUseGoodListPresenter(this);
        listPresenter.accept(this);
        detailPresenter = new TryUseGoodDetailPresenter(this);
        detailPresenter.accept(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(TryUseGoodsActivity.this);
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("试用商品");

        rvGoods = (RecyclerView) findViewById(R.id.rv_tryUseGoods);
        adapter = new TryUseGoodsAdapter(this, goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(new WrapperAdapter(adapter));
        // loadMoreListener is a field initialised with the instance, before onCreate runs, so it
        // is already set here.
        rvGoods.addOnScrollListener(loadMoreListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's position indexes goods directly. The detail comes back through
                // showGoodDetail.
                detailPresenter.loadGoodDetail(goods.get(position).getGoodsId());
            }
        });
        // The indicator is hidden again in showTryUseGoods or showEmpty, whichever the presenter
        // calls.
        presenter.showLoading("正在加载");
        listPresenter.loadGoodList(pageIndex);
    }

    /**
     * A Loading footer means a request is in flight, so repeated end-of-list events during one
     * request send nothing more. For example, with totalCount 25 and 20 goods shown, the next page
     * is requested; with 25 shown, the footer turns to TheEnd.
     */
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            if (FooterStateHelper.getFooterState(rvGoods) == LoadingFooter.LoadState.Loading) {
                return;
            }
            if (goods.size() < totalCount) {
                FooterStateHelper.updateFooter(TryUseGoodsActivity.this, rvGoods, 10, LoadingFooter.LoadState.Loading, null);
                listPresenter.loadGoodList(++pageIndex);
            } else {
                FooterStateHelper.updateFooter(TryUseGoodsActivity.this, rvGoods, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * Takes the total from every response, not only the first, and appends this page's goods. It
     * then sets the footer back to Normal so the next scroll to the end can load again.
     */
    @Override
    public void showTryUseGoods(BaseLatestBean<TryUseGoodsData> latestBean) {
        presenter.hideLoading();
        totalCount = latestBean.data.getCount();
        goods.addAll(latestBean.data.getList());
        FooterStateHelper.setFooterState(rvGoods, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    /**
     * Works with the pre-increment in onLoadMore. If a request for page 3 lands here, pageIndex
     * goes back to 2, so the counter again names the last page that was appended.
     */
    @Override
    public void showEmpty() {
        presenter.hideLoading();
        // the failed page is asked for again by the next scroll to the end
        --pageIndex;
        FooterStateHelper.setFooterState(rvGoods, LoadingFooter.LoadState.Normal);
    }

    @Override
    public void showGoodDetail(BaseLatestBean<GoodDetailData> latestBean) {
        // Each detail that arrives opens a new TryUseGoodsDialog over this screen, built from the
        // response's data.
        new TryUseGoodsDialog(this, R.style.MyFullDialog, latestBean.data, 1).show();
    }
}
