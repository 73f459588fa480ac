/*
 * Shows order records of type AllOrderData.ListBean as RecyclerView rows. createItem goes through
 * createHolder, which inflates the row and binds four text views through ButterKnife; bindItem
 * goes through bindSender, which writes each order's shop name, order id, shop mobile and
 * receivable amount from the inherited dataList.
 */
package com.raldenor.liandianyi.adapter.statistics;

import com.raldenor.liandianyi.bean.send.AllOrderData;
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
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class ManAndSenderAdapter extends BaseRecycleAdapter<AllOrderData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Holds as a cast because every holder here comes from createHolder.
        bindSender((ManAndSenderViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return createHolder(parent,position);
    }

    /**
     * Raw List: element types are checked only when bindSender reads them.
     */
    public ManAndSenderAdapter(Context context, List list) {
        super(context, list);
    }
    protected ManAndSenderViewHolder createHolder(ViewGroup parent, int position){
        // attachToRoot false leaves attaching the row to the RecyclerView while parent supplies
        // its layout parameters.
        View view= LayoutInflater.from(context).inflate(R.layout.item_manandsender,parent,false);
        return new ManAndSenderViewHolder(view);
    }
    protected void bindSender(ManAndSenderViewHolder holder,int position){
        holder.tvClientName.setText(dataList.get(position).getShopName());
        // Unlike the try-use record rows, the order label has no colon, so id 1024 shows as the
        // label directly followed by 1024.
        holder.tvOrderNum.setText("订单号" + String.valueOf(dataList.get(position).getOrderId()));
        holder.tvMobile.setText(dataList.get(position).getShopMobile());
        // The amount text comes from TextFormatter.formatPrice, with a yen sign placed in front of
        // it.
        holder.tvTotalPrice.setText("¥"+TextFormatter.formatPrice(dataList.get(position).getReceivables()));
    }
    class ManAndSenderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_clientName)
        TextView tvClientName;
        @BindView(R.id.tv_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_totalPrice)
        TextView tvTotalPrice;

        /**
         * Package-private constructor that binds the annotated fields at creation, through
         * ManAndSenderAdapter$ManAndSenderViewHolder$$ViewBinder.
         */
        ManAndSenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
