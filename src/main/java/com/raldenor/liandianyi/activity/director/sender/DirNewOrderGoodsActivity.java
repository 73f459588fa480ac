/*
 * Shows a paged list of counted goods for one user, fetched through
 * SendStatisticsNewOrderPresenter, with this activity registered as the presenter's view.
 * initViews reads userId and requests page 1. showMyCount appends each page and refreshes the
 * adapter. Scrolling to the end requests the next page while loadedCount is below totalCount.
 * showLoading steps pageNum back and shows a retry footer.
 */
package com.raldenor.liandianyi.activity.director.sender;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.CountRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyCountData;
import com.raldenor.liandianyi.contract.MyCountContract;
import com.raldenor.liandianyi.presenter2.SendStatisticsNewOrderPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;

public class DirNewOrderGoodsActivity extends BaseActivity implements MyCountContract.View2 {

    private SendStatisticsNewOrderPresenter sendStatisticsNewOrderPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_newGoodsCount)
    RecyclerView mRecyclerView;

    private long userId;
    private ArrayList<MyCountData.ListBean> goodsList;
    /**
     * totalCount is taken from each response's count and loadedCount from goodsList.size(); their
     * comparison decides whether scrolling fetches more. Both start at 0, so before any response
     * arrives, scrolling shows TheEnd.
     */
    private int totalCount = 0;
    private int loadedCount = 0;
    private int pageNum = 1;

    private CountRecycleAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_new_order_goods);
        ButterKnife.bind(this);

        sendStatisticsNewOrderPresenter = new SendStatisticsNewOrderPresenter(this);
        sendStatisticsNewOrderPresenter.accept(this);

        initViews();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(DirNewOrderGoodsActivity.this);
            }
        });
        // getExtras() must be non-null here; getLong returns 0 when the userId key is absent.
        userId = getIntent().getExtras().getLong("userId");

        tvTitle.setText(R.string.self_good_count);

        goodsList = new ArrayList<>();

        loadedCount = goodsList.size();
        loadPage(pageNum);

        adapter = new CountRecycleAdapter(this, goodsList);

        //包装类
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        mRecyclerView.setAdapter(wrapperAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addOnScrollListener(scrollListener);

    }

    private void loadPage(int pageNum) {
        presenter.showLoading("正在加载");
        sendStatisticsNewOrderPresenter.getSendStatisticsNewOrder(userId,pageNum);
    }
    // 加载时的footView
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // Returns early while the footer is already Loading, so repeated end-of-list callbacks
            // during one request do not raise pageNum more than once.
            if (FooterStateHelper.getFooterState(mRecyclerView) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // Example: with totalCount 25 and loadedCount 20, pageNum goes up by one and that page
            // is requested; once loadedCount reaches 25, the footer shows TheEnd instead.
            if (loadedCount < totalCount) {
                //更新加载时的footer为loading状态
                FooterStateHelper.updateFooter(DirNewOrderGoodsActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.Loading, null);

                pageNum++;
                loadPage(pageNum);//加载输出的内容显示
            } else {
                //更新加载时的footer为theEnd状态
                FooterStateHelper.updateFooter(DirNewOrderGoodsActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };
    // 加载请求失败点击再次加载
    private View.OnClickListener retryListener = new View.OnClickListener() {
        // Retrying raises pageNum back to the page that failed, because showLoading lowered it,
        // and requests that page again with the footer set to Loading.
        @Override
        public void onClick(View v) {
            //更新footer为加载中
            FooterStateHelper.updateFooter(DirNewOrderGoodsActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.Loading, null);
            //网络再次刷新显示
            loadPage(++pageNum);
        }
    };

    @Override
    public void showMyCount(BaseLatestBean<MyCountData> baseBean) {
        presenter.hideLoading();
        // Appends to the list the adapter already holds; totalCount is overwritten by every
        // response, and loadedCount follows the list size.
        goodsList.addAll(baseBean.data.getList());
        totalCount = baseBean.data.getCount();
        loadedCount = goodsList.size();

        // Setting the footer back to Normal lets the scroll listener's Loading guard pass for the
        // next page.
        FooterStateHelper.setFooterState(mRecyclerView, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        presenter.hideLoading();
        // Undoes the increment made before the request, so the retry listener's ++pageNum asks for
        // that same page again.
        --pageNum;

        //loading失败时  鼓励点击刷新
        FooterStateHelper.updateFooter(DirNewOrderGoodsActivity.this, mRecyclerView, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }
}
