/*
 * A tabbed pager with one SaleAfterGoodListView page for each second-level category of a shop. The
 * constructor inflates the layout and asks the presenter for the categories. onDataLoaded then
 * builds a page and a tab title for each entry, attaches the adapter and links the tabs to the
 * pager. Each page starts loading its own list as soon as it is constructed.
 */
package com.raldenor.liandianyi.weight.saleafter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.TitledViewPagerAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.BuyGoodData;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.contract3.CategoryTwoDataContract;
import com.raldenor.liandianyi.presenter5.CategoryTwoPresenter;
import com.raldenor.liandianyi.weight.BaseLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleAfterGoodTitleListView extends BaseLinearLayout implements CategoryTwoDataContract.CategoryTwoDataContractView {

    @BindView(R.id.tl_goodlist)
    TabLayout mTabLayout;
    @BindView(R.id.vp_goodlist)
    ViewPager mViewPager;
    private Context context;
    private TitledViewPagerAdapter pagerAdapter;

    private List<View> pages;
    private List<String> titles;
    private Map<Long, ShopGoods> goodsMap;
    private ArrayList<ShopGoods> goodsList;

    private CategoryTwoPresenter presenter;
    private long shopId;


    public SaleAfterGoodTitleListView(Context context, long shopId) {
        super(context);

        setOrientation(VERTICAL);

        this.context = context;
        this.shopId = shopId;
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_goodlist, this, true);
        ButterKnife.bind(this, view);
        presenter = new CategoryTwoPresenter(this);
        presenter.accept(this);
        initData();

    }

    private void initData() {
        goodsMap = new HashMap<>(16);
        goodsList = new ArrayList<>();
        titles = new ArrayList<>();
        pages = new ArrayList<>();
        // pages and titles are still empty here. They are filled in onDataLoaded, and the
        // pager receives this adapter only then.
        pagerAdapter = new TitledViewPagerAdapter(pages, titles);

        presenter.loadCategoryTwo(shopId);
    }

    @Override
    public void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> categoryTwoData) {
        BuyGoodData buyGoodData = new BuyGoodData();
        buyGoodData.setMap(goodsMap);
        //每个二级分类一页：
        for (int i = 0; i < categoryTwoData.data.size(); i++) {
            // Titles and pages are added in the same iteration, so index i in both lists belongs
            // to the same category; every page receives the same BuyGoodData, which wraps
            // goodsMap.
            SaleAfterGoodListView listView = new SaleAfterGoodListView(context,
                    categoryTwoData.data.get(i).getCategoryId(),
                    categoryTwoData.data.get(i).getCategory2Id(), buyGoodData);
            titles.add(categoryTwoData.data.get(i).getCategory2Name());
            pages.add(listView);
        }
        // The adapter is attached before setupWithViewPager, so the tabs are built from its page
        // titles; each call of onDataLoaded appends to the pages already present.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        pagerAdapter.notifyDataSetChanged();
        invalidate();
    }

    @Override
    public void loadData() {

    }
}
