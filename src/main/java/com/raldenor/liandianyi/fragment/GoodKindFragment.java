/*
 * Shows a list of top-level category names. The selected category's GoodTitleListView appears in a
 * frame beside it, and a search box opens a search screen. onCreateView binds the views, creates
 * the presenter, requests the categories and then sets up the views. When onDataLoaded delivers
 * the categories, it fills the name list the adapter shares and shows the first category. The
 * categories list and categoryNames are filled in the same order, so a tapped position picks its
 * category id directly.
 */
package com.raldenor.liandianyi.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.SearchGoodActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract3.CategoryOneContract;
import com.raldenor.liandianyi.presenter5.CategoryOnePresenter;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.weight.GoodTitleListView;

import java.util.ArrayList;
import java.util.List;

public class GoodKindFragment extends BaseFragment implements CategoryOneContract.CategoryOneContractView {


    @BindView(R.id.v_goodKind)
    View vState;

    @BindView(R.id.search)
    SearchView etSearch;

    @BindView(R.id.rv_goodKind)
    RecyclerView rvGoodKind;

    @BindView(R.id.fl_goodKind)
    FrameLayout flGoodKind;

    VerticalGoodKindAdapter categoryAdapter;

    private CategoryOnePresenter presenter;
    /**
     * This is set only in onDataLoaded, and names reach the adapter only there too, so there are
     * no rows to tap before it is set.
     */
    private ArrayList<CategoryOneData> categories;
    private List<String> categoryNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_good_kind, container, false);
        ButterKnife.bind(this, rootView);
        presenter = new CategoryOnePresenter(this);
        presenter.accept(this);
        // initData creates categoryNames, and setupViews hands that same list to the adapter.
        initData();
        setupViews();
        return rootView;
    }

    private void initData() {
        categoryNames = new ArrayList<>();
        presenter.loadCategoryOne();
    }

    private void setupViews() {
        // On KitKat and later the placeholder view keeps its width, takes the status bar's height
        // and gets the primary color. On older versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vState.setBackgroundResource(R.color.colorPrimary);
            ViewGroup.LayoutParams parames = vState.getLayoutParams();
            int width = parames.width;
            int statusBarHeight = DisplayUtils.getStatusBarHeight();
            // RelativeLayout params replace the view's original params, keeping only their width.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, statusBarHeight);
            vState.setLayoutParams(params);
        } else {
            vState.setVisibility(View.GONE);
        }
        //点击搜索框
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchGoodActivity.class);
                Bundle bundle = new Bundle();
                // Tapping the box and submitting a query both open the search screen, passing the
                // current query text as "searchStr".
                bundle.putString("searchStr", etSearch.getQuery().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchGoodActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("searchStr", etSearch.getQuery().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to SearchView's default handling.
                return false;
            }
        });
        etSearch.setQueryHint("请输入你感兴趣的内容");
        etSearch.setFocusable(true);
        categoryAdapter = new VerticalGoodKindAdapter(getContext(),
                categoryNames);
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
        // The previous category's view is removed first, so the frame holds only one view at a
        // time.
        flGoodKind.removeAllViews();
        GoodTitleListView rightView = new GoodTitleListView(getContext(), categories.get(position).getCategoryId());
        // -1 is MATCH_PARENT for both width and height, so the view fills the frame.
        rightView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        flGoodKind.addView(rightView);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<ArrayList<CategoryOneData>> categoryOneDataBaseBean) {
        // Names are appended in the same order as categories, keeping each position aligned with
        // its category.
        categories = categoryOneDataBaseBean.data;
        for (int i = 0; i < categoryOneDataBaseBean.data.size(); i++) {
            categoryNames.add(categoryOneDataBaseBean.data.get(i).getCategoryName());
        }
        // The first category is shown only when the list is non-empty, which keeps showCategory
        // from calling get(0) on an empty list.
        if (!categories.isEmpty()) {
            showCategory(0);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
    }
}
