/*
 * Message center screen that lists three message categories with unread counts and opens a
 * category's screen when its row is tapped. Counts are requested from MsgNumPresenter in onResume,
 * so they refresh each time the screen comes back to the foreground. They arrive through
 * showMsgNum, which updates the label that matches each entry's type. The single onClick handler
 * picks the destination screen from the tapped view's id.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MsgNumData;
import com.raldenor.liandianyi.contract.mine.MsgNumContract;
import com.raldenor.liandianyi.presenter4.MsgNumPresenter;

/**
 * 消息中心页面
 */
public class MessCenterActivity extends BaseActivity implements MsgNumContract.MsgNumView {
    @BindView(R.id.ll_system_notify)//系统消息
            LinearLayout llNotify;
    @BindView(R.id.ll_trading_record)//交易订单
            LinearLayout llTradingRecord;
    @BindView(R.id.ll_activity_msg)//活动消息
            LinearLayout llActivityMsg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_system_num)
    TextView sysNum;
    @BindView(R.id.tv_order_num)
    TextView orderNum;
    @BindView(R.id.tv_activity_num)
    TextView activityNym;
    private MsgNumPresenter msgNumPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mess_center);
        ButterKnife.bind(this);
        // The presenter must exist before onResume runs, because onResume calls loadMsgNum on it.
        msgNumPresenter = new MsgNumPresenter(this);
        msgNumPresenter.accept(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(MessCenterActivity.this);
            }
        });
        tvTitle.setText("消息中心");
    }

    @OnClick({R.id.ll_system_notify, R.id.ll_trading_record, R.id.ll_activity_msg})
    public void onClick(View view) {
        // The destination class is set in the switch below, and the intent is started after it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_system_notify:
                //跳转到系统消息页面
                intent.setClass(this, SystemNotifyActivity.class);
                break;
            case R.id.ll_trading_record:
                //跳转到交易记录页面
                intent.setClass(this, TradingRecordActivity.class);
                break;
            case R.id.ll_activity_msg:
                //跳转到活动消息页面
                intent.setClass(this, AtyMsgActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the counts whenever the screen returns, for
        // example after coming back from a category screen.
        msgNumPresenter.loadMsgNum();
    }

    @Override
    public void showMsgNum(BaseLatestBean<MsgNumData> messages) {
        // Entries are matched by messageType: 1 drives the system label, 2 the order label and 3
        // the activity label. Other types are ignored, and a type missing from the list leaves its
        // label unchanged.
        for (int i = 0; i < messages.data.getList().size(); i++) {
            //根据返回的消息类型，在对应的位置显示消息数量
            if (messages.data.getList().get(i).getMessageType() == 1) {
                // A count of zero hides the label and any other count shows it; the text is set
                // either way, so a count of 4 gives a visible label reading 4.
                if (messages.data.getList().get(i).getMessageCount() == 0) {
                    sysNum.setVisibility(View.GONE);
                } else {
                    sysNum.setVisibility(View.VISIBLE);
                }
                sysNum.setText(String.valueOf(messages.data.getList().get(i).getMessageCount()));
            } else if (messages.data.getList().get(i).getMessageType() == 2) {
                if (messages.data.getList().get(i).getMessageCount() == 0) {
                    orderNum.setVisibility(View.GONE);
                } else {
                    orderNum.setVisibility(View.VISIBLE);
                }
                orderNum.setText(String.valueOf(messages.data.getList().get(i).getMessageCount()));
            } else if (messages.data.getList().get(i).getMessageType() == 3) {
                if (messages.data.getList().get(i).getMessageCount() == 0) {
                    activityNym.setVisibility(View.GONE);
                } else {
                    activityNym.setVisibility(View.VISIBLE);
                }
                activityNym.setText(String.valueOf(messages.data.getList().get(i).getMessageCount()));
            }
        }
    }

    /**
     * An empty result changes nothing, so the labels keep what the layout or an earlier load gave
     * them.
     */
    @Override
    public void showEmpty() {
    }

}
