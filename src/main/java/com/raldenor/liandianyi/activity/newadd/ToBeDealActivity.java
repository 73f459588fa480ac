/*
 * Shows a customer to-do screen. It inflates activity_to_be, binds the toolbar and six entry text
 * views, and handles clicks on them and on a back image in one method. Only the back image acts,
 * by closing the activity; each entry has its own case that does nothing.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;

/**
 * 顾客待办
 */
public class ToBeDealActivity extends BaseActivity {

    @BindView(R.id.tv_tobeDeliver)
    TextView tvTobeDeliver;
    @BindView(R.id.tv_noReceived)
    TextView tvNoReceived;
    @BindView(R.id.tv_customerArrears)
    TextView tvCustomerArrears;
    @BindView(R.id.tv_integralOrderTobeDeliver)
    TextView tvIntegralOrderTobeDeliver;
    @BindView(R.id.tv_noArrived)
    TextView tvNoArrived;
    @BindView(R.id.tv_customerBirth)
    TextView tvCustomerBirth;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be);
        // Binding runs after setContentView so the ids resolve to inflated views.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all seven ids and picks its action by view.getId(). Listeners exist only
     * for these ids, so no other view reaches it.
     */
    @OnClick({R.id.tv_tobeDeliver, R.id.tv_noReceived, R.id.tv_customerArrears, R.id.tv_integralOrderTobeDeliver, R.id.tv_noArrived, R.id.tv_customerBirth, R.id.img_tobeDeal_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tobeDeal_back:
                finish();
                break;
            case R.id.tv_tobeDeliver:
                break;
            case R.id.tv_noReceived:
                break;
            case R.id.tv_customerArrears:
                break;
            case R.id.tv_integralOrderTobeDeliver:
                break;
            case R.id.tv_noArrived:
                break;
            case R.id.tv_customerBirth:
                break;
        }
    }
}
