/*
 * Lists goods categories loaded by the presenter and shows the goods of the selected category
 * inside a frame. onCreateView binds the views and creates the presenter. initData then starts the
 * category request, and setupViews builds the adapter over categoryNames. When the result arrives,
 * showCategories fills categoryNames and categories in step and opens the first category. Tapping
 * a row replaces the frame's content with a new list view built for that category id. Clicking the
 * search view or submitting a query opens the search screen with the query text.
 */
package com.raldenor.liandianyi.fragment.director;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.director.good.SearchDirGoodsActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.delivery.CategoryContract;
import com.raldenor.liandianyi.fragment.BaseFragment;
import com.raldenor.liandianyi.order2.CategoryPresenter;
import com.raldenor.liandianyi.weight.director.DirGoodsTitleListView;

import java.util.ArrayList;
import java.util.List;

public class DirectorGoodsFragment extends BaseFragment implements CategoryContract.View2 {


    @BindView(R.id.search)
    SearchView etSearch;
    @BindView(R.id.rv_goodKind)
    RecyclerView rvGoodKind;
    @BindView(R.id.fl_goodKind)
    FrameLayout flGoodKind;
    /**
     * Holds the names shown by the adapter, filled in the same order as categories, so an adapter
     * position maps to the same index in both lists.
     */
    private List<String> categoryNames;
    VerticalGoodKindAdapter categoryAdapter;
    private CategoryPresenter presenter;
    private ArrayList<CategoryOneData> categories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_director_goods, container, false);
        ButterKnife.bind(this, v);
        presenter = new CategoryPresenter(this);
        presenter.accept(this);
        // initData must run first, because it creates categoryNames, which setupViews passes to
        // the adapter.
        initData();
        setupViews();

        return v;
    }

    private void initData() {
        categoryNames = new ArrayList<>();
        presenter.loadCategories();
    }

    private void setupViews() {
        // A click on the search view and a submitted query both open the search screen, passing
        // the text under the key searchStr.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchDirGoodsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("searchStr", etSearch.getQuery().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchDirGoodsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("searchStr", query.toString());
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typed text to the SearchView's default handling.
                return false;
            }
        });
        etSearch.setQueryHint("请输入你感兴趣的内容");
        etSearch.setFocusable(true);


        categoryAdapter = new VerticalGoodKindAdapter(getContext(), categoryNames);
        rvGoodKind.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGoodKind.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showCategory(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @SuppressLint("ResourceType")
    private void showCategory(int position) {
        // Empty the frame first, so only the chosen category's list is shown.
        flGoodKind.removeAllViews();
        // categories is assigned in showCategories. position is the adapter row, which is the same
        // index in categories.
        DirGoodsTitleListView goodsTitleListView = new DirGoodsTitleListView(getContext(), categories.get(position).getCategoryId());
        goodsTitleListView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        flGoodKind.addView(goodsTitleListView);
    }

    @Override
    public void showCategories(BaseLatestBean<ArrayList<CategoryOneData>> result) {
        categories = result.data;
        for (int i = 0; i < result.data.size(); i++) {
            categoryNames.add(result.data.get(i).getCategoryName());
        }
        // An empty result opens nothing. Otherwise the first category is shown at once: for
        // example, if three categories load, the one at index 0 fills the frame.
        if (!categories.isEmpty()) {
            showCategory(0);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {

    }
}
