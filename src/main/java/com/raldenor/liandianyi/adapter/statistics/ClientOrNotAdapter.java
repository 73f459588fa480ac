/*
 * Shows shop records of type ClientData.ListBean as RecyclerView rows. createItem goes through
 * createHolder, which inflates the row layout and binds four text views through ButterKnife;
 * bindItem goes through bindClient, which copies a shop's name, manager, mobile number and level
 * into them from the inherited dataList.
 */
package com.raldenor.liandianyi.adapter.statistics;

import com.raldenor.liandianyi.bean.statistics.ClientData;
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

public class ClientOrNotAdapter extends BaseRecycleAdapter<ClientData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Safe as a cast only because createHolder is the sole source of holders here.
        bindClient((ClientOrNotViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return createHolder(parent,position);
    }

    /**
     * Raw List parameter: the element type is unchecked until bindClient reads from dataList.
     */
    public ClientOrNotAdapter(Context context, List list) {
        super(context, list);
    }
    protected ClientOrNotViewHolder createHolder(ViewGroup parent, int position){
        // attachToRoot false lets the RecyclerView attach the row itself while parent still
        // supplies its layout parameters.
        View view= LayoutInflater.from(context).inflate(R.layout.item_clientorderornot,parent,false);
        return new ClientOrNotViewHolder(view);
    }
    protected void bindClient(ClientOrNotViewHolder holder,int position){
        holder.tvShopName.setText(dataList.get(position).getShopName());
        // The view named for the client name receives the shop manager value, not the shop name.
        holder.tvClientName.setText(dataList.get(position).getShopManage());
        holder.tvMobile.setText(dataList.get(position).getShopMobile());
        // The level follows a fixed store-level label with no separator, e.g. level 2 shows as the
        // label followed directly by 2.
        holder.tvClientLevel.setText("门店级别"+String.valueOf(dataList.get(position).getShopLevel()));

    }
    class ClientOrNotViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_clientName)
        TextView tvClientName;
        @BindView(R.id.tv_clientLevel)
        TextView tvClientLevel;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        public ClientOrNotViewHolder(View itemView) {
            super(itemView);
            // Runs ClientOrNotAdapter$ClientOrNotViewHolder$$ViewBinder's field lookups at
            // construction, so the views exist before bindClient runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
