/*
 * Lists the new shops for the boss screen, one row per NewClientData.RowsBean, showing shop name,
 * address, salesperson and level. createItem inflates item_newclient through inflateViewHolder,
 * and each new holder has ViewUtils.applyTypeface run over its row. bindItem casts the holder back
 * to NewClientViewHolder, and bindViewHolder fills the four TextViews from dataList at that
 * position. Three of the fields get a label with an ASCII colon.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.boss.NewClientData;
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
 * description: Boss界面里新增店铺信息
 */

public class NewClientAdapter extends BaseRecycleAdapter<NewClientData.RowsBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((NewClientViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Takes a raw List. An entry that is not a NewClientData.RowsBean fails with a
     * ClassCastException when its row is bound.
     */
    public NewClientAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected NewClientViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // Uses the same item_newclient layout as ClientStatisticsAdapter, but reads getAddress and
        // getCourierName instead of getDetailAddr and getCourier.
        View view = LayoutInflater.from(context).inflate(R.layout.item_newclient, parent, false);
        return new NewClientViewHolder(view);
    }
    protected void bindViewHolder(NewClientViewHolder holder, int position){
        // The labels here use an ASCII colon, for example "地区:" followed by the address, while
        // ClientStatisticsAdapter uses a full-width one.
        holder.tvNewClientArea.setText("地区:" + dataList.get(position).getAddress());
        // A shop level of 2 displays as "级别:2".
        holder.tvNewClientLevel.setText("级别:" + String.valueOf(dataList.get(position).getShopLevel()));
        holder.tvNewClientSender.setText("业务员:" + dataList.get(position).getCourierName());
        // The shop name is the only field set without a label.
        holder.tvNewClientShopName.setText(dataList.get(position).getShopName());
    }

    class NewClientViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_newClientShopName)
        TextView tvNewClientShopName;
        @BindView(R.id.tv_newClientArea)
        TextView tvNewClientArea;
        @BindView(R.id.tv_newClientSender)
        TextView tvNewClientSender;
        @BindView(R.id.tv_newClientLevel)
        TextView tvNewClientLevel;
        NewClientViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs ViewUtils.applyTypeface on each new row after the views are bound.
            ViewUtils.applyTypeface(context, view);
        }
    }

}
