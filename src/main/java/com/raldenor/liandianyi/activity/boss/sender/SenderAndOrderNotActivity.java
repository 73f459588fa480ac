/*
 * Shows a screen with a back-navigating toolbar above a vertical list. onCreate inflates the
 * layout, binds the toolbar and list fields, and makes the navigation icon finish the activity
 * through ActivityStack. setupRecycler then attaches an adapter built over a new, empty items list
 * and calls loadData last.
 */
package com.raldenor.liandianyi.activity.boss.sender;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.boss.SenderAndClientAdapter;
import com.raldenor.liandianyi.bean.Empty;

import java.util.ArrayList;
import java.util.List;

public class SenderAndOrderNotActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.rv_senderAndClient)
    RecyclerView rvSenderAndClient;
    List<Empty> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sender_and_order_not);
        // Must follow setContentView so the ids resolve, and must precede any use of toolbar or
        // rvSenderAndClient, which are null until bound.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.finishActivity(SenderAndOrderNotActivity.this);
            }
        });
        setupRecycler();
    }

    private void setupRecycler() {
        items=new ArrayList<>();
        SenderAndClientAdapter adapter=new SenderAndClientAdapter(this, items);
        rvSenderAndClient.setLayoutManager(new LinearLayoutManager(this));
        rvSenderAndClient.setAdapter(adapter);

        // Runs only after the adapter and layout manager are in place.
        loadData();
    }

    private void loadData() {

    }
}
