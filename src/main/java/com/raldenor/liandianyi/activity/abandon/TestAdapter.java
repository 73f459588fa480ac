/*
 * Fills a RecyclerView with one text row per item, using the item_date layout. BaseRecycleAdapter
 * calls createItem and bindItem, which hand off to createHolder and bindHolder. Each row shows its
 * position rather than anything from the item.
 */
package com.raldenor.liandianyi.activity.abandon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;

import java.util.List;

public class TestAdapter extends BaseRecycleAdapter {

    public TestAdapter(Context context, List items){
        super(context, items);
    }

    protected TestAdapter.TestViewHolder createHolder(ViewGroup parent, int position){
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_date, parent, false);
        TestAdapter.TestViewHolder testViewHolder = new TestViewHolder(convertView);
        return testViewHolder;
    }

    protected void bindHolder(TestAdapter.TestViewHolder holder, int position ){
        // Row 0 shows "第0", row 1 shows "第1", and so on; the values in items are never read.
        holder.tv.setText("第"+position);
    }

    class TestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv;
        public TestViewHolder(View view) {
            super(view);
            // Fills tv from the inflated item view, so the holder is usable as soon as it is
            // constructed.
            ButterKnife.bind(this, view);
        }
    }
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TestAdapter.TestViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        // The viewType is passed on as createHolder's position argument, which createHolder does
        // not use.
        return createHolder(parent, viewType);
    }
}
