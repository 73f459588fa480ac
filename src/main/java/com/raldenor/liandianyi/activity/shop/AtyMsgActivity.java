/*
 * Lists activity messages in a paged list that loads more as the user scrolls, and marks a message
 * read when the adapter reports it selected. MsgListPresenter answers each page request with
 * showMsgList or showEmpty. The counters pageIndex, totalCount and loadedCount are shared with the
 * scroll and retry listeners and decide whether another page is requested. The first page loads
 * from initViews once the adapter is attached.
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
import com.raldenor.liandianyi.adapter.shop.ActMsgAdapter;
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

public class AtyMsgActivity extends BaseActivity implements PositionListener,
        MsgListContract.MsgListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_aty_msg)
    RecyclerView rvMsg;

    private int totalCount = 0;     // 数据总项
    private int loadedCount = 0;    // 已加载项数
    private int pageIndex = 1;
    /**
     * Three messages per page: with totalCount 7, pages 1, 2 and 3 bring loadedCount to 3, 6 and
     * 7, and the next scroll to the bottom shows TheEnd.
     */
    private int pageSize = 3;

    /**
     * This field hides BaseActivity's presenter: super.presenter handles the loading dialog, and
     * this one loads messages and marks them read.
     */
    private MsgListPresenter presenter;
    private List<MsgListData.ListBean> msgList;
    ActMsgAdapter msgAdapter;
    /*加载更多*/
    private EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);

            // A request is already in flight, so a second page must not be requested on top of it.
            if (FooterStateHelper.getFooterState(rvMsg) == LoadingFooter.LoadState.Loading) // 正在加载
                return;

            if (loadedCount < totalCount) {
                FooterStateHelper.updateFooter(AtyMsgActivity.this, rvMsg,
                        10, LoadingFooter.LoadState.Loading, null);
                pageIndex ++;
                loadMsgs(pageIndex);
            } else
                FooterStateHelper.updateFooter(AtyMsgActivity.this, rvMsg,
                        10, LoadingFooter.LoadState.TheEnd, null);
        }
    };

    /*重新加载*/
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FooterStateHelper.updateFooter(AtyMsgActivity.this, rvMsg,
                    10, LoadingFooter.LoadState.Loading, null);
            // showEmpty stepped pageIndex back after the failure, so the pre-increment requests
            // the failed page again.
            loadMsgs(++pageIndex);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aty_msg);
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
            public void onClick(View view) {
                ActivityStack.finishActivity(AtyMsgActivity.this);
            }
        });
        tvTitle.setText("活动消息");

        msgList = new ArrayList<>();
        // The activity is passed in as the PositionListener, so item selection in the adapter
        // arrives in onItemSelected.
        msgAdapter = new ActMsgAdapter(this, msgList, this);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        WrapperAdapter wrapperAdapter = new WrapperAdapter(msgAdapter);
        rvMsg.setAdapter(wrapperAdapter);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.addOnScrollListener(loadMoreListener);

        // The first page is requested only after the adapter and scroll listener are in place,
        // because showMsgList fills msgList and notifies msgAdapter.
        loadMsgs(pageIndex);
    }


    private void loadMsgs(int pageIndex) {
        super.presenter.showLoading("正在加载");
        presenter.loadMsgList(pageIndex, pageSize);
    }

    @Override
    public void showMsgList(BaseLatestBean<MsgListData> msgBean) {
        super.presenter.hideLoading();
        totalCount = msgBean.data.getCount();
        // Pages are appended, not replaced, so loadedCount counts every message received so far.
        msgList.addAll(msgBean.data.getList());
        loadedCount = msgList.size();
        FooterStateHelper.setFooterState(rvMsg, LoadingFooter.LoadState.Normal); // 设置正常
        msgAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        super.presenter.hideLoading();
        // Steps back past the failed page so the retry listener's increment lands on it again.
        pageIndex --;
        FooterStateHelper.updateFooter(this, rvMsg, 10,
                LoadingFooter.LoadState.NetWorkError, retryListener);
    }

    @Override
    public void onItemSelected(int pos) {
        // pos indexes msgList directly; that message's id is sent to the presenter to be marked
        // read.
        presenter.markMsgRead(msgList.get(pos).getMessageId());
    }

    /**
     * Left empty, so calls to hideLoading on this activity do nothing; the dialog is dismissed
     * through super.presenter instead.
     */
    @Override
    public void hideLoading() {

    }
}
