/*
 * Builds a tabbed set of goods lists for one top-level category. Construction inflates the layout,
 * binds the tab layout and pager, creates the presenter and requests the second-level categories
 * of categoryId. onDataLoaded makes one GoodListView per returned entry, titled with the entry's
 * name. It then attaches the pager adapter and links the tabs to the pager. Every page receives
 * the same BuyGoodData wrapping goodsMap, so all pages share one goods map.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodTitleListView extends BaseLinearLayout implements CategoryTwoDataContract.CategoryTwoDataContractView {
    @BindView(R.id.tl_goodlist)
    TabLayout mTabLayout;
    @BindView(R.id.vp_goodlist)
    ViewPager mViewPager;
    private List<View> pages;
    private List<String> titles;
    private CategoryTwoPresenter presenter;
    private Context context;
    private TitledViewPagerAdapter pagerAdapter;
    private ArrayList<ShopGoods> goods;
    private Map<Long, ShopGoods> goodsMap;
    private long categoryId;

    public GoodTitleListView(Context context, long id) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        categoryId = id;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.fragment_goodlist, this, true);
        ButterKnife.bind(this, rootView);
        presenter = new CategoryTwoPresenter(this);
        presenter.accept(this);
        initData();
    }

    private void initData() {
        goodsMap = new HashMap<>(16);
        goods = new ArrayList<>();
        titles = new ArrayList<>();
        pages = new ArrayList<>();
        // The adapter holds the pages and titles lists themselves, so filling them later in
        // onDataLoaded changes what it shows.
        pagerAdapter = new TitledViewPagerAdapter(pages, titles);
        presenter.loadCategoryTwo(categoryId);
    }


    @Override
    public void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> result) {
        BuyGoodData buyGoodData=new BuyGoodData();
        buyGoodData.setMap(goodsMap);
        // Each GoodListView requests its first page in its constructor, so N returned categories
        // start N page requests here at once.
        for (int i = 0; i < result.data.size(); i++) {
            GoodListView listView = new GoodListView(context, result.data.get(i).getCategoryId()
                    , result.data.get(i).getCategory2Id(),buyGoodData);
            titles.add(result.data.get(i).getCategory2Name());
            pages.add(listView);
        }
        // The adapter is attached only after pages and titles are filled, so setupWithViewPager
        // builds one tab per entry right away.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        pagerAdapter.notifyDataSetChanged();
        invalidate();

    }

    /**
     * Nothing happens here, so a failed category load leaves the pager without an adapter and with
     * no tabs.
     */
    @Override
    public void loadData() {

    }
}
