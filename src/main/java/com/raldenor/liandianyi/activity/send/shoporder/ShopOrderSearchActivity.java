/*
 * Shows goods from one shop that match a search term in a paged, endlessly scrolling list, and
 * lets the user open a good or go to the cart. The starting term and shop id come from the
 * launching intent. Each page request goes through ShopGoodsSearchPresenter, which answers with
 * showGoodsSearch on success or showEmpty on failure. pageIndex, totalCount, loadedCount and
 * goodsList are shared by the scroll listener, the retry listener and the search box, and a new
 * search resets all four before it requests page 1.
 */
package com.raldenor.liandianyi.activity.send.shoporder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.PayActivity2;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.GoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.contract.send.GoodsSearchContract;
import com.raldenor.liandianyi.presenter4.ShopGoodsSearchPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderSearchActivity extends BaseActivity implements GoodsSearchContract.GoodsSearchView {
    @BindView(R.id.rv_shopOrder_searchGood)
    RecyclerView rvShopOrder;
    @BindView(R.id.sv_searchGood)
    SearchView searchView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String searchStr;
    private GoodListRecycleAdapter goodListAdapter;

    private long shopId;

    /**
     * This field hides BaseActivity's presenter: super.presenter drives the loading dialog and
     * toasts, and this one sends the search requests.
     */
    private ShopGoodsSearchPresenter presenter;
    /**
     * totalCount is the server's count for the current term and loadedCount is how many items
     * goodsList holds; paging stops once they are equal.
     */
    private int totalCount = 0;     // 数据总项
    private int loadedCount = 0;    // 已加载项数
    private int pageIndex = 1;

    private List<GoodsQuery.GoodsListBean> goodsList = new ArrayList<>();

    /*加载更多*/
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);

            // A page request is already in flight, so another scroll to the bottom must not
            // request the next page a second time.
            if (FooterStateHelper.getFooterState(rvShopOrder) == LoadingFooter.LoadState.Loading) // 正在加载
                return;

            // With totalCount 25 and loadedCount 20 the next page is requested. Once a response
            // brings loadedCount to 25, the footer switches to TheEnd instead.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(ShopOrderSearchActivity.this, rvShopOrder,
                        10, LoadingFooter.LoadState.Loading, null);
                pageIndex ++;
                loadGoods(pageIndex);
            } else
                FooterStateHelper.updateFooter(ShopOrderSearchActivity.this, rvShopOrder,
                        10, LoadingFooter.LoadState.TheEnd, null);
        }
    };

    /*重新加载*/
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(ShopOrderSearchActivity.this, rvShopOrder,
                    10, LoadingFooter.LoadState.Loading, null);
            // showEmpty stepped pageIndex back after the failure, so this pre-increment requests
            // the page that failed again.
            loadGoods(++pageIndex);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_search);
        ButterKnife.bind(this);

        presenter = new ShopGoodsSearchPresenter(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(ShopOrderSearchActivity.this);
            }
        });

        // Without extras nothing is searched, and shopId stays 0 until the user submits a query.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchStr = bundle.getString("searchStr");
            shopId = bundle.getLong("shopId");
            // The query listener is attached further down, so this submit only fills the box; the
            // first page is requested by loadGoods on the next line.
            searchView.setQuery(searchStr, true);
            loadGoods(pageIndex);
        }

        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint("请输入你感兴趣的内容");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Clearing the list and resetting the counters before loading page 1 keeps results
                // for the previous term from mixing with the new ones.
                goodsList.clear();
                goodListAdapter.notifyDataSetChanged();

                pageIndex = 1;
                totalCount = 0;
                loadedCount = 0;
                searchStr = s;
                ShopOrderSearchActivity.this.loadGoods(pageIndex);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the SearchView's default handling; only a
                // submit starts a search.
                return false;
            }
        });

        // The adapter is given goodsList itself, so the addAll and clear calls elsewhere appear
        // once notifyDataSetChanged runs.
        goodListAdapter = new GoodListRecycleAdapter(this, goodsList, shopId);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(goodListAdapter);
        rvShopOrder.setAdapter(wrapperAdapter);
        rvShopOrder.setLayoutManager(new LinearLayoutManager(this));
        rvShopOrder.addOnScrollListener(loadMoreListener);
        goodListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes goodsList directly; the clicked good's id and the current shop
                // are passed to SendGoodsDetailActivity.
                bundle.putLong("goodId", goodsList.get(position).getGoodsId());
                bundle.putLong("shopId", shopId);
                intent.putExtras(bundle);
                intent.setClass(ShopOrderSearchActivity.this, SendGoodsDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    public void loadGoods(int pageIndex) {
        // The loading dialog is hidden again in showGoodsSearch or showEmpty, whichever one the
        // presenter calls.
        super.presenter.showLoading("正在加载");
        presenter.searchGoods(searchStr, shopId, pageIndex);
    }

    @Override
    public void showGoodsSearch(BaseLatestBean<GoodsQuery> searchBean) {
        super.presenter.hideLoading();
        // Each response replaces totalCount with the server's count and appends its page, so
        // loadedCount grows by one page at a time. Setting the footer back to Normal lets the
        // scroll listener request again.
        totalCount = searchBean.data.getCount();
        goodsList.addAll(searchBean.data.getGoodsList());
        loadedCount = goodsList.size();
        FooterStateHelper.setFooterState(rvShopOrder, LoadingFooter.LoadState.Normal); // 设置正常
        goodListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        // Undoes the increment made for the failed page, so pageIndex points at the last page that
        // loaded; the retry listener increments it again.
        pageIndex --;
        FooterStateHelper.updateFooter(this, rvShopOrder, 10,
                LoadingFooter.LoadState.NetWorkError, retryListener);
    }


    @OnClick(R.id.tv_shopOrderSearch_shopCar)
    public void goShopCar(View view) {
        Intent intent = new Intent();
        intent.setClass(this, PayActivity2.class);
        Bundle bundle = new Bundle();
        // An empty cart shows a toast and returns before PayActivity2 is started.
        if(LianDianYi.goodList.size() == 0){
            super.presenter.showToast("购物车无商品");
            return;
        }
        // The cart is the static LianDianYi.goodList, passed as a Serializable together with the
        // secKill flag and this shop's id.
        bundle.putSerializable("goodlist", LianDianYi.goodList);
        bundle.putString("secKillFlag", "secKill");
        bundle.putLong("shopId", this.shopId);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
