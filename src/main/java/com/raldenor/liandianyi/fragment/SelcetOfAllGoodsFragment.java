/*
 * Shows a vertical list of a shop's first-level categories and, in a child container, a
 * YwyCategoryFragment for the selected category. onCreateView binds the views, creates the
 * presenter and calls setupViews, which reads the shop id, attaches the adapter and click
 * listener, and requests the categories. showCategories stores the result, fills the name list the
 * adapter displays, and opens the first category. A later click replaces the container's contents
 * with the clicked category.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.VerticalGoodKindAdapter;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.contract2.CategoryContract;
import com.raldenor.liandianyi.presenter.order.CategoryOnePresenter;

import java.util.ArrayList;

public class SelcetOfAllGoodsFragment extends BaseFragment implements CategoryContract.View2 {

    @BindView(R.id.rv_apply_afterSale_goodsCategory)
    RecyclerView rvGoodsCategory;
    @BindView(R.id.tl_apply_after_sale_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.vp_apply_after_viewPage)
    ViewPager viewPage;
    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    private CategoryOnePresenter goodsCategoryPresenter;
    private VerticalGoodKindAdapter categoryAdapter;
    /**
     * This is the adapter's backing list, so names appear only after showCategories adds to it and
     * notifies the adapter.
     */
    private ArrayList<String> categoryNames;
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> tabFragments;
    /**
     * Set only in showCategories. Click positions index into it, and they line up with
     * categoryNames because names are added in the same order.
     */
    private ArrayList<CategoryOneData> categories;
    private long shopId;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    public static SelcetOfAllGoodsFragment newInstance(long shopId)
    {

        Bundle args = new Bundle();
        args.putLong("shopId", shopId);
        SelcetOfAllGoodsFragment fragment = new SelcetOfAllGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View rootView = mInflater.inflate(R.layout.fragment_select_of_all_goods,container,false);
        ButterKnife.bind(this,rootView);

        // Created after binding and before setupViews, whose last step uses it to request
        // categories.
        goodsCategoryPresenter = new CategoryOnePresenter(this);
        goodsCategoryPresenter.accept(this);

        setupViews();

        return rootView;
    }

    private void setupViews()
    {

        Bundle args = getArguments();
        // Without arguments shopId stays 0, and it is still used for the request and for the child
        // fragments.
        if (args != null)
        {
            shopId = args.getLong("shopId");
        }

        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        categoryNames = new ArrayList<>();

        categoryAdapter = new VerticalGoodKindAdapter(getActivity(),categoryNames);
        rvGoodsCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGoodsCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // The child fragment manager keeps the category fragment inside this fragment's
                // fragment_container, and replace removes whichever category was shown before.
                fragmentManager = getChildFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, YwyCategoryFragment.newInstance(shopId, categories.get(position).getCategoryId()));
                fragmentTransaction.commit();
            }
        });

        goodsCategoryPresenter.loadCategoryOne(shopId);
    }

    @Override
    public void showCategories(ArrayList<CategoryOneData> data) {

        categories = data;
        for (int i = 0; i < data.size(); i ++)
        {
            categoryNames.add(data.get(i).getCategoryName());
        }
        categoryAdapter.notifyDataSetChanged();

        // For an empty list the adapter is still notified, but no child fragment is opened and the
        // container keeps its previous contents.
        if (data.isEmpty())
        {
            return;
        }

        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The first category is shown by default when data holds at least one entry.
        fragmentTransaction.replace(R.id.fragment_container, YwyCategoryFragment.newInstance(shopId, data.get(0).getCategoryId()));
        fragmentTransaction.commit();
    }

    /**
     * Left empty, so no loading indicator is shown for the category request.
     */
    @Override
    public void showLoading() {

    }
}
