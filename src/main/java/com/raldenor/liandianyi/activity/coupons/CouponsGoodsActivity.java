/*
 * Lists the goods that a given coupon can be used on, one page at a time. The coupon id comes from
 * the launching intent. Each page request goes through UseNowGoodsPresenter, and results come back
 * through showGoodsQuery, which appends them to the list the adapter shows. Failures come back
 * through showLoading, which steps pageIndex back and offers a retry footer. Scrolling to the end
 * asks for the next page while fewer goods are loaded than the server's count. Tapping a good
 * opens SendGoodsDetailActivity, and the shop car label opens HomeActivity.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.activity.send.shoporder.SendGoodsDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.GoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.coupons.GoodsQueryContract;
import com.raldenor.liandianyi.coupon.presenter.UseNowGoodsPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 立即使用的商品
public class CouponsGoodsActivity extends BaseActivity implements GoodsQueryContract.View2 {

    @BindView(R.id.rv_couponsGoods) RecyclerView recyclerView; //显示商品
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_coupons_shopCar) TextView tvShopCar;
    @BindView(R.id.sv_couponsGoods_search) SearchView svCouponsGoods;
    private UseNowGoodsPresenter useNowGoodsPresenter;
    /**
     * Server-reported item count. The scroll listener compares it with loadedCount to decide
     * whether to load more.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    /**
     * Shared with the adapter, so appending to it and then notifying refreshes the list.
     */
    private List<GoodsQuery.GoodsListBean> goods = new ArrayList<>();
    private GoodListRecycleAdapter adapter;
    /**
     * Passed to the adapter together with goods. Nothing in this class fills it.
     */
    private Map<Long, ShopGoods> shopGoods = new HashMap<>();
    private int pageIndex = 1;
    /**
     * Read from the "couponsId" extra and sent with every page request.
     */
    private long couponId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_goods);
        ButterKnife.bind(this);
        useNowGoodsPresenter = new UseNowGoodsPresenter(this);
        useNowGoodsPresenter.accept(this);
        initViews();
    }

    private void initViews() {
        // toolbar
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(CouponsGoodsActivity.this);
            }
        });

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(CouponsGoodsActivity.this);
            }
        });
        // 获取传过来的值
        Bundle bundle = getIntent().getExtras();
        // The activity must be launched with extras. getLong returns 0 when the "couponsId" key is
        // absent.
        couponId = bundle.getLong("couponsId");
        // 获取首页数据
        loadGoods(pageIndex);

        // 商品搜索
        svCouponsGoods.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) { //不在此搜索
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so no search runs and the SearchView
                // does no default handling.
                return true;
            }
        });

        // 设置适配器并显示
        adapter = new GoodListRecycleAdapter(this, goods,shopGoods);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(scrollListener);
        // 商品点击
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped item's goods id under "goodId".
                bundle.putLong("goodId",goods.get(position).getGoodsId());
                intent.putExtras(bundle);
                intent.setClass(CouponsGoodsActivity.this, SendGoodsDetailActivity.class);
                startActivity(intent);
            }
        });
    }
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View h) {
            super.onLoadMore(h);
            // if loading, return
            if (FooterStateHelper.getFooterState(recyclerView) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // This screen has no loading flag, so the Loading footer state checked above is the
            // only guard. With 10 of 25 goods loaded, pageIndex rises and the next page is
            // requested.
            if (loadedCount < totalCount ) {
                // Loading more
                FooterStateHelper.updateFooter(CouponsGoodsActivity.this , recyclerView, 10, LoadingFooter.LoadState.Loading, null);
                pageIndex++;
                loadGoods(pageIndex);
            }else {
                FooterStateHelper.updateFooter(CouponsGoodsActivity.this , recyclerView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };


    @Override
    public void showGoodsQuery(BaseLatestBean<GoodsQuery> goodBean)  {
        presenter.hideLoading();
        // Updated before the list grows, so the scroll check sees the latest server count.
        totalCount = goodBean.data.getCount();
        goods.addAll(goodBean.data.getGoodsList());
        adapter.notifyDataSetChanged();
        loadedCount = goods.size();
        // Set to Normal even once everything is loaded. The end footer appears only on the next
        // scroll.
        FooterStateHelper.setFooterState(recyclerView, LoadingFooter.LoadState.Normal);
        // The "no goods" toast only appears when the first page comes back empty.
        if (goodBean.data.getGoodsList().size()==0&&pageIndex==1) presenter.showToast("无相应的商品");
    }

    // 加载失败：退回页码并显示重试
    @Override
    public void showLoading() {
        presenter.hideLoading();
        // If page 2 failed, pageIndex goes back to 1, and the retry listener raises it to 2 again.
        pageIndex--;
        FooterStateHelper.updateFooter(CouponsGoodsActivity.this,recyclerView, 10, LoadingFooter.LoadState.NetWorkError,retryListener);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // first, set the footer as loading state
            FooterStateHelper.updateFooter(CouponsGoodsActivity.this,recyclerView, 10, LoadingFooter.LoadState.Loading,null);
            // The retry steps pageIndex forward again, to the page that failed.
            loadGoods(++pageIndex);
        }
    };

    private void loadGoods(int pageIndex) {
        presenter.showLoading("正在加载");
        // Each call sends a request, because nothing here blocks a second load while one is
        // pending.
        useNowGoodsPresenter.loadUseNowGoods(couponId,pageIndex);
    }

    @OnClick(R.id.tv_coupons_shopCar)
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this,HomeActivity.class);
        // HomeActivity receives "shopCar" under the "key" extra.
        intent.putExtra("key","shopCar");
        startActivity(intent);
    }
}
