/*
 * Shows tabbed search results for a shop. newInstance stores the shop id, category id and search
 * text in the arguments. onCreateView reads them back and asks CategoryTwoPresenter for the
 * subcategories of that category. showCategoryTwoList turns each returned entry into a tab title
 * and a SearchResultFragment page that uses the same shop id and search text. The pages are hosted
 * through the child fragment manager.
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

public class StoreSearchFragment extends BaseFragment implements CategoryTwoContract.CategoryTwoView{
    private long shopId;

    private long categoryId;

    private CategoryTwoPresenter categoryTwoPresenter;

    private ArrayList<String> titles;
    private  ArrayList<Fragment> pages;
    @BindView(R.id.tl_apply_after_sale_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_apply_after_viewPage)
    ViewPager viewPage;
    private String searchName;


    /**
     * Values go into the fragment arguments rather than fields, so they are still available when
     * the framework re-creates the fragment.
     */
    public static StoreSearchFragment newInstance(long shopId,long categoryId,String searchName ) {
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        bundle.putLong("categoryId", categoryId);
        bundle.putString("searchName", searchName);
        StoreSearchFragment fragment = new StoreSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ywy_category, container, false);
        categoryTwoPresenter = new CategoryTwoPresenter(this);
        categoryTwoPresenter.accept(this);
        // The presenter's result writes to viewPage and tabLayout, so views are bound before
        // initData starts the load.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        Bundle b = getArguments();
        // Without arguments, both ids stay 0 and searchName stays null, yet the load below still
        // runs with those values.
        if (b != null) {
            shopId = b.getLong("shopId");
            categoryId = b.getLong("categoryId");
            searchName = b.getString("searchName");
        }

        titles = new ArrayList<>();
        pages = new ArrayList<>();
        categoryTwoPresenter.loadCategoryTwo(categoryId,shopId);

    }

    /**
     * Page i is built from list entry i, taking that entry's category id and subcategory id
     * together with the stored shop id and search text.
     */
    @Override
    public void showCategoryTwoList(ArrayList<CategoryTwoData> list) {
        for( int i = 0;i < list.size();i ++) {
            titles.add(list.get(i).getCategory2Name());
        }
        for(int i = 0;i < titles.size();i ++) {
            long category1Id = list.get(i).getCategoryId();
            long category2 = list.get(i).getCategory2Id();


            pages.add(SearchResultFragment.newInstance(shopId,category1Id,category2,searchName));
        }

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getChildFragmentManager(),pages,titles);
        viewPage.setAdapter(fragmentTabAdapter);
        viewPage.setCurrentItem(0);
        // The adapter is set before setupWithViewPager, so the tabs take their titles from it.
        tabLayout.setupWithViewPager(viewPage);
    }

    /**
     * An empty result leaves the pager and tabs exactly as they were.
     */
    @Override
    public void showEmpty() {

    }
}
