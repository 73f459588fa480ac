/*
 * Shows the exchange history screen. onCreate sets the layout and binds rvExchangeHistoryList, and
 * tapping the back image closes the activity.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;

public class ExchangeHistoryActivity extends BaseActivity {
    @BindView(R.id.rv_exchangeHistoryList)
    RecyclerView rvExchangeHistoryList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_history);
        ButterKnife.bind(this);
    }

    /**
     * Wired to img_back through the binder's debounced listener, and finish returns to the
     * previous screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
