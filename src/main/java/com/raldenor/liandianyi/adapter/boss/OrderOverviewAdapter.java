/*
 * Fills a RecyclerView with one row per order, read from OrderOverviewData.ListBean entries.
 * createItem inflates item_orderoverview into a holder that binds its four text views and applies
 * the app typeface. bindItem casts the holder and hands it to a typed overload. That overload
 * writes the order id, shop name, courier and formatted real amount of the entry at that position.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.boss.OrderOverviewData;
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
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

/**
 * Each row shows one order's id, shop, courier and real amount.
 */
public class OrderOverviewAdapter extends BaseRecycleAdapter<OrderOverviewData.ListBean, RecyclerView.ViewHolder> {

    /**
     * Entries in the raw list must be OrderOverviewData.ListBean; bindItem casts each one it
     * reads.
     */
    public OrderOverviewAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Casting first makes the call pick the typed overload; without the cast it would call
        // this method again and never return.
        OrderOverviewViewHolder orderOverviewViewHolder=(OrderOverviewViewHolder)holder;
        bindItem(orderOverviewViewHolder,position);

    }

    class OrderOverviewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_overViewNum)
        TextView tvOverviewNum;
        @BindView(R.id.tv_overViewShop)
        TextView tvOverviewShop;
        @BindView(R.id.tv_overViewSender)
        TextView tvOverviewSender;
        @BindView(R.id.tv_overViewTotal)
        TextView tvOverviewTotal;
        OrderOverviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The typeface comes from the adapter's context and is set once per holder, not on
            // every bind.
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    protected OrderOverviewViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but left unattached, since
        // the RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderoverview, parent, false);
        return new OrderOverviewViewHolder(view);
    }

    protected void bindItem(OrderOverviewViewHolder holder, int position) {
        // The id is turned into a String so setText does not treat it as a resource id.
        holder.tvOverviewNum.setText(String.valueOf(((OrderOverviewData.ListBean) dataList.get(position)).getOrderId()));
        holder.tvOverviewShop.setText(((OrderOverviewData.ListBean) dataList.get(position)).getShopName());
        holder.tvOverviewSender.setText(((OrderOverviewData.ListBean) dataList.get(position)).getCourier());
        // The amount is formatted by TextFormatter.formatPrice and shown after a ￥ prefix.
        holder.tvOverviewTotal.setText("￥"+ TextFormatter.formatPrice((((OrderOverviewData.ListBean) dataList.get(position)).getRealAmount())));

    }


}
