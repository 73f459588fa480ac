/*
 * Lists often-bought goods as tiles showing name, price and picture, and opens GoodDetailActivity
 * for the tapped goods. The base adapter calls createItem, which inflates item_poster into a
 * ViewHolder, and bindItem, which casts the holder back and fills it from the
 * HomeData.OftenGoodsBean at that position. Every entry in dataList must be an OftenGoodsBean,
 * because each bind and each click casts to it.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class OftenBuyGoodsAdapter extends BaseRecycleAdapter {

    public OftenBuyGoodsAdapter(Context context, List dataList) {
        super(context, dataList);


    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int realPosition) {
        bindViewHolder((ViewHolder) holder,realPosition);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        return new ViewHolder(itemView);
    }

    protected void bindViewHolder(ViewHolder holder, final int position) {
        // item_poster also has a brand area, which these tiles always hide.
        holder.brandContainer.setVisibility(View.GONE);
        holder.goodsName.setText(((HomeData.OftenGoodsBean)(dataList.get(position))).getGoodsName());
        // The yuan sign is prepended to whatever TextFormatter.formatPrice returns.
        holder.goodsPrice.setText("¥"+TextFormatter.formatPrice(((HomeData.OftenGoodsBean)(dataList.get(position))).getGoodsPrice()));
        // Glide shows the thumbnail placeholder until the picture loads.
        GlideApp.with(context)
                .load(((HomeData.OftenGoodsBean)(dataList.get(position))).getPicture())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .into(holder.goodsImage);


        // The listener is set on the whole item view, so a tap anywhere on the tile opens the
        // detail page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The goods id is passed as a long under the key goodId.
                bundle.putLong("goodId",((HomeData.OftenGoodsBean)(dataList.get(position))).getGoodsId());
                intent.putExtras(bundle);
                intent.setClass(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im__item_rmd_goodImage)
        ImageView goodsImage;

        @BindView(R.id.im__item_rmd_goodName)
        TextView goodsName;

        @BindView(R.id.goodprice)
        TextView goodsPrice;

        @BindView(R.id.ll_brand_container)
        LinearLayout brandContainer;

        public ViewHolder (View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }




    }
}
