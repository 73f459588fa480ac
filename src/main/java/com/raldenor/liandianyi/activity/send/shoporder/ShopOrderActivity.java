/*
 * Lists a shop's goods categories and shows the goods of the picked category beside the list, with
 * entries to search, the cart and order history. onCreate binds the views and attaches the
 * category presenter. It then calls setupSearch, which reads shopId and requests the categories,
 * and setupToolbarAndList, which builds the adapter over categoryNames. The presenter answers
 * through showCategoryOneList, which fills categoryNames and categories in the same order. Tapping
 * row n replaces the frame's content with a goods list for categories.get(n). Submitting a query,
 * or tapping the search view, opens ShopOrderSearchActivity with the query text and shopId.
 */
package com.raldenor.liandianyi.activity.send.shoporder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.PayActivity;
import com.raldenor.liandianyi.activity.newadd.HistoryOrderActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract.send.CategoryOneContract;
import com.raldenor.liandianyi.presenter.send.shop.ShopCategoryPresenter;
import com.raldenor.liandianyi.weight.shoporder.ShopOrderGoodsTitleListView;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity implements CategoryOneContract.CategoryOneView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search)
    SearchView etSearch;

    @BindView(R.id.rv_shopOrder_goodKind)
    RecyclerView rvGoodKind;
    @BindView(R.id.fl_shopOrder_goodKind)
    FrameLayout flGoodKind;

    //存放分类的名字
    private List<String> categoryNames;
    //查询店铺分类
    private ShopCategoryPresenter categoryPresenter;
    //店铺id
    private long shopId;
    //商城的分类
    private ArrayList<CategoryOneData> categories;
    //显示分类列表的
    VerticalGoodKindAdapter goodKindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order);
        ButterKnife.bind(this);
        categoryPresenter = new ShopCategoryPresenter(this);
        categoryPresenter.accept(this);
        categoryNames = new ArrayList<>();
        setupSearch();
        setupToolbarAndList();
    }

    private void setupSearch() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            shopId = b.getLong("shopId");
        }
        // categoryNames is replaced here even though onCreate has just created one; this list, not
        // the one from onCreate, is the one the adapter receives.
        categoryNames = new ArrayList<>();
        // showCategoryOneList uses goodKindAdapter, so this request's callback must come after
        // setupToolbarAndList has run.
        categoryPresenter.loadCategories(shopId);

        // A plain click on the search view also opens the search screen, carrying whatever query
        // text is already typed.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ShopOrderActivity.this, ShopOrderSearchActivity.class);
                Bundle b = new Bundle();
                b.putString("searchStr", etSearch.getQuery().toString());
                b.putLong("shopId", shopId);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                //点击搜索按钮后进行搜索
                Intent intent = new Intent();
                intent.setClass(ShopOrderActivity.this, ShopOrderSearchActivity.class);
                Bundle b = new Bundle();
                b.putString("searchStr", s);
                b.putLong("shopId", shopId);
                intent.putExtras(b);
                startActivity(intent);
                // Returning false leaves the SearchView's default submit handling in place after
                // the search screen is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone triggers nothing; only a submit or a tap starts a search.
                return false;
            }
        });
        etSearch.setQueryHint("请输入你感兴趣的内容");
        etSearch.setFocusable(true);
    }

    /**
     * Must run after setupSearch: the adapter keeps the categoryNames list created there, and
     * showCategoryOneList adds to that same list. Replacing categoryNames after this point would
     * leave the adapter showing a stale list.
     */
    private void setupToolbarAndList() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ShopOrderActivity.this);
            }
        });
        //设置recyclerview
        goodKindAdapter = new VerticalGoodKindAdapter(this, categoryNames);
        rvGoodKind.setLayoutManager(new LinearLayoutManager(this));
        rvGoodKind.setAdapter(goodKindAdapter);
        // position is the row index in categoryNames, which is the same index into categories.
        goodKindAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showCategory(position);
            }
        });
    }

    /**
     * Each pick discards the previous goods list and fills the frame with a new list for that
     * category id and shop. categories must already be set, so this works only after the category
     * result has arrived.
     */
    private void showCategory(int position) {
        flGoodKind.removeAllViews();
        ShopOrderGoodsTitleListView titleListView = new ShopOrderGoodsTitleListView(this, categories.get(position).getCategoryId(), shopId);
        titleListView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        flGoodKind.addView(titleListView);
    }

    /**
     * Names are appended in the order the server returns them, so position n in the list maps to
     * categories.get(n) in showCategory. The first category, if there is one, is shown right away.
     */
    @Override
    public void showCategoryOneList(BaseLatestBean<ArrayList<CategoryOneData>> bean) {
        categories = bean.data;
        // Names are appended while categories is replaced, so a second result adds its names after
        // the earlier ones.
        for (int i = 0; i < bean.data.size(); i++) {
            categoryNames.add(bean.data.get(i).getCategoryName());
        }
        if (!categories.isEmpty()) {
            showCategory(0);
        }
        // Called after the names are added, so the adapter, which shares categoryNames, redraws
        // with them.
        goodKindAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the detail screen's cart button, this one passes only shopId to PayActivity.
     */
    @OnClick(R.id.img_shopOrder_shopCar)
    public void goShopCar(View view) {
        Intent intent = new Intent();
        intent.setClass(this, PayActivity.class);
        Bundle b = new Bundle();
        b.putLong("shopId", shopId);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Bound to two ids: back finishes this screen, and the history icon opens HistoryOrderActivity
     * with shopId as a long extra.
     */
    @OnClick({R.id.back, R.id.img_history_order})
    public void back(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.back:
                finish();
                break;
            case R.id.img_history_order:
                Intent intent = new Intent(ShopOrderActivity.this, HistoryOrderActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
