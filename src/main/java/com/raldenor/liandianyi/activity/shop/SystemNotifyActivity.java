/*
 * Paged list of system messages with msgType 1. onCreate attaches a MsgListPresenter, and
 * initViews builds the RecyclerView and requests page 1. Each showMsgList appends a page to
 * messages, records the reported total and resets the footer. Scrolling to the end requests the
 * next page while loadedCount is below total, or shows the end footer otherwise. showEmpty rolls
 * page back and shows a retry footer that reloads the same page, and tapping an item asks the
 * presenter to mark that message read.
 */
package com.raldenor.liandianyi.activity.shop;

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
import com.raldenor.liandianyi.adapter.listener.PositionListener;
import com.raldenor.liandianyi.adapter.shop.SystemNotifyAdapter;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgListData;
import com.raldenor.liandianyi.contract.mine.MsgListContract;
import com.raldenor.liandianyi.presenter4.MsgListPresenter;
import com.raldenor.liandianyi.weight.myrecycle.FooterStateHelper;
import com.raldenor.liandianyi.weight.myrecycle.LoadingFooter;
import com.raldenor.library.EndlessScrollListener;
import com.raldenor.library.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemNotifyActivity extends BaseActivity implements PositionListener, MsgListContract.MsgListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_system_notify)
    RecyclerView rvMsg;

    SystemNotifyAdapter adapter;

    /**
     * This list is shared with the adapter and only ever appended to, so earlier positions keep
     * their messages.
     */
    private List<MsgListData.ListBean> messages;
    private MsgListPresenter presenter;
    /**
     * total is the count from the latest response, and loadedCount is messages.size() after the
     * latest append. Both start at 0, so scrolling before the first response finds 0 < 0 false and
     * shows TheEnd.
     */
    private int total = 0;
    private int loadedCount = 0;
    private int page = 1;
    /**
     * Message type sent with every loadMsgList call from this screen.
     */
    private int msgType = 1;

    private EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // While a request is in flight the footer stays Loading, so further scroll callbacks
            // return here. showMsgList sets it to Normal and showEmpty sets it to NetWorkError.
            if (FooterStateHelper.getFooterState(rvMsg) == LoadingFooter.LoadState.Loading) return;
            // Example: with a total of 25 and 20 loaded, the footer turns Loading and page goes up
            // by one. Once 25 are loaded, the footer shows TheEnd instead.
            if (loadedCount < total) {
                FooterStateHelper.updateFooter(SystemNotifyActivity.this, rvMsg, 10, LoadingFooter.LoadState.Loading, null);
                page++;
                loadMessages(page);
            } else {
                FooterStateHelper.updateFooter(SystemNotifyActivity.this, rvMsg, 10, LoadingFooter.LoadState.TheEnd, null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notify);
        ButterKnife.bind(this);
        presenter = new MsgListPresenter(this);
        presenter.accept(this);
        initViews();
    }

    private void initViews() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SystemNotifyActivity.this);
            }
        });
        tvTitle.setText("系统消息");
        messages = new ArrayList<>();
        // The adapter gets the same list object, so appending to messages and notifying the
        // adapter is enough to show new rows.
        adapter = new SystemNotifyAdapter(this, messages, this);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        // rvMsg shows the wrapper, while notifyDataSetChanged later goes to the inner adapter.
        rvMsg.setAdapter(wrapperAdapter);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.addOnScrollListener(scrollListener);
        // page is still 1 here, so the first request is for page 1.
        loadMessages(page);
    }

    private void loadMessages(int page) {
        super.presenter.showLoading("正在加载");
        presenter.loadMsgList(page, msgType);
    }

    @Override
    public void showMsgList(BaseLatestBean<MsgListData> listMessage) {
        super.presenter.hideLoading();
        // total is overwritten by each response, so the end check uses the latest count.
        total = listMessage.data.getCount();
        messages.addAll(listMessage.data.getList());
        loadedCount = messages.size();
        FooterStateHelper.setFooterState(rvMsg, LoadingFooter.LoadState.Normal);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        // The failed page is undone so retry asks for it again. After a failure on page 3, page
        // drops to 2 and retry's ++page requests 3. A failed first load drops page to 0, and retry
        // requests 1.
        page--;
        FooterStateHelper.updateFooter(this, rvMsg, 10, LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    @Override
    public void hideLoading() {

    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The footer is set to Loading before the request, so the scroll listener does not
            // start a second one meanwhile.
            FooterStateHelper.updateFooter(SystemNotifyActivity.this, rvMsg, 10, LoadingFooter.LoadState.Loading, null);
            loadMessages(++page);
        }
    };

    @Override
    public void onItemSelected(int position) {
        // position indexes messages directly, so it must be below messages.size().
        presenter.markMsgRead(messages.get(position).getMessageId());
    }
}
