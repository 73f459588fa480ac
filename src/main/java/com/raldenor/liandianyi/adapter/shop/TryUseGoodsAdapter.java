/*
 * Shows trial goods as rows of a name and a thumbnail image from item_try_use_goods.
 * bindViewHolder sets the name text and starts a Glide load of the thumbnail into the row's image
 * view. A placeholder is shown until the load finishes.
 */
package com.raldenor.liandianyi.adapter.shop;

import com.raldenor.liandianyi.bean.TryUseGoodsData;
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

import java.util.List;

public class TryUseGoodsAdapter extends BaseRecycleAdapter<TryUseGoodsData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TryUseGoodsViewHolder) holder, position);

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * The list is untyped here, but bindViewHolder reads its elements as TryUseGoodsData.ListBean.
     * An element of any other type fails with a ClassCastException when its row is bound.
     */
    public TryUseGoodsAdapter(Context context, List mData) {
        super(context, mData);
    }

    protected TryUseGoodsViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_try_use_goods, parent, false);
        return new TryUseGoodsViewHolder(view);
    }

    protected void bindViewHolder(TryUseGoodsViewHolder holder, int position) {

        holder.tvName.setText(dataList.get(position).getGoodsName());
        // The load runs on every bind, so a recycled view is given the new row's image. The
        // launcher icon shows until the image loads, and the result is center-cropped to fill the
        // view.
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.ic_launcher).centerCrop().into(holder.imGoods);
    }


    class TryUseGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_itemTryUse_goods)
        ImageView imGoods;
        @BindView(R.id.tv_itemTryUse_name)
        TextView tvName;

        public TryUseGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
