/*
 * Shows a screen with a toolbar whose back arrow closes the activity through ActivityStack;
 * onCreate sets the layout, binds the views, wires the toolbar and then calls initData.
 */
package com.raldenor.liandianyi.activity.boss;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;

public class ChangeStatisticsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_statistics);
        // Binding must follow setContentView so the toolbar and title can be found in the inflated
        // layout, and the toolbar is used right after.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(ChangeStatisticsActivity.this);
            }
        });
        initData();
    }

    private void initData() {
    }
}
