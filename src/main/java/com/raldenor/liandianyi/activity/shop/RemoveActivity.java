/*
 * Displays a vertical list backed by a PlaceholderRecordAdapter that starts with an empty list.
 * onCreate sets the layout, binds the views with ButterKnife and then builds the list. Nothing in
 * the code here adds records to it.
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

import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.adapter.shop.PlaceholderRecordAdapter;

import java.util.ArrayList;

public class RemoveActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_remove)
    RecyclerView rvMove;
    private PlaceholderRecordAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove);
        ButterKnife.bind(this);
        setupRecycler();
    }

    private void setupRecycler(){
        // The inner adapter is kept in a field while the RecyclerView receives a WrapperAdapter
        // around it. The item click listener is registered on the inner adapter, not on the
        // wrapper.
        adapter = new PlaceholderRecordAdapter(this, new ArrayList<>());
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        rvMove.setAdapter(wrapperAdapter);
        // A LinearLayoutManager with its default orientation lays the items out vertically.
        rvMove.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

}
