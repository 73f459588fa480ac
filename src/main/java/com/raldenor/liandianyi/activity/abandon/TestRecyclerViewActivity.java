/*
 * Demonstrates paged loading with a footer by faking network requests. loadPage starts a thread
 * that waits, then either reports a failure or appends ten blank items. It then signals the
 * handler to redraw (what 0) or to show a retry footer (what 1). The scroll listener requests the
 * next page while fewer than totalCount items exist, and the retry listener asks again for the
 * page the handler rolled back.
 */
package com.raldenor.liandianyi.activity.abandon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.SpaceItemDecoration;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class TestRecyclerViewActivity extends Activity {

    @BindView(R.id.rv_test)
    RecyclerView rvTest;

    /**
     * With ten items per page, 90 is reached after nine pages.
     */
    private int totalCount = 90;
    List<String> items;
    TestAdapter adapter;
    private int page = 1;

    /**
     * Created on the main thread with the activity, so messages sent from the worker thread are
     * handled there and may touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 is a success: the list is redrawn and the Normal footer lets
                    // further loads start.
                    adapter.notifyDataSetChanged();
                    FooterStateHelper.setFooterState(rvTest,LoadingFooter.LoadState.Normal);
                    break;
                case 1:
                    // Message 1 is a failure: page goes back one, so the retry's ++page requests
                    // the same page again.
                    page--;
                    FooterStateHelper.updateFooter(TestRecyclerViewActivity.this, rvTest,
                            10,
                            LoadingFooter.LoadState.NetWorkError, retryListener);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_recycler_view);
        ButterKnife.bind(this);
        setupRecyclerView();
        loadPage(page);
    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        adapter = new TestAdapter(this,items);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvTest.setAdapter(wrapperAdapter);
        rvTest.addItemDecoration(new SpaceItemDecoration(20));
        rvTest.setLayoutManager(new LinearLayoutManager(this));
        rvTest.addOnScrollListener(loadMoreListener);
    }

    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);

            LoadingFooter.LoadState state = FooterStateHelper.getFooterState(rvTest);
            // Skips scroll events while a request is in flight so no page is requested twice.
            if (state == LoadingFooter.LoadState.Loading) {
                return;
            }

            // 判断是否已全部加载

            if (items.size() < totalCount) {
                // loading
                FooterStateHelper.updateFooter(TestRecyclerViewActivity.this, rvTest, 10, LoadingFooter.LoadState.Loading,
                        null);
                page ++;
                loadPage(page);
            } else {
                FooterStateHelper.updateFooter(TestRecyclerViewActivity.this, rvTest, 10, LoadingFooter.LoadState.TheEnd,
                        null);
            }
        }
    };

    private void loadPage(final int pageNum) {

        // 模拟网络请求 3秒后 传回结果
        new Thread(new Runnable() {
            @Override
            public void run() {
                // random is 0 to 9, so pages 1 and 2 always succeed while page 3 onward fails 9
                // times in 10.
                int random = (int) (Math.random() *10);
                if (random <= 8 && pageNum >= 3) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(1);
                } else {
                    // 正常返回结果集缓存3秒
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The items are added on the main thread through the handler, and this post is
                    // queued before message 0, so the ten rows exist when the redraw runs.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 10 ; i++) {
                                items.add("");
                            }
                        }
                    });
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();

        // Runs right after the thread starts, before any result arrives, so it compares against
        // the item count from before this request.
        if (totalCount == items.size()) {
            FooterStateHelper.updateFooter(this, rvTest, 10, LoadingFooter.LoadState.TheEnd,
                    null);
        }


    }
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(TestRecyclerViewActivity.this, rvTest, 10, LoadingFooter.LoadState.Loading,
                    null);
            // Pre-increment restores the page the failure handler lowered, so the failed page is
            // requested again.
            loadPage(++page);

        }
    };

}
