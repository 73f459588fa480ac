/*
 * Shows the second-level categories of one category in one shop as swipeable tabs. newInstance
 * puts shopId and categoryId into the arguments. onCreateView binds the views, reads those
 * arguments and asks CategoryTwoPresenter for the list. showCategoryTwoList then turns the reply
 * into one AfterSaleCategoryFragment page and one tab title per entry.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.newadd.FragmentTabAdapter;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.contract.sale.CategoryTwoContract;
import com.raldenor.liandianyi.presenter.order.CategoryTwoPresenter;

import java.util.ArrayList;

public class YwyCategoryFragment extends BaseFragment implements CategoryTwoContract.CategoryTwoView {
    @BindView(R.id.tl_apply_after_sale_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_apply_after_viewPage)
    ViewPager viewPage;
    private long shopId;
    private long categoryId;
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragments;
    private CategoryTwoPresenter categoryTwoPresenter;
    /**
     * The arguments survive fragment re-creation, so the ids are read from them rather than passed
     * through a constructor.
     */
    public static YwyCategoryFragment newInstance(long shopId, long categoryId) {
        Bundle args = new Bundle();
        args.putLong("shopId",shopId);
        args.putLong("categoryId",categoryId);
        YwyCategoryFragment fragment = new YwyCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ywy_category,container,false);
        categoryTwoPresenter = new CategoryTwoPresenter(this);
        categoryTwoPresenter.accept(this);
        // Views are bound before loadArguments sends the request, so tabLayout and viewPage are
        // already set when the list arrives.
        ButterKnife.bind(this,view);
        loadArguments();
        return view;
    }

    private void loadArguments() {
        Bundle bundle = getArguments();
        // Without arguments, both ids stay 0 and the request is still sent with them.
        if (bundle != null) {
            shopId = bundle.getLong("shopId");
            categoryId = bundle.getLong("categoryId");

        }
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        categoryTwoPresenter.loadCategoryTwo(categoryId,shopId);
    }

    @Override
    public void showCategoryTwoList(ArrayList<CategoryTwoData> categoryTwoList) {
        for (int i = 0; i < categoryTwoList.size(); i++) {
            tabTitles.add(categoryTwoList.get(i).getCategory2Name());
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            // This local categoryId hides the field, so each page gets the category id from its
            // own list entry, not the one from the arguments.
            long categoryId = categoryTwoList.get(i).getCategoryId();
            long category2Id = categoryTwoList.get(i).getCategory2Id();
            fragments.add(AfterSaleCategoryFragment.newInstance(shopId,categoryId,category2Id));
        }

        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        FragmentTabAdapter fragmentAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPage.setAdapter(fragmentAdapter);
        viewPage.setCurrentItem(0);
        // setupWithViewPager fills tabLayout with one tab per adapter page.
        tabLayout.setupWithViewPager(viewPage);
    }

    /**
     * An empty result leaves the pager without an adapter, so no tabs are shown.
     */
    @Override
    public void showEmpty() {

    }

}
