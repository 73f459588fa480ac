/*
 * Adapter for order rows that show the shop, the first child order's goods, a return number and a
 * creation time. The base class supplies context and dataList and calls createItem and bindItem,
 * which delegate to the typed methods here. One layout serves every view type. Goods fields come
 * only from the first child order. Rows whose child-order list is null or empty get those views
 * blanked, because holders are reused across positions.
 */
package com.raldenor.liandianyi.adapter;

import android.annotation.SuppressLint;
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
import com.raldenor.liandianyi.bean.AfterMarketOrderData1;
import com.raldenor.liandianyi.config.GlideApp;

import java.util.ArrayList;

public class AfMarketOrderRecycleAdapter1 extends BaseRecycleAdapter<AfterMarketOrderData1.ListBean, RecyclerView.ViewHolder> {
    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem returns this holder type for every view type.
        bindItem((AfMarketOrderRecycleViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }



    public AfMarketOrderRecycleAdapter1(Context context, ArrayList<AfterMarketOrderData1.ListBean> dataList) {
        super(context, dataList);
    }

    protected AfMarketOrderRecycleViewHolder  inflateViewHolder(ViewGroup parent, int viewType) {
        // Uses a different row layout from AfMarketOrderRecycleAdapter, and its ids must cover all
        // eleven @BindView fields below, including tv_goodsBrand.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_amorder1, parent, false);
        return new AfMarketOrderRecycleViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(AfMarketOrderRecycleViewHolder holder, int i) {
        // The item is read once and reused for every view below.
        AfterMarketOrderData1.ListBean data = dataList.get(i);
        holder.tvAmName.setText(data.getShopName());
        holder.tvAmAddress.setText(data.getDetailAddr());
        holder.tvAmTel.setText(data.getShopMobile());
        // If child orders are null or empty, the brand, name, image, count and attribute views are
        // cleared so they do not keep whatever the holder already shows.
        if (data.getChildOrders()!=null && !data.getChildOrders().isEmpty()){
            // Only index 0 is shown; any further child orders in the list do not appear in the
            // row.
            holder.tvAmBrand.setText("品牌："+data.getChildOrders().get(0).getGoodsBrand());
            holder.tvAmGoodName.setText(data.getChildOrders().get(0).getGoodsName());
            GlideApp.with(context).load(data.getChildOrders().get(0).getThumbnail()).centerCrop()
                    .placeholder(R.mipmap.pic_place_holder).into(holder.imGoodPic);
            // The count is shown after an "x"; for example, a count of 2 shows x2.
            holder.tvAmGoodNum.setText("x"+String.valueOf(data.getChildOrders().get(0).getGoodsNum()));
            holder.attribution.setText(data.getChildOrders().get(0).getGoodsSku1Value());
        } else {
            holder.tvAmBrand.setText("");
            holder.tvAmGoodName.setText("");
            // Clearing cancels any load still running for this image view from an earlier
            // position, so an old thumbnail cannot arrive later into this row.
            GlideApp.with(context).clear(holder.imGoodPic);
            holder.tvAmGoodNum.setText("");
            holder.attribution.setText("");
        }
        // The return number is prefixed with a fixed label and is set whether or not child orders
        // exist.
        holder.returnNumber.setText("退货编号："+data.getReturnNo());
        holder.time.setText(data.getCreateTime());
    }

    class AfMarketOrderRecycleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_goodPic)
        ImageView imGoodPic;
        @BindView(R.id.tv_amname)
        TextView tvAmName;
        @BindView(R.id.tv_amaddress)
        TextView tvAmAddress;
        @BindView(R.id.tv_amtel)
        TextView tvAmTel;
        @BindView(R.id.tv_goodsBrand)
        TextView tvAmBrand;
        @BindView(R.id.tv_amgoodname)
        TextView tvAmGoodName;
        @BindView(R.id.tv_amgooodnum)
        TextView tvAmGoodNum;
        @BindView(R.id.tv_amremarks)
        TextView tvAmRemarks;
        @BindView(R.id.tv_attribution)
        TextView attribution;
        @BindView(R.id.tv_returnNumber)
        TextView returnNumber;
        @BindView(R.id.tv_time)
        TextView time;


        /**
         * Fields are bound once per holder and reused for each position it shows.
         */
        AfMarketOrderRecycleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
