/*
 * Shows a shop's top-level categories as a vertical list and, in a frame beside it, a goods list
 * for the chosen category. onCreate binds the views, requests the categories through the presenter
 * and then wires up the views. showCategoryOneList receives the result, fills the name list the
 * adapter already holds and opens the first category. A tap on a name swaps in the goods list for
 * that position, and the search view opens MoreGoodsSearchActivity with shopId and, on submit, the
 * query.
 */
package com.raldenor.liandianyi.activity.send.moregood;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract.send.CategoryOneContract;
import com.raldenor.liandianyi.presenter.send.shop.ShopCategoryPresenter;
import com.raldenor.liandianyi.weight.moregood.MoreGoodsTitleListView;

import java.util.ArrayList;
import java.util.List;

public class MoreGoodsActivity extends BaseActivity implements CategoryOneContract.CategoryOneView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    SearchView etSearch;
    @BindView(R.id.rv_moreGoods_goodKind)
    RecyclerView rvGoodKind;
    @BindView(R.id.fl_moreGoods_goodKind)
    FrameLayout flGoodKind;
    private ShopCategoryPresenter categoryPresenter;
    /**
     * Shared by reference with kindAdapter, so adding names here and notifying is enough to update
     * the list.
     */
    private List<String> categoryNames;
    /**
     * Holds the category objects from the result, and showCategory looks up ids in it by list
     * position, so it must be set before any item can be clicked.
     */
    private ArrayList<CategoryOneData> categories;
    VerticalGoodKindAdapter kindAdapter;
    /**
     * Sent with the category request and handed to every goods list view and to the search screen.
     */
    private long shopId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_goods);
        ButterKnife.bind(this);
        categoryPresenter = new ShopCategoryPresenter(this);
        categoryPresenter.accept(this);
        // loadCategories must run before setupViews, because it creates categoryNames, which
        // setupViews hands to the adapter.
        loadCategories();
        setupViews();
    }

    private void loadCategories() {
        categoryNames = new ArrayList<>();
        categoryPresenter.loadCategories(shopId);
    }

    private void setupViews() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MoreGoodsActivity.this);
            }
        });
        // The adapter holds categoryNames itself rather than a copy, so no new adapter is needed
        // when the names arrive.
        kindAdapter = new VerticalGoodKindAdapter(this, categoryNames);
        rvGoodKind.setLayoutManager(new LinearLayoutManager(this));
        rvGoodKind.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showCategory(position);
            }
        });
        // A tap sends only shopId, so the search screen opens with an empty keyword and loads
        // unfiltered results.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MoreGoodsActivity.this,MoreGoodsSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("shopId",shopId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent();
                intent.setClass(MoreGoodsActivity.this,MoreGoodsSearchActivity.class);
                Bundle bundle = new Bundle();
                // Passed as "searchStr", which the search screen reads as its first keyword before
                // loading page 1.
                bundle.putString("searchStr",query.toString());
                bundle.putLong("shopId",shopId);
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView itself, so nothing is searched
                // until the query is submitted.
                return false;
            }
        });
    }

    /**
     * Swaps the frame's content for a fresh goods list of the category at position. removeAllViews
     * comes first, so the frame holds only one list at a time. Position indexes categories, and
     * that matches the adapter's names because both come from the same result in the same order.
     */
    private void showCategory(int position) {
        flGoodKind.removeAllViews();
        MoreGoodsTitleListView listView = new MoreGoodsTitleListView(this, categories.get(position).getCategoryId(),shopId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        listView.setLayoutParams(params);
        flGoodKind.addView(listView);
    }

    @Override
    public void showCategoryOneList(BaseLatestBean<ArrayList<CategoryOneData>> result) {
        categories = result.data;
        // Names are copied in data order, so list row i names categories.get(i).
        for (int i = 0; i < result.data.size(); i++) {
            categoryNames.add(result.data.get(i).getCategoryName());
        }
        // Show the first category's goods by default
        if (!categories.isEmpty()) {
            showCategory(0);
        }
        // The adapter is notified only after the names are added, so the list redraws with all of
        // them at once.
        kindAdapter.notifyDataSetChanged();
    }
}
