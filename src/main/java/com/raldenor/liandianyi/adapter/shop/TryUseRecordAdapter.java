/*
 * Shows a list of TryUseRecordData.ListBean records as RecyclerView rows. BaseRecycleAdapter's
 * createItem and bindItem hooks are routed to createHolder, which inflates one row layout and
 * binds its views through ButterKnife, and to bindRecord, which copies the order number, date,
 * goods name, combined attributes, picture, courier and courier phone of one record into those
 * views. Data comes from the inherited context and dataList.
 */
package com.raldenor.liandianyi.adapter.shop;

import com.raldenor.liandianyi.bean.TryUseRecordData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.List;

public class TryUseRecordAdapter extends BaseRecycleAdapter<TryUseRecordData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because createHolder builds every holder this adapter makes.
        bindRecord((TryUseRecordViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return createHolder(parent,position);
    }

    /**
     * Takes a raw List, so the compiler does not check that its elements are ListBean; a wrong
     * element type fails only when bindRecord reads it.
     */
    public TryUseRecordAdapter(Context context, List list) {
        super(context, list);
    }
    protected TryUseRecordViewHolder createHolder(ViewGroup parent, int position){
        // Passing parent with attachToRoot false gives the row its layout parameters from the
        // RecyclerView while leaving the RecyclerView to attach it.
        View view= LayoutInflater.from(context).inflate(R.layout.item_try_use_record,parent,false);
        return new TryUseRecordViewHolder(view);
    }
    protected void bindRecord(TryUseRecordViewHolder holder,int position){
        // The order id is shown after a fixed label ending in a full-width colon, e.g. id 1024
        // becomes the label followed by 1024.
        holder.tvOrderNum.setText("订单号："+String.valueOf(dataList.get(position).getOrderId()));
        holder.tvTime.setText(DateUtils.formatDashDate(dataList.get(position).getCreateDate()));
        holder.tvGoodName.setText(dataList.get(position).getGoodsName());
        // The three SKU values are joined with no separator, so "Red", "XL" and "" show as
        // "RedXL"; a null value would appear as the text null.
        holder.tvAttribute.setText(dataList.get(position).getGoodsSku1Value()+dataList.get(position).getGoodsSku2Value()+dataList.get(position).getGoodsSku3Value());
        // The launcher icon is shown until the picture loads, and centerCrop fills the image view,
        // trimming whatever overflows.
        GlideApp.with(context).load(dataList.get(position).getGoodsPicture()).placeholder(R.mipmap.ic_launcher).centerCrop().into(holder.imGoodRecord);
        holder.tvSendName.setText(dataList.get(position).getCourier());
        holder.tvMobile.setText(dataList.get(position).getCourierMobile());
    }
    /**
     * Field names and ids here must match those set in
     * TryUseRecordAdapter$TryUseRecordViewHolder$$ViewBinder, which writes these fields directly.
     */
    class TryUseRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tryUseRecord_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_tryUseRecord_time)
        TextView tvTime;
        @BindView(R.id.im_tryUseRecord)
        ImageView imGoodRecord;
        @BindView(R.id.tv_tryUseRecord_goodName)
        TextView tvGoodName;
        @BindView(R.id.tv_tryUseRecord_goodAttribute)
        TextView tvAttribute;
        @BindView(R.id.tv_tryUseRecord_sendName)
        TextView tvSendName;
        @BindView(R.id.tv_tryUseRecord_mobile)
        TextView tvMobile;


        public TryUseRecordViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView at construction, so the views are set
            // before bindRecord uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
