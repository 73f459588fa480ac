/*
 * After-sales screen that lists top-level goods categories and shows the goods of the selected
 * category in a container. CategoryOnePresenter supplies the categories through onDataLoaded. That
 * method fills both the name list behind the adapter and the categories list, so a tap on row n
 * shows the category at index n. Showing a category replaces the container's content with a new
 * list view built for that category's id. Tapping the search view opens a separate search screen.
 */
package com.raldenor.liandianyi.activity.shop;

import android.annotation.SuppressLint;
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
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract3.CategoryOneContract;
import com.raldenor.liandianyi.presenter5.CategoryOnePresenter;
import com.raldenor.liandianyi.weight.saleafter.SaleAfterGoodTitleListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的售后
 */
public class MyAftermarketActivity extends BaseActivity implements CategoryOneContract.CategoryOneContractView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    SearchView etSearch;
    @BindView(R.id.rv_goodKind)
    RecyclerView rvGoodKind;
    @BindView(R.id.fl_goodKind)
    FrameLayout flGoodKind;
    VerticalGoodKindAdapter adapter;
    /**
     * Filled by onDataLoaded in the order of the loaded categories, so a row position also indexes
     * categories.
     */
    private List<String> categoryNames;
    private CategoryOnePresenter categoryOnePresenter;
    private ArrayList<CategoryOneData> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_aftermarket);
        ButterKnife.bind(this);
        categoryOnePresenter = new CategoryOnePresenter(this);
        categoryOnePresenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        categoryNames = new ArrayList<>();
        // The adapter keeps this same list instance, so names appended in onDataLoaded appear once
        // the adapter is notified.
        categoryOnePresenter.loadCategoryOne();
        adapter = new VerticalGoodKindAdapter(this, categoryNames);
        rvGoodKind.setLayoutManager(new LinearLayoutManager(this));
        rvGoodKind.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                showCategory(position);
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MyAftermarketActivity.this,SearchAfterMarketActivity.class);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("ResourceType")
    private void showCategory(int position) {
        // Clearing first keeps only one category list in the container at a time.
        flGoodKind.removeAllViews();
        SaleAfterGoodTitleListView view = new SaleAfterGoodTitleListView(this, categories.get(position).getCategoryId());
        // The new list view fills the whole container.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        flGoodKind.addView(view);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onDataLoaded(BaseLatestBean<ArrayList<CategoryOneData>> data) {

        categories = data.data;
        // Example: three categories add three names and show the first category at once; an empty
        // list adds nothing and leaves the container as it was.
        for (int i = 0; i < data.data.size(); i++) {
            categoryNames.add(data.data.get(i).getCategoryName());
        }
        if (data.data.size() > 0) {
            showCategory(0);
        }
        // Needed because names were appended to the list the adapter already holds.
        adapter.notifyDataSetChanged();
    }
}
