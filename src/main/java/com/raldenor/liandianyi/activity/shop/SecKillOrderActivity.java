/*
 * Confirmation screen reached after a 秒杀 submission. initViews sets up a toolbar whose back icon
 * closes only this activity, shows the title and a toast, and the bound button closes the activity
 * stack before opening HomeActivity.
 */
package com.raldenor.liandianyi.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.activity.HomeActivity;

/**
 * Declares no presenter of its own, so presenter in initViews is the one inherited from
 * BaseActivity.
 */
public class SecKillOrderActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_kill_order);
        // The views must be bound before initViews, which dereferences toolbar and tvTitle.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SecKillOrderActivity.this);
            }
        });
        tvTitle.setText("秒杀");
        presenter.showToast("秒杀已提交");
    }

    @OnClick(R.id.btn_secKill_back)
    public void onClick(View view) {
        // finishAll on the ActivityStack instance runs before HomeActivity is started. The back
        // icon's static finishActivity closes only this screen.
        ActivityStack.getInstance().finishAll();
        Intent intent = new Intent();
        intent.setClass(this, HomeActivity.class);
        startActivity(intent);
    }
}
