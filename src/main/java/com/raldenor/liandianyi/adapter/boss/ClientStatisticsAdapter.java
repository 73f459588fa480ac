/*
 * Lists statistics details, one row per ClientStatisticsData.ListBean, showing shop name, area,
 * salesperson and level. createItem inflates item_newclient through inflateViewHolder. bindItem
 * casts the holder back to ClientStatisticsViewHolder, and bindViewHolder reads dataList at that
 * position to fill all four TextViews. Three of the fields get a Chinese label with a full-width
 * colon, and the shop name is shown bare.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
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
 * description: 统计详情
 */

public class ClientStatisticsAdapter extends BaseRecycleAdapter<ClientStatisticsData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ClientStatisticsViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Takes a raw List. An entry that is not a ClientStatisticsData.ListBean fails with a
     * ClassCastException when its row is bound.
     */
    public ClientStatisticsAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected ClientStatisticsViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // Uses the same item_newclient layout as NewClientAdapter but fills it from different
        // getters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_newclient, parent, false);
        return new ClientStatisticsViewHolder(view);
    }
    protected void bindViewHolder(ClientStatisticsViewHolder holder, int position){
        // The labels here use a full-width colon, for example "区域：" followed by the detail
        // address, while NewClientAdapter uses an ASCII colon.
        holder.tvNewClientArea.setText("区域：" + dataList.get(position).getDetailAddr());
        // A shop level of 3 displays as "级别：3".
        holder.tvNewClientLevel.setText("级别：" + String.valueOf(dataList.get(position).getShopLevel()));
        holder.tvNewClientSender.setText("业务员：" + dataList.get(position).getCourier());
        // The shop name is the only field set without a label.
        holder.tvNewClientShopName.setText(dataList.get(position).getShopName());
    }

    class ClientStatisticsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_newClientShopName)
        TextView tvNewClientShopName;
        @BindView(R.id.tv_newClientArea)
        TextView tvNewClientArea;
        @BindView(R.id.tv_newClientSender)
        TextView tvNewClientSender;
        @BindView(R.id.tv_newClientLevel)
        TextView tvNewClientLevel;
        ClientStatisticsViewHolder(View view) {
            super(view);
            // No ViewUtils.applyTypeface call is made here, unlike NewClientAdapter's holder, so
            // the rows keep the typeface from the layout.
            ButterKnife.bind(this, view);
        }
    }

}
