/*
 * Drives the home screen: it binds its views, creates a HomePresenter and asks it for numbered
 * pages of home data, which arrive in onDataLoaded. Page 1 replaces the section lists with the
 * response's lists and builds a new PosterRecycleAdapter over them, while later pages only append
 * to the recommendation list. The fields page, totalPages and loading are shared by the
 * pull-to-refresh listener, the grid's scroll listener, setUserVisibleHint and loadWhenReady; each
 * sets loading before it starts a request, and onDataLoaded or loadData clears it. The first load
 * waits until the view exists and the fragment is visible.
 */
package com.raldenor.liandianyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.SearchGoodActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.HomeSearchActivity;
import com.raldenor.liandianyi.activity.shop.ScanActivity;
import com.raldenor.liandianyi.adapter.PosterRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.contract3.HomeContract;
import com.raldenor.liandianyi.presenter5.HomePresenter;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.dialog.DialogGetCoupons;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements HomeContract.HomeContractView {

    @BindView(R.id.ll_home_root)
    ViewGroup rootView;

    @BindView(R.id.swl_home)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_home)
    RecyclerView rmdRecycleView;

    @BindView(R.id.search)
    SearchView searchView;

    @BindView(R.id.tv_home_scan)
    TextView tvScan;

    @BindView(R.id.ll_toolbar)
    RelativeLayout llToolbar;



    PosterRecycleAdapter adapter;

    private HomePresenter presenter;

    private ArrayList<HomeData.GoodsSeckillBean> goodsSeckillList;
    private List<HomeData.BannerBean> bannerList;
    private ArrayList<HomeData.RecommendBVOBean.RecommendBean> recommendList;
    private ArrayList<HomeData.InfoBean> infoList;
    private ArrayList<HomeData.NavigateBean> navigateList;
    private ArrayList<HomeData.RecommendCategorysBean> recommendCategoryList;
    private ArrayList<HomeData.OftenGoodsBean> oftenGoodsList;
    private DialogGetCoupons couponDialog;

    /**
     * page is the last page requested; totalPages comes from the server's recommendation count,
     * and 0 means not yet known, which still lets the scroll listener ask for more.
     */
    private int page = 1;
    private int totalPages = 0;
    /**
     * Set before every request and cleared in onDataLoaded or loadData; while true, the refresh,
     * scroll and visibility triggers start no request.
     */
    private Boolean loading = false;
    /**
     * initialized is set at the end of onCreateView and visible by setUserVisibleHint; a load
     * starts only when both are true.
     */
    private boolean initialized;
    private boolean visible;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        presenter = new HomePresenter(this);
        presenter.accept(this);
        goodsSeckillList = new ArrayList<>();
        bannerList = new ArrayList<>();
        recommendList = new ArrayList<>();
        infoList = new ArrayList<>();
        navigateList = new ArrayList<>();
        oftenGoodsList = new ArrayList<>();
        recommendCategoryList = new ArrayList<>();
        // The scan entry is hidden when the stored userType is 11; with no stored value the
        // default 0 keeps it shown.
        if (11 == (int) SpUtils.get("userType", 0)) {
            tvScan.setVisibility(View.GONE);
        }
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a running request only stops the spinner and requests nothing.
                if (loading) {
                    refreshLayout.setRefreshing(false);
                    return;
                }
                // Going back to page 1 makes onDataLoaded rebuild the lists and the adapter from
                // the response.
                page = 1;
                goodsSeckillList.clear();
                bannerList.clear();
                infoList.clear();
                navigateList.clear();
                recommendList.clear();
                oftenGoodsList.clear();
                recommendCategoryList.clear();
                totalPages = 0;
                loading = true;
                requestPage(page);
            }
        });

        searchView.setQueryHint("请输入你感兴趣的内容");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent();
                intent.setClass(getContext(), SearchGoodActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("searchStr", query);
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

        searchView.setQueryHint("请输入你感兴趣的内容");
        // A click on the search box itself opens HomeSearchActivity with no query.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), HomeSearchActivity.class);
                startActivity(intent);
            }
        });
        //初始化列表及滚动加载
        setupList();
        // Marking the view ready and calling loadWhenReady covers a visibility hint that arrived
        // before the view existed.
        initialized = true;
        loadWhenReady();
        return view;
    }

    /**
     * 数据能够被加载了
     */
    private void loadWhenReady() {
        //用户已选中这个页面且 初始化完成
        if (visible && initialized && !loading) {
            // Clearing the lists and refreshing the adapter empties the grid until page 1 arrives.
            goodsSeckillList.clear();
            bannerList.clear();
            infoList.clear();
            navigateList.clear();
            recommendList.clear();
            oftenGoodsList.clear();
            recommendCategoryList.clear();
            page = 1;
            totalPages = 0;
            if (adapter != null) {
                adapter.refreshAll();
            }
            loading = true;
            requestPage(page);
        }
        //获取优惠券对话框
        if ((int) SpUtils.get("newShopCoupon", 1) == 0 && visible && initialized) {
            // The dialog opens whenever the stored newShopCoupon is 0 (1 when unset) and the page
            // is ready and visible, whether or not a load started; it is kept so onDestroy can
            // dismiss it.
            couponDialog = new DialogGetCoupons(getContext(), R.style.MyDialog);
            couponDialog.show();
        }
    }

    private void setupList() {
        // A vertical grid with three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rmdRecycleView.setLayoutManager(layoutManager);
        rmdRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The request fires when 3 plus the attached child count plus the first fully
                // visible position reaches the item count: with 12 children, first position 20 and
                // 35 items, 3 + 12 + 20 = 35 >= 35.
                int lastVisibleItem = 3 + layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // True while fewer pages have been requested than exist, or while the page total
                // is still unknown (0).
                boolean hasMore = (page < totalPages || totalPages == 0);
                //判断是否滚动到底部并且还有下一页
                if (lastVisibleItem + layoutManager.findFirstCompletelyVisibleItemPosition() >= totalItemCount && hasMore && !loading) {
                    // Setting loading before raising page stops later scroll events from
                    // requesting the same next page.
                    loading = true;
                    page += 1;
                    requestPage(page);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void requestPage(int page){
        // super.presenter is the base fragment's presenter, used here only for the loading
        // indicator; this class's HomePresenter field shadows it and makes the request.
        super.presenter.showLoading("正在加载");
        presenter.loadHome(page);
    }

    //扫码
    @OnClick(R.id.tv_home_scan)
    public void scan(View view) {
        startActivity(new Intent(getActivity(),ScanActivity.class));
    }

    @Override
    public void onDataLoaded(BaseLatestBean<HomeData> data) {
        // loading is cleared for any page, so the next scroll or refresh may request again.
        super.presenter.hideLoading();
        refreshLayout.setRefreshing(false);
        loading = false;
        // Page 1 takes the response's lists and installs a new adapter; later pages append to
        // recommendList, which is the list passed to that adapter.
        if (page==1) {
            goodsSeckillList = data.data.getGoodsSeckill();
            bannerList = data.data.getBanner();
            infoList = data.data.getInfo();
            navigateList = data.data.getNavigate();
            recommendList = data.data.getRecommendBVO().getRecommend();
            recommendCategoryList = data.data.getRecommendCategorys();
            oftenGoodsList = data.data.getOftenGoods();

            adapter = new PosterRecycleAdapter(getActivity(), goodsSeckillList, bannerList, recommendList,
                    infoList, navigateList, recommendCategoryList, oftenGoodsList,data.data.getIntegral());
            rmdRecycleView.setAdapter(adapter);
        } else {
            recommendList.addAll(data.data.getRecommendBVO().getRecommend());
        }
        // totalPages is the count divided by 10, rounded up: a count of 25 gives 25/10 + 1 = 3, 30
        // gives 3, and 0 gives 0.
        if (data.data.getRecommendBVO().getCount() % 10 == 0)
            totalPages = data.data.getRecommendBVO().getCount()/10;
        else{
            totalPages = data.data.getRecommendBVO().getCount()/10+1;
        }
        adapter.refreshAll();
    }

    @Override
    public void loadData() {
        // Releases the loading flag and hides the indicator without changing page or the lists.
        loading = false;
        super.presenter.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 only shows a short toast.
        if (requestCode==1001){
            Toast.makeText(getActivity(),"测试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only if loadWhenReady opened it.
        if(couponDialog!=null){
            couponDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            visible = true;
            // Before onCreateView, initialized is false, so the still-null lists are never touched
            // here.
            if (visible && initialized&&!loading) {
                loading = true;
                goodsSeckillList.clear();
                bannerList.clear();
                infoList.clear();
                navigateList.clear();
                recommendList.clear();
                if (adapter != null) {
                    adapter.refreshAll();
                }
                page = 1;
                totalPages =0;
                requestPage(page);
            }
        } else {
            // Hiding resets the counters, when no request is running, so the next load starts
            // from the first page.
            visible = false;
            // While a request runs, page is left alone so onDataLoaded, which branches on page,
            // still sees the page that was requested.
            if (!loading) {
                page = 1;
                totalPages =0;
            }
        }
    }
}
