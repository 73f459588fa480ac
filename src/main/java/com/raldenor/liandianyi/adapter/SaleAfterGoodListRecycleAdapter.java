/*
 * Shows sale-after goods as a list whose rows each have a thumbnail, a name and an add button.
 * createItem inflates the row layout into a GoodListViewHolder, whose constructor binds its views
 * and applies the typeface. bindItem then fills the name and image from dataList at that position.
 * It also routes button taps to the adapter's item click listener along with the row position.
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
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

/**
 * 售后商品列表
 */
public class SaleAfterGoodListRecycleAdapter extends BaseRecycleAdapter<AllAfterSaleData.ListBean, RecyclerView.ViewHolder> {

    /**
     * The list is untyped here, but rows call getGoodsName and getThumbnail on its items, so they
     * must be AllAfterSaleData.ListBean.
     */
    public SaleAfterGoodListRecycleAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createGoodListHolder(parent, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        bindGoodItem((GoodListViewHolder) viewHolder, position);
    }

    protected GoodListViewHolder createGoodListHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_goods_sale_after, parent, false);
        return new GoodListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindGoodItem(GoodListViewHolder holder, final int position) {
        holder.goodName.setText(dataList.get(position).getGoodsName());

        // 点击按钮
        holder.tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured when this row was bound.
                SaleAfterGoodListRecycleAdapter.this.itemClickListener.onItemClick(view, position);
            }
        });

        // Glide shows the launcher icon until the thumbnail arrives, then center-crops it to fill
        // goodImage.
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.ic_launcher).centerCrop().into(holder.goodImage);
    }


    class GoodListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_goodList)
        ImageView goodImage;
        @BindView(R.id.tv_goodName)
        TextView goodName;
        @BindView(R.id.tv_addGoods)
        TextView tvAddGoods;

        GoodListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }
    }
}
