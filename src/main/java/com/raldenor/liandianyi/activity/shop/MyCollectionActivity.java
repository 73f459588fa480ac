/*
 * Shows the user's saved goods as a paged list that reloads from page 1 each time the screen comes
 * to the front. onCreate binds the views, creates the presenter and builds the list and adapter.
 * Reaching the end of the list asks for the next page while fewer items are loaded than the server
 * total. showCollectionList appends each page and updates the counters. A tap opens the goods
 * detail screen, and a long press asks for confirmation before removing the item.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.shop.MyCollectionAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CollectionListData;
import com.raldenor.liandianyi.contract.mine.CollectionContract;
import com.raldenor.liandianyi.presenter4.CollectionPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements CollectionContract.CollectionView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_myCollection)
    RecyclerView rvCollection;

    private CollectionPresenter collectionPresenter;
    /**
     * The adapter is given this same list instance, so adding or removing items and then calling
     * notifyDataSetChanged is how the display is updated. The field must not be reassigned after
     * initRecyclerView.
     */
    private List<CollectionListData.ListBean> collections;
    MyCollectionAdapter adapter;

    /**
     * Page numbers start at 1; onResume resets this and onLoadNextPage increments it.
     */
    private int currentPage = 1;
    /**
     * Replaced by the count from each response; onLoadNextPage compares it with loadedCount to
     * decide whether another page exists.
     */
    private int totalCount;//产品总数
    private int loadedCount;//产品已加载数目
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);

        collectionPresenter = new CollectionPresenter(this);
        collectionPresenter.accept(this);

        initToolbar();
        // initRecyclerView creates collections and adapter, and onResume, which always follows
        // onCreate, uses both immediately.
        initRecyclerView();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
        tvTitle.setText("我的收藏");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showCollectionList appends, so without this clear, returning to the screen would show
        // the first page a second time after the old entries.
        collections.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        loadPage(currentPage);
    }

    private void initRecyclerView() {
        collections = new ArrayList<>();
        adapter = new MyCollectionAdapter(this, collections);

        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);

        rvCollection.setAdapter(wrapperAdapter);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCollection.setLayoutManager(layoutManager);

        rvCollection.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(MyCollectionActivity.this, GoodDetailActivity.class);
                Bundle bundle = new Bundle();
                // position indexes collections directly, and the selected item's goods id is
                // passed under the key "goodId".
                bundle.putLong("goodId",collections.get(position).getGoodsId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setListener(new MyCollectionAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                new AlertDialog
                        .Builder(MyCollectionActivity.this)
                        .setTitle("确认删除收藏")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.showLoading("正在加载");
                                // The item is removed from the local list at once, without waiting
                                // for the presenter; loadedCount is not recomputed until the next
                                // page arrives.
                                collectionPresenter.removeCollection(collections.get(position).getCollectId());
                                collections.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        });
    }

    private void loadPage(int pageNum){
        // The loading indicator shown here is hidden in showCollectionList or showEmpty.
        presenter.showLoading("正在加载");
        collectionPresenter.loadCollections(pageNum);
    }

    private EndlessScrollListener scrollListener = new EndlessScrollListener(){
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Ignores further end-of-list events while a page request is pending;
            // showCollectionList sets the footer back to Normal.
            if (FooterStateHelper.getFooterState(rvCollection) == LoadingFooter.LoadState.Loading) {
                return;
            }

            // For example, with totalCount 25 and loadedCount 20 the footer shows Loading and the
            // page goes from 2 to 3. With loadedCount 25 the footer shows TheEnd and nothing is
            // requested.
            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(MyCollectionActivity.this, rvCollection, 10, LoadingFooter.LoadState.Loading, null);
                currentPage++;
                loadPage(currentPage);
            } else {
                FooterStateHelper.updateFooter(MyCollectionActivity.this, rvCollection, 10, LoadingFooter.LoadState.TheEnd, null);//加载完毕
            }
        }
    };

    @Override
    public void showEmpty() {
        presenter.hideLoading();
        presenter.showToast(" 删除成功");
    }

    @Override
    public void showCollectionList(BaseLatestBean<CollectionListData> listBean) {
        presenter.hideLoading();
        totalCount = listBean.data.getCount();
        collections.addAll(listBean.data.getList());
        // Taken from the list size rather than summed per page, so items removed locally are
        // reflected here.
        loadedCount = collections.size();
        // Returning the footer to Normal clears the Loading guard in onLoadNextPage, so the next
        // scroll to the end can fetch again.
        FooterStateHelper.setFooterState(rvCollection, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

}
