/*
 * Adapter that shows orders, one row per list item, filled from that item's shop and goods fields.
 * The base class supplies context and dataList and calls createItem and bindItem, which both
 * delegate to the typed methods here. Every row uses the same layout whatever the view type.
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
import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.config.GlideApp;

import java.util.ArrayList;

public class AfMarketOrderRecycleAdapter extends BaseRecycleAdapter<AfterMarketOrderData.ListBean, RecyclerView.ViewHolder> {
    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because createItem returns this holder type for every view type; any
        // other holder would throw ClassCastException.
        bindItem((AfMarketOrderRecycleViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }



    public AfMarketOrderRecycleAdapter(Context context, ArrayList<AfterMarketOrderData.ListBean> dataList) {
        super(context, dataList);
    }

    protected AfMarketOrderRecycleViewHolder  inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its parent's layout
        // params and leaves attaching it to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_amorder, parent, false);
        return new AfMarketOrderRecycleViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(AfMarketOrderRecycleViewHolder holder, int position) {
        holder.tvAmName.setText(dataList.get(position).getShopName());
        holder.tvAmAddress.setText(dataList.get(position).getDetailAddr());
        holder.tvAmTel.setText(dataList.get(position).getShopMobile());
        holder.tvAmBrand.setText(dataList.get(position).getGoodsBrand());
        holder.tvAmGoodName.setText(dataList.get(position).getGoodsName());
        // Glide shows the placeholder image until the thumbnail loads, and centerCrop fills the
        // image view.
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).centerCrop()
                .placeholder(R.mipmap.pic_place_holder).into(holder.imGoodPic);
        // The count is turned into a string and prefixed with a fixed label; for example, a count
        // of 3 shows the label followed by 3.
        holder.tvAmGoodNum.setText("数量："+String.valueOf(dataList.get(position).getGoodsNum()));
        holder.tvAmRemarks.setText(dataList.get(position).getChangeReason());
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
        @BindView(R.id.tv_ambrand)
        TextView tvAmBrand;
        @BindView(R.id.tv_amgoodname)
        TextView tvAmGoodName;
        @BindView(R.id.tv_amgooodnum)
        TextView tvAmGoodNum;
        @BindView(R.id.tv_amremarks)
        TextView tvAmRemarks;

        /**
         * Binding in the constructor fills the fields once per holder, and they are reused for
         * every position the holder later shows.
         */
        AfMarketOrderRecycleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
