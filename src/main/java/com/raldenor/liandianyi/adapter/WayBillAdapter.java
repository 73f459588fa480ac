/*
 * Lists waybills in a RecyclerView, one row per WayBillData in the shared list. Holders are
 * inflated from item_waybill and wired through ButterKnife. Binding fills the eight text fields
 * from the bean: TextFormatter formats the handle amount and shipping fee as yen prices and turns
 * the ship status into text. No click handling is added beyond what the base adapter attaches.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.WayBillData;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class WayBillAdapter extends BaseRecycleAdapter<WayBillData, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindWayBill((WayBillViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createWayBillViewHolder(parent,viewType);
    }

    protected WayBillViewHolder createWayBillViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_waybill,parent,false);
        return new WayBillViewHolder(view);
    }

    protected  void bindWayBill(WayBillViewHolder holder,final int position){
        // Appending an empty string turns the ship id into a String, so if the getter returns an
        // int, setText treats the value as text and not as a string resource id.
        holder.wayBillOrderNum.setText(dataList.get(position).getShipId()+"");
        // The amount to pay and the shipping fee are both formatted with TextFormatter.formatPrice
        // behind a yen sign, and orderStatusText maps the ship status to display text.
        holder.wayBillShouldPay.setText("¥"+TextFormatter.formatPrice(dataList.get(position).getHandleAmount()));
        holder.wayBillStatus.setText(TextFormatter.orderStatusText(dataList.get(position).getShipStatus()));
        holder.wayBillFreight.setText("¥"+TextFormatter.formatPrice(dataList.get(position).getShipFee()));
        holder.wayBillGoodName.setText(dataList.get(position).getGoodsName());
        // The goods count gets the same string conversion as the ship id.
        holder.wayBillGoodNum.setText(dataList.get(position).getGoodsNumber()+"");
        // Volume and weight go to setText as returned, with no unit or formatting added here.
        holder.wayBillGoodVolume.setText(dataList.get(position).getGoodsVolume());
        holder.wayBillGoodWeight.setText(dataList.get(position).getGoodsWeight());
    }

    /**
     * The constructor is protected, so only code in this package or a subclass creates the
     * adapter.
     */
    protected WayBillAdapter(Context context, List<WayBillData> dataList) {
        super(context, dataList);
    }



    /**
     * Holds the eight text views of one waybill row. ButterKnife binds them first, then the row
     * goes through ViewUtils.applyTypeface.
     */
    class WayBillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.waybillordernum)
        TextView wayBillOrderNum;
        @BindView(R.id.waybillshouldpay)
        TextView wayBillShouldPay;
        @BindView(R.id.waybillstatus)
        TextView wayBillStatus;
        @BindView(R.id.waybillfreight)
        TextView wayBillFreight;
        @BindView(R.id.waybillgoodname)
        TextView wayBillGoodName;
        @BindView(R.id.waybillgoodnum)
        TextView wayBillGoodNum;
        @BindView(R.id.waybillgoodvolume)
        TextView wayBillGoodVolume;
        @BindView(R.id.waybillgoodweight)
        TextView wayBillGoodWeight;

        /**
         * The holder is an inner class, so it can read the adapter's context to apply the
         * typeface.
         */
        WayBillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ViewUtils.applyTypeface(context,itemView);
        }
    }


}
