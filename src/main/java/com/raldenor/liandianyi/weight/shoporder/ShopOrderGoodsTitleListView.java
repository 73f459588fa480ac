/*
 * Builds a tabbed pager of goods lists for one category of a shop. The constructor inflates and
 * binds the layout, creates the presenter and asks it for the second-level categories.
 * onDataLoaded then creates one ShopOrderGoodListView per returned category, titled with its
 * category name, and connects the adapter, the pager and the tabs. Every page receives the same
 * BuyGoodData, which wraps this view's goodsMap.
 */
package com.raldenor.liandianyi.weight.shoporder;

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

public class ShopOrderGoodsTitleListView extends BaseLinearLayout implements CategoryTwoDataContract.CategoryTwoDataContractView {
    private long shopId;

    private List<String> titles;

    private  List<View> pageViews;

    private Context context;
    private ArrayList<ShopGoods> goodsList;

    private Map<Long, ShopGoods> goodsMap;

    private TitledViewPagerAdapter pagerAdapter;

    @BindView(R.id.vp_goodlist)
    ViewPager mViewPager;

    private long categoryId;
    private CategoryTwoPresenter presenter;

    @BindView(R.id.tl_goodlist)
    TabLayout mTabLayout;
    /**
     * Vertical orientation is set before inflation, so the inflated children stack top to bottom
     * in this LinearLayout.
     */
    public ShopOrderGoodsTitleListView(Context context,long categoryId,long shopId) {
        super(context);
        setOrientation(VERTICAL);
        this.context = context;
        this.categoryId = categoryId;
        this.shopId = shopId;
        initView();
    }


    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.fragment_goodlist,this,true));
        presenter = new CategoryTwoPresenter(this);
        presenter.accept(this);
        initData();

    }


    private void initData() {

        // This single map reaches every page created in onDataLoaded through the shared
        // BuyGoodData.
        goodsMap = new HashMap<>(16);
        goodsList = new ArrayList<>();
        titles = new ArrayList<>();
        pageViews = new ArrayList<View>();
        // Built over empty lists, which onDataLoaded fills in place before the adapter is
        // attached.
        pagerAdapter = new TitledViewPagerAdapter(pageViews, titles);
        // The request is sent after pagerAdapter exists, because onDataLoaded attaches that
        // adapter.
        presenter.loadCategoryTwoInShop(categoryId,shopId);
    }

    // One goods list page per second-level category.
    @Override
    public void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> result) {
        BuyGoodData data = new BuyGoodData();
        data.setMap(goodsMap);
        for (int i = 0; i<result.data.size();i++){
            // Each page's constructor immediately requests its own first page, so every category
            // starts loading here at the same time.
            ShopOrderGoodListView view = new ShopOrderGoodListView(context,result.data.get(i).getCategoryId(),result.data.get(i).getCategory2Id(),data,shopId);
            titles.add(result.data.get(i).getCategory2Name());
            pageViews.add(view);
        }
        // The adapter is attached only after titles and pageViews are filled. setupWithViewPager
        // then builds the tabs from the adapter's pages, so an empty result leaves both the pager
        // and the tabs empty.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        pagerAdapter.notifyDataSetChanged();
        invalidate();
    }

    @Override
    public void loadData() {

    }
}
