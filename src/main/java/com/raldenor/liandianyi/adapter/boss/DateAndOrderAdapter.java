/*
 * Lists order dates with their order counts, one row per OrderAndDateData.ListBean. createItem
 * inflates item_date through inflateViewHolder. bindItem casts the holder back to DateViewHolder,
 * and bindViewHolder writes the date and the bare order number from dataList at that position.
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
 * description: 订单日期和单数的列表
 */

public class DateAndOrderAdapter extends BaseRecycleAdapter<OrderAndDateData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DateViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Takes a raw List. An entry that is not an OrderAndDateData.ListBean fails with a
     * ClassCastException when its row is bound.
     */
    public DateAndOrderAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected DateViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // viewType is ignored, so every row uses item_date whatever view type the base class
        // reports.
        View view = LayoutInflater.from(context).inflate(R.layout.item_date, parent, false);
        return new DateViewHolder(view);
    }

    protected void bindViewHolder(DateViewHolder holder, int position){
        holder.tvDate.setText(dataList.get(position).getCreateDate());
        // The count is shown without a suffix: an order number of 7 displays as "7".
        holder.tvDateOrderCount.setText(String.valueOf(dataList.get(position).getOrderNum()));
    }

    /**
     * Returns exactly what the base class gives, so this override does not change which view type
     * reaches createItem.
     */
    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    class DateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_dateOrderCount)
        TextView tvDateOrderCount;
        DateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
