/*
 * Shows a paged list of after-sale goods for one shop and category pair. Each page is loaded
 * through a presenter and appended to one list that the adapter shares. Pull-to-refresh resets the
 * page, both counters and the list, then asks for page 1. Scrolling to the end asks for the next
 * page only while fewer items are loaded than the server's total. Results arrive in
 * showAfterSaleData, which appends them, updates the counters and resets the footer. Tapping an
 * item opens its detail screen, and tapping return opens a confirm screen with that item's ids and
 * attributes.
 */
package com.raldenor.liandianyi.fragment;

import android.content.Intent;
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

import com.raldenor.library.LoadMoreScrollListener;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.newadd.ReturnConfirmActivity;
import com.raldenor.liandianyi.activity.newadd.ReturnGoodsDetailActivity;
import com.raldenor.liandianyi.adapter.newadd.AfterSaleCategoryAdapter;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.contract.sale.AfterSaleContract;
import com.raldenor.liandianyi.presenter.order.AfterSalePresenter;
import com.raldenor.liandianyi.utils.CommaJoiner;
import com.raldenor.liandianyi.weight.EmptyRecyclerView;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;

import java.util.ArrayList;

public class AfterSaleCategoryFragment extends BaseFragment implements AfterSaleContract.AfterSaleView {

    /**
     * newInstance writes these argument keys, and onCreateView reads them back.
     */
    private static final String ARG_CATEGORY_ID = "categoryId";
    private static final String ARG_SHOP_ID = "shopId";
    private static final String ARG_CATEGORY2_ID = "category2Id";
    @BindView(R.id.rv_after_sale_list)
    EmptyRecyclerView rvAfterSaleList;
    private long categoryId;
    private long shopId;
    private long category2Id;
    @BindView(R.id.sl_pullDownRefresh)
    SwipeRefreshLayout pullDownRefresh;

    private ArrayList<AllAfterSaleData.ListBean> goodsList;
    private AfterSaleCategoryAdapter adapter;
    private AfterSalePresenter presenter;

    /**
     * This is the 1-based number of the page being requested, and every load sends it. Scrolling
     * to the end raises it by one, and refresh puts it back to 1.
     */
    private int page = 1;
    private int totalCount = 0;//当前商家的商品总个数
    /**
     * This is the size of goodsList after the last response. The load-more listener compares it
     * with totalCount: 20 loaded of 25 asks for another page, while 25 of 25 shows the end footer.
     */
    private int loadedCount = 0;

    private LoadMoreScrollListener loadMoreListener = new LoadMoreScrollListener() {
        @Override
        public void onLoadMore(View v) {
            super.onLoadMore(v);
            // While the footer shows a load in progress, further scroll events are ignored so the
            // same page is not requested twice.
            if (FooterStateHelper.getFooterState(rvAfterSaleList) == LoadingFooter.LoadState.Loading) {
                return;
            }
            if (loadedCount < totalCount) {//如果当前已经加载的个数小于总数，则执行加载页面的操作。
                FooterStateHelper.updateFooter(getActivity(), rvAfterSaleList, 10, LoadingFooter.LoadState.Loading, null);
                // The page is raised before the request, so the retry listener asks for this same
                // page again rather than skipping it.
                page = page + 1;//加载下一页数据
                loadPage(page);//加载下一页数据
            } else {
                FooterStateHelper.updateFooter(getActivity(), rvAfterSaleList, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    /**
     * Puts the footer back into its loading state and asks for the current page again, without
     * changing the page number.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //错误重试
            FooterStateHelper.updateFooter(getActivity(), rvAfterSaleList, 10, LoadingFooter.LoadState.Loading, null);
            loadPage(page);
        }
    };

    /**
     * The ids travel as fragment arguments, so they are read back from the Bundle rather than kept
     * as constructor state.
     */
    public static AfterSaleCategoryFragment newInstance(long shopId, long categoryId, long category2Id) {
        AfterSaleCategoryFragment fm = new AfterSaleCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_SHOP_ID, shopId);
        bundle.putLong(ARG_CATEGORY_ID, categoryId);
        bundle.putLong(ARG_CATEGORY2_ID, category2Id);
        fm.setArguments(bundle);
        return fm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_after_sale_categroy, container, false);
        Bundle arguments = getArguments();
        // With no arguments, all three ids stay 0.
        if (arguments != null) {
            categoryId = arguments.getLong(ARG_CATEGORY_ID);
            category2Id = arguments.getLong(ARG_CATEGORY2_ID);
            shopId = arguments.getLong(ARG_SHOP_ID);
        }
        presenter = new AfterSalePresenter(this);
        presenter.accept(this);
        // initView runs after binding because it uses the bound RecyclerView and
        // SwipeRefreshLayout.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The adapter holds this same list, so later changes happen in place and are followed by
        // notifyDataSetChanged rather than by replacing the list.
        goodsList = new ArrayList<>();
        adapter = new AfterSaleCategoryAdapter(getActivity(), goodsList);
        rvAfterSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAfterSaleList.setAdapter(adapter);//设置adapter
        rvAfterSaleList.addOnScrollListener(loadMoreListener);//设置上拉加载的监听
        pullDownRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新整个页面
                page = 1;
                // The old rows are cleared before the request because showAfterSaleData appends;
                // without this, refreshed rows would appear twice.
                goodsList.clear();
                adapter.notifyDataSetChanged();
                loadedCount = 0;
                totalCount = 0;
                presenter.loadAfterSaleGoods(categoryId, shopId, category2Id, page);
            }
        });

        adapter.setListener(new AfterSaleCategoryAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(long goodsId) {
                Intent intent = new Intent(getActivity(), ReturnGoodsDetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
            }

            @Override
            public void onReturnClick(AllAfterSaleData.ListBean data) {
                Intent intent = new Intent(getActivity(), ReturnConfirmActivity.class);
                intent.putExtra("shopId", shopId);
                // Each id is sent as a string holding one item's value, even though the extra
                // names are plural.
                intent.putExtra("goodsIds", String.valueOf(data.getGoodsId()));
                intent.putExtra("skuIds", String.valueOf(data.getSkuId()));
                intent.putExtra("orderItemsIds", String.valueOf(data.getOrderItemId()));
                intent.putExtra("goodsBrand", data.getGoodsBrand());
                intent.putExtra("goodsName", data.getGoodsName());
                intent.putExtra("goodsPic", data.getPicture());
                // The attribute text is built from the item's three sku values through
                // CommaJoiner.joinNonEmpty.
                intent.putExtra("attr", CommaJoiner.joinNonEmpty(data.getGoodsSku1Value(),
                        data.getGoodsSku2Value(),
                        data.getGoodsSku3Value()).toString());
                startActivity(intent);
            }
        });

        // The spinner shows during the first load and is stopped by showAfterSaleData or
        // showEmpty.
        pullDownRefresh.setRefreshing(true);
        presenter.loadAfterSaleGoods(categoryId, shopId, category2Id, page);
    }

    @Override
    public void showAfterSaleData(AllAfterSaleData data) {
        pullDownRefresh.setRefreshing(false);
        // Rows are appended, not replaced, and loadedCount is taken from the list size, so it
        // counts every page loaded so far.
        goodsList.addAll(data.getList());
        totalCount = data.getCount();
        loadedCount = goodsList.size();
        hideLoading();
        // The footer goes back to Normal, so the next scroll to the end can start another load.
        FooterStateHelper.setFooterState(rvAfterSaleList, LoadingFooter.LoadState.Normal);//最后将footerview 显示一个空
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Only the spinner stops here; the list and the footer state stay as they were.
        pullDownRefresh.setRefreshing(false);
    }

    public void loadPage(int page) {
        // The loading message is shown through BaseFragment's presenter, and hideLoading in
        // showAfterSaleData removes it. The request itself goes through this fragment's own
        // presenter.
        super.presenter.showLoading("正在加载");
        presenter.loadAfterSaleGoods(categoryId, shopId, category2Id, this.page);
    }
}
