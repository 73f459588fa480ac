/*
 * Shows a list of coupon categories, one text row per CouponsCenterKindData item. The base adapter
 * calls createItem, which inflates item_coupons_kinds into a KindViewHolder, and then bindItem,
 * which casts the holder back and writes that row's category name.
 */
package com.raldenor.liandianyi.adapter.conpons;

import com.raldenor.liandianyi.bean.coupons.CouponsCenterKindData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;

import java.util.List;

public class CouponsKindAdapter extends BaseRecycleAdapter<CouponsCenterKindData, RecyclerView.ViewHolder> {


    public CouponsKindAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holders built by createItem below, which always returns a
        // KindViewHolder.
        bindKind((KindViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return newViewHolder(parent, position);
    }

    protected KindViewHolder newViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons_kinds, parent, false);
        return new KindViewHolder(view);
    }

    protected void bindKind(KindViewHolder holder,int position){
        // The inflated layout's root view is itself used as the TextView, so this cast fails if
        // that root is changed to a layout group.
        TextView textView = (TextView) holder.itemView;
        textView.setText(dataList.get(position).getCategoryName());
    }

    class KindViewHolder extends RecyclerView.ViewHolder {
        public KindViewHolder(View itemView) {
            super(itemView);
            // The holder declares no annotated fields, so this bind fills nothing.
            ButterKnife.bind(this, itemView);
        }
    }
}
