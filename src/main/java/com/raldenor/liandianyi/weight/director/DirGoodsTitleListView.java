/*
 * Builds a tab strip over a view pager, with one paged goods list for each second-level category
 * of a shop. Construction inflates the layout, binds the views, wires a DirCategoryTwoPresenter
 * and asks for the shop's categories. onDataLoaded then creates a DirGoodsListView per category
 * and attaches the pager to the tabs.
 */
package com.raldenor.liandianyi.weight.director;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.TitledViewPagerAdapter;
import com.raldenor.liandianyi.shop.goods.CategoryTwoContract;
import com.raldenor.liandianyi.presenter.directory.DirCategoryTwoPresenter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.BuyGoodData;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.weight.BaseLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  创建两级分类的列表
 */

public class DirGoodsTitleListView extends BaseLinearLayout implements CategoryTwoContract.CategoryTwoContractView {
    @BindView(R.id.tl_goodlist)
    TabLayout mTabLayout;
    @BindView(R.id.vp_goodlist)
    ViewPager mViewPager;
    private  Context context;
    private List<String> titles ;
    private List<View> pages ;
    private DirCategoryTwoPresenter presenter;
    private TitledViewPagerAdapter pagerAdapter;
    private ArrayList<ShopGoods> shopGoods;
    private Map<Long, ShopGoods> goodsMap;
    private long shopId;
    public DirGoodsTitleListView(Context context,long shopId) {
        super(context);
        this.setOrientation(VERTICAL);
        this.context = context;
        this.shopId = shopId;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_goodlist, this, true);
        ButterKnife.bind(this, view);
        presenter = new DirCategoryTwoPresenter(this);
        presenter.accept(this);
        initData();

    }

    private void initData() {
        // Created empty here and handed, through one BuyGoodData, to every category page built in
        // onDataLoaded.
        goodsMap = new HashMap<>(16);
        shopGoods = new ArrayList<>();
        titles = new ArrayList<>();
        pages = new ArrayList<>();
        // Built over the still-empty titles and pages lists; the pager only receives it after
        // onDataLoaded has filled them.
        pagerAdapter = new TitledViewPagerAdapter(pages, titles);
        presenter.loadCategoryTwo(shopId);
    }






    @Override
    public void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> bean) {
        BuyGoodData data = new BuyGoodData();
        data.setMap(goodsMap);
        // titles and pages grow in step, so title i labels page i. Each page starts requesting its
        // first goods page as it is built, so every category is queried up front rather than when
        // its tab is opened.
        for (int i = 0; i < bean.data.size(); i++) {
            DirGoodsListView page = new DirGoodsListView(context,bean.data.get(i).getCategoryId(),bean.data.get(i).getCategory2Id(),data);
            titles.add(bean.data.get(i).getCategory2Name());
            pages.add(page);

        }
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes tab titles from the pager's adapter, so it has to follow
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        pagerAdapter.notifyDataSetChanged();
        this.invalidate();

    }

    @Override
    public void loadData() {

    }

}
