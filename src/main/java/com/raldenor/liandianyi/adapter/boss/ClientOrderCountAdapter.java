/*
 * Lists, for the boss screen, one row per OrderAndDateData.ListBean, showing its creation date and
 * its order count with a 单 suffix. createItem inflates item_newclientcount through
 * inflateViewHolder. bindItem casts the recycled holder back to ClientOrderCountViewHolder and
 * fills both TextViews from dataList at that position. Each new holder also has
 * ViewUtils.applyTypeface run over its row.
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
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

/**
 * description: boss 界面下订单个数
 */

public class ClientOrderCountAdapter extends BaseRecycleAdapter<OrderAndDateData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ClientOrderCountViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Takes a raw List. An entry that is not an OrderAndDateData.ListBean fails with a
     * ClassCastException only when its row is bound.
     */
    public ClientOrderCountAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected ClientOrderCountViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // Shares item_newclientcount with ClientCountAdapter, and the only visible difference in
        // the text is the 单 suffix on the count.
        View view = LayoutInflater.from(context).inflate(R.layout.item_newclientcount, parent, false);
        return new ClientOrderCountViewHolder(view);
    }
    protected void bindViewHolder(ClientOrderCountViewHolder holder, int position){
        holder.tvNewClientDate.setText(dataList.get(position).getCreateDate());
        // The + "单" concatenation runs first, so String.valueOf receives an already built string.
        // An order number of 12 displays as "12单".
        holder.tvNewClientCount.setText(String.valueOf(dataList.get(position).getOrderNum() + "单"));
    }
    class ClientOrderCountViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_newClientDate)
        TextView tvNewClientDate;
        @BindView(R.id.tv_newClientCount)
        TextView tvNewClientCount;
        ClientOrderCountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs ViewUtils.applyTypeface on each new row, after the views are bound.
            ViewUtils.applyTypeface(context, view);
        }
    }
}
