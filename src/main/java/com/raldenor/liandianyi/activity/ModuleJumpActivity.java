/*
 * Shows a paged list of goods for a home-page jump described by the intent's skipTitle, skipId and
 * skipWay extras. onCreate binds views, creates the presenter and registers this activity with it,
 * then initViews builds the toolbar, requests page 1 and wires the list. Results arrive in
 * showGoods, which appends to goodsList, the same list the adapter reads. Failed loads arrive in
 * showLoading, which steps page back and shows a retry footer. The scroll and retry listeners
 * share page, loadedCount and totalCount to decide whether to request a page and which one.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.GoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.contract.main.GoodsQueryContract;
import com.raldenor.liandianyi.order.HomePageJumpPresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleJumpActivity extends BaseActivity implements GoodsQueryContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_mj)
    RecyclerView listView;
    @BindView(R.id.tv_title)
    TextView title;
    private String skipTitle;
    private String skipId;
    private int skipWay;
    /**
     * totalCount holds the count from the latest response and loadedCount the size of goodsList
     * after it; while loadedCount is below totalCount, reaching the end of the list requests
     * another page.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();
    private GoodListRecycleAdapter adapter;
    private Map<Long, ShopGoods> goodsMap = new HashMap<>();
    private ArrayList<ShopGoods> shopGoods;
    private int page = 1; // 当前要加载的页码
    private HomePageJumpPresenter homePageJumpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_jump);
        ButterKnife.bind(this);
        homePageJumpPresenter = new HomePageJumpPresenter(this);
        homePageJumpPresenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The cart menu item opens HomeActivity with key "shopCar" only when the stored
                // userType is 21; otherwise the click is still consumed and nothing happens.
                if (((int) SpUtils.get("userType", 0) == 21)) {
                    Intent intent = new Intent();
                    intent.setClass(ModuleJumpActivity.this, HomeActivity.class);
                    intent.putExtra("key", "shopCar");
                    startActivity(intent);
                }
                return true;
            }
        });

        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ModuleJumpActivity.this);
            }
        });

        shopGoods = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Extras are read only when skipTitle is present; otherwise skipId stays null and skipWay
        // 0, and those are the values loadGoods sends.
        if (bundle != null && bundle.getString("skipTitle") != null) {
            skipTitle = bundle.getString("skipTitle");
            skipId = bundle.getString("skipId");
            skipWay = bundle.getInt("skipWay");
            title.setText(skipTitle);
        }
        loadGoods(page);
        adapter = new GoodListRecycleAdapter(this, goodsList, goodsMap);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addOnScrollListener(loadMoreListener);
        // Item clicks open GoodDetailActivity only for userType 21; position indexes goodsList
        // directly, so the adapter's positions must match that list.
        if ((int) SpUtils.get("userType", 0) == 21) {
            adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("goodId", goodsList.get(position).getGoodsId());
                    intent.putExtras(bundle);
                    intent.setClass(ModuleJumpActivity.this, GoodDetailActivity.class);
                    startActivity(intent);

                }
            });
        }
    }

    /**
     * Shows the loading dialog and asks the presenter for the given page of the current skipWay
     * and skipId; showGoods or showLoading hides the dialog again.
     */
    private void loadGoods(int Page) {
        presenter.showLoading("正在加载");
        homePageJumpPresenter.jumpHomePage(skipWay, skipId, Page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_buycar, menu);
        return true;
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Ignores the end-of-list event while a page is already loading, so fast scrolling
            // cannot request the same page twice.
            if (FooterStateHelper.getFooterState(listView) == LoadingFooter.LoadState.Loading) {
                return;
            }
            // Example: with totalCount 25 and loadedCount 20 after two pages, page 3 is requested;
            // once loadedCount reaches 25, the next scroll only shows the end footer.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ModuleJumpActivity.this, listView, 10,
                        LoadingFooter.LoadState.Loading, null);
                page++;
                loadGoods(page);

            } else {

                FooterStateHelper.updateFooter(ModuleJumpActivity.this, listView, 10,
                        LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    @Override
    public void showGoods(BaseLatestBean<GoodsQuery> latestBean) {
        presenter.hideLoading();
        // totalCount is replaced on every response and loadedCount is recomputed from goodsList's
        // size, so the next scroll compares the running total with the latest reported count.
        totalCount = latestBean.data.getCount();
        goodsList.addAll(latestBean.data.getGoodsList());
        loadedCount = goodsList.size();
        // Moves the footer out of Loading so the scroll listener's guard lets the next page be
        // requested.
        FooterStateHelper.setFooterState(listView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // Steps page back to the page that failed, so neither a retry nor a later scroll skips it;
        // a failed first load leaves page at 0.
        page--;
        FooterStateHelper.updateFooter(ModuleJumpActivity.this, listView, 10,
                LoadingFooter.LoadState.NetWorkError, retryListener);

    }

    private View.OnClickListener retryListener = new View
            .OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(ModuleJumpActivity.this, listView, 10,
                    LoadingFooter.LoadState.Loading, null);
            // 失败时页码已回退，重试时重新请求失败的那一页
            page++;
            loadGoods(page);
        }
    };

}
