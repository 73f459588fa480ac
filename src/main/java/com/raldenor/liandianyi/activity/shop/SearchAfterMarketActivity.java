/*
 * Searches after-sales goods by keyword and lists them page by page. onCreate takes the starting
 * keyword from the "str" extra and passes it to setQuery with submit set, which runs the same
 * reset-and-load path as a user's search. loadPage asks SaleAfterSearchPresenter for a page. The
 * presenter answers with showSaleAfter, which appends results and sets the page count, or with
 * showEmpty, which rolls the page number back. The scroll listener and these callbacks share the
 * page, pageCount and loading fields, and loading blocks a new request until one of the callbacks
 * arrives. Tapping a result opens SaleAfterReasonActivity with that item and closes the search.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.SaleAfterGoodListRecycleAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.raldenor.liandianyi.contract.mine.SaleAfterDetailContract;
import com.raldenor.liandianyi.presenter4.SaleAfterSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchAfterMarketActivity extends BaseActivity implements SaleAfterDetailContract.SaleAfterDetailView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    SearchView searchView;
    @BindView(R.id.rv_aftMarSearch)
    RecyclerView rvSearch;
    private ArrayList<SaleAfterData.ListBean> goods = new ArrayList<>();
    /**
     * The page last requested, starting at 1.
     */
    private int page = 1;
    /**
     * A value of 0 means the total is not yet known, which the scroll listener treats as more
     * pages possibly being available.
     */
    private int pageCount = 0;
    /**
     * True while a request is outstanding. It starts true, so scrolling before the first result
     * cannot trigger a load.
     */
    private Boolean loading = true;
    private String keyword;
    /**
     * This field hides BaseActivity's presenter, so loading indicators go through super.presenter.
     */
    private SaleAfterSearchPresenter presenter;

    private SaleAfterGoodListRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_market);
        ButterKnife.bind(this);
        presenter = new SaleAfterSearchPresenter(this);
        presenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SearchAfterMarketActivity.this);
            }
        });

        Bundle bundle = getIntent().getExtras();
        // With no extras at all, the keyword falls back to an empty string.
        if(bundle != null){
            keyword = bundle.getString("str");
        }else{
            keyword = "";
        }
        adapter = new SaleAfterGoodListRecycleAdapter(this,goods);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(adapter);
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // The end of the list is reached when the visible child count plus the first fully
                // visible position reaches the item count. For example, 4 visible rows starting at
                // position 6 of 10 items gives 10 >= 10.
                if (childCount + layoutManager.findFirstCompletelyVisibleItemPosition() >= totalItemCount) {
                    // More pages exist while page is below pageCount, or while the count is still
                    // unknown.
                    if (page < pageCount || pageCount == 0) {
                        if (!loading) {
                            loading = true;
                            // page is incremented before the request, and showEmpty undoes this if
                            // nothing comes back.
                            page++;
                            loadPage(page);
                        }
                    }
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A new search drops the old results, resets paging to the first page with an
                // unknown count, and calls disposeAll on the presenter before requesting page 1.
                goods.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                pageCount = 0;
                keyword = query;
                loading = true;
                presenter.disposeAll();
                loadPage(page);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView itself, so searches run
                // only on submit.
                return false;
            }
        });
        // Passing true submits the query, so the initial keyword goes through onQueryTextSubmit
        // and loads the first page.
        searchView.setQuery(keyword, true);

        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchAfterMarketActivity.this,SaleAfterReasonActivity.class);
                Bundle bundle = new Bundle();
                // The ListBean is cast to Serializable for the bundle, and SaleAfterReasonActivity
                // reads it back under "good".
                bundle.putSerializable("good",(Serializable) goods.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }



    public void loadPage(int page) {
        super.presenter.showLoading("正在加载");
        presenter.searchSaleAfter(keyword,page);
    }

    @Override
    public void showSaleAfter(BaseLatestBean<SaleAfterData> data) {
        super.presenter.hideLoading();
        // Assumes 10 results per page. For example, count 25 gives 3 pages and count 20 gives 2.
        pageCount = Math.max(1, (data.data.getCount() + 9) / 10);
        // Results are appended, so the pages accumulate in goods in the order they arrive.
        goods.addAll(data.data.getList());
        adapter.notifyDataSetChanged();
        // Clearing loading lets the scroll listener request the next page again.
        loading = false;
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        loading = false;
        // Undoes the scroll listener's increment, so the next scroll to the end asks for the same
        // page again.
        page--;
    }
}
