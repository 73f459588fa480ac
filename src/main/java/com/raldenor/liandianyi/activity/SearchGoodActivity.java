/*
 * Shows a searchable, paged list of goods. onCreate binds the views and creates the search
 * presenter. When the activity is started with extras, onCreate also fills the search box and
 * requests page 1. The presenter answers through showGoodsList on success and through showLoading
 * on failure. Scrolling to the end requests the next page while loadedCount is below totalCount,
 * and submitting a query clears the list and starts again at page 1. goodsMap, filled from goods
 * passed in or returned by another screen, is handed to the adapter, so redrawing the adapter
 * shows its current entries.
 */
package com.raldenor.liandianyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.GoodListRecycleAdapter;
import com.raldenor.liandianyi.contract.main.GoodsListContract;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.utils.OrderCalculator;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodActivity extends BaseActivity implements GoodsListContract.View2 {

    @BindView(R.id.sv_searchGood)
    SearchView svSearch;
    @BindView(R.id.rv_searchGood)
    RecyclerView listView;
    @BindView(R.id.search_edit_frame)
    Toolbar toolbar;
    /**
     * totalCount comes from the latest response and loadedCount is the size of goodsList;
     * comparing them decides whether another page is requested.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();
    private GoodListRecycleAdapter adapter;
    private ArrayList<ShopGoods> shopGoodsList;
    private Map<Long, ShopGoods> goodsMap = new HashMap<>();
    private com.raldenor.liandianyi.order.GoodsSearchPresenter goodsSearchPresenter;
    /**
     * Number of the last requested page. It is raised before each next-page request and lowered
     * again by the failure callback.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_good);
        ButterKnife.bind(this);
        goodsSearchPresenter = new com.raldenor.liandianyi.order.GoodsSearchPresenter(this);
        goodsSearchPresenter.accept(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // 添加菜单点击事件
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // 购物车
                if (11 != (int) SpUtils.get("userType", 0)) {
                    Intent intent = new Intent();
                    intent.putExtra("key", "shopCar");
                    intent.setClass(SearchGoodActivity.this, HomeActivity.class);
                    startActivity(intent);
                }

                return true;
            }
        });
        // 添加菜单返回目录
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through ActivityStack also removes this activity from the shared stack.
                ActivityStack.finishActivity(SearchGoodActivity.this);
            }
        });

        svSearch.setIconifiedByDefault(false);
        shopGoodsList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String searchStr = bundle.getString("searchStr");
            // With no "data" extra, shopGoodsList keeps the empty list made above, so mapGoodsById
            // is never given null from here.
            if (((ArrayList) bundle.getParcelableArrayList("data"))!=null) {
                shopGoodsList = (ArrayList<ShopGoods>) bundle.getSerializable("data");
            }
            goodsMap = OrderCalculator.mapGoodsById(shopGoodsList, goodsMap);
            // The query listener is attached only later in onCreate, so the first page is
            // requested by the explicit loadGoods call below.
            svSearch.setQuery(searchStr, true);
            loadGoods(page);

        }
        // Created after goodsMap has been reassigned from the extras, so the adapter receives the
        // final map object.
        adapter = new GoodListRecycleAdapter(this, goodsList, goodsMap);

        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        listView.setAdapter(wrapperAdapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addOnScrollListener(loadMoreListener);

        // 点击进入商品详情
        if (21 == (int) SpUtils.get("userType", 0)) {
            adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putLong("goodId", goodsList.get(position).getGoodsId());
                    intent.putExtras(bundle);
                    intent.setClass(SearchGoodActivity.this, GoodDetailActivity.class);
                    startActivity(intent);
                }
            });
        }

        // 监听事件
        svSearch.setSubmitButtonEnabled(true);
        svSearch.setQueryHint("搜索商品");
        svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 重新加载
                goodsList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                totalCount = 0;
                loadedCount = 0;
                loadGoods(page);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling; a search starts
                // only on submit.
                return false;
            }
        });

    }

    /**
     * Requests the given page for the current search text. The result arrives in showGoodsList, or
     * in showLoading if the request fails.
     */
    public void loadGoods(int pageNum) {
        presenter.showLoading("正在加载");
        goodsSearchPresenter.searchGoods(svSearch.getQuery().toString(), pageNum);
    }
    //监听加载的页底，然后当页底显示的时候就自动加载。。。。。
    //自己详细处理加载事件的类
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);

            // A Loading footer means a request is already in flight, so repeated scroll events do
            // not request the same page twice.
            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(listView);
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }

            // 判断是否已全部加载

            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(SearchGoodActivity.this, listView, 10, LoadingFooter.LoadState.Loading,
                        null);
                page ++;
                loadGoods(page);
            } else {
                FooterStateHelper.updateFooter(SearchGoodActivity.this, listView, 10, LoadingFooter.LoadState.TheEnd,
                        null);
            }
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(SearchGoodActivity.this, listView, 10, LoadingFooter.LoadState.Loading,
                    null);
            // showLoading lowered page after the failure, so ++page asks for the failed page
            // again. For example, page 3 fails and page becomes 2, then the retry requests 3.
            loadGoods(++page);

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a result with request code 0 and result code 0 that carries extras is handled. The
        // return value of mapGoodsById is ignored here, so only what it writes into goodsMap
        // itself reaches the adapter.
        if (null != intent && 0 == requestCode && 0 == resultCode) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                ArrayList<ShopGoods> listGoods = (ArrayList<ShopGoods>) bundle.getSerializable("listGoods");
                OrderCalculator.mapGoodsById(listGoods, goodsMap);
                adapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_buycar, menu);
        return true;
    }

    @Override
    public void showGoodsList(BaseLatestBean<GoodsQuery> goodsQueryBaseLatestBean) {
        presenter.hideLoading();
        // loadedCount is taken from the list size after appending, so it counts every item kept
        // since the last reset.
        totalCount = goodsQueryBaseLatestBean.data.getCount();
        goodsList.addAll(goodsQueryBaseLatestBean.data.getGoodsList());
        loadedCount = goodsList.size();
        // Putting the footer back to Normal lets the scroll listener request again.
        FooterStateHelper.setFooterState(listView,LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
        // The empty-result toast appears only for page 1; an empty later page just adds nothing.
        if (goodsQueryBaseLatestBean.data.getGoodsList().size() == 0 && page == 1){
            presenter.showCenterToast("无相应的商品");
        }
    }

    @Override
    public void showLoading() {
        // 加载失败
        presenter.hideLoading();
        // Rolls page back to the last page that loaded, so the retry listener's ++page repeats the
        // failed one. A failed first page leaves page at 0, and a retry then requests 1.
        page--;
        FooterStateHelper.updateFooter(SearchGoodActivity.this, listView, 10, LoadingFooter.LoadState.NetWorkError,
                retryListener);
    }

}
