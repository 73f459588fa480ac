/*
 * Lists send shops in a RecyclerView, showing each shop's name and detailed address. createItem
 * inflates a row into a MySendShopViewHolder through createHolder. bindItem casts the holder and
 * fills both text views from the list entry at that position. The item count is read straight from
 * the shared data list.
 */
package com.raldenor.liandianyi.adapter.sender;

import com.raldenor.liandianyi.bean.send.SendShopData;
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

public class MySendShopAdapter  extends BaseRecycleAdapter<SendShopData.ListBean, RecyclerView.ViewHolder> {

    public MySendShopAdapter(Context context, List<SendShopData.ListBean> dataList) {
        super(context, dataList);
    }
    protected MySendShopViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_send_shop,parent,false);
        MySendShopViewHolder shopViewHolder = new MySendShopViewHolder(view);
        return shopViewHolder;
    }

    /**
     * Both texts come from the same list entry, so the position must lie within dataList.
     */
    protected void bindHolder(MySendShopViewHolder holder, int position) {
        holder.shopName.setText(dataList.get(position).getShopName());
        holder.shopAddress.setText(dataList.get(position).getDetailAddr());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Inner class whose two text fields are filled by ButterKnife in the constructor.
     */
    class MySendShopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_sendShop_shopName)
        TextView shopName;
        @BindView(R.id.tv_sendShop_shopAddress)
        TextView shopAddress;
        public MySendShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because createItem only creates MySendShopViewHolder rows.
        bindHolder((MySendShopViewHolder) holder, position);
    }
}
