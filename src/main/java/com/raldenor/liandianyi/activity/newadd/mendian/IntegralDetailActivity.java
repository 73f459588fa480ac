/*
 * Shows the layout that holds the rvIntegralDetail list and closes when the back image is tapped.
 * No adapter is attached here.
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

public class IntegralDetailActivity extends BaseActivity {

    @BindView(R.id.rv_integralDetail)
    RecyclerView rvIntegralDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        ButterKnife.bind(this);
    }

    /**
     * The back image simply finishes the activity.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
