/*
 * Lists, for the boss screen, one row per OrderAndDateData.ListBean, showing its creation date and
 * order count. createItem inflates item_newclientcount through inflateViewHolder. bindItem casts
 * the recycled holder back to ClientCountHolder, and bindViewHolder fills both TextViews from
 * dataList at that position.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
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

/**
 * description: Boss界面里新增店铺个数
 */

public class ClientCountAdapter extends BaseRecycleAdapter<OrderAndDateData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ClientCountHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Takes a raw List, so element types are not checked here. An entry that is not an
     * OrderAndDateData.ListBean fails with a ClassCastException when its row is bound.
     */
    public ClientCountAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected ClientCountHolder inflateViewHolder(ViewGroup parent, int viewType){
        // Uses the same item_newclientcount layout as ClientOrderCountAdapter, so both adapters
        // bind the same two view ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_newclientcount, parent, false);
        return new ClientCountHolder(view);
    }

    protected void bindViewHolder(ClientCountHolder holder, int position){
        // The date text is shown exactly as getCreateDate returns it, with no formatting.
        holder.tvNewClientDate.setText(dataList.get(position).getCreateDate());
        // The count is shown as a bare number: an order number of 5 displays as "5", with no 单
        // suffix.
        holder.tvNewClientCount.setText(String.valueOf(dataList.get(position).getOrderNum()));
    }

    class ClientCountHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_newClientDate)
        TextView tvNewClientDate;
        @BindView(R.id.tv_newClientCount)
        TextView tvNewClientCount;
        ClientCountHolder(View view) {
            super(view);
            // Binds only the two views. Unlike the order-count holder, no ViewUtils.applyTypeface is
            // run.
            ButterKnife.bind(this, view);
        }
    }

}
