/*
 * Sets up a screen with a toolbar and a recycler view. onCreate sets the layout, binds both views
 * and gives the toolbar a back icon whose click closes this activity through ActivityStack, then
 * calls initData.
 */
package com.raldenor.liandianyi.activity.boss.area;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;

public class AreaDistributionActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_areaDistribution)
    RecyclerView rvSenderAndClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_distribution);
        // Binding must come after setContentView, since the toolbar is looked up in the inflated
        // layout and used on the next line.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(AreaDistributionActivity.this);
            }
        });
        initData();
    }

    private void initData() {
    }
}
