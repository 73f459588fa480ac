/*
 * Shows goods query results in a RecyclerView, each row carrying the goods name and a thumbnail.
 * The base adapter calls createItem and bindItem. These forward to createHolder, which inflates
 * the row layout into a MoreGoodViewHolder, and to bindHolder, which fills that holder from the
 * list entry at the same position. Each bind sets the price and add views invisible, so only the
 * name and picture show.
 */
package com.raldenor.liandianyi.adapter.sender;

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
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;
import java.util.Map;

public class MoreGoodAdapter extends BaseRecycleAdapter<GoodsQuery.GoodsListBean, RecyclerView.ViewHolder> {

    public MoreGoodAdapter(Context context, List<GoodsQuery.GoodsListBean> dataList, Map<Long, ShopGoods> checkedGoods) {
        super(context, dataList);
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    protected MoreGoodViewHolder createHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_list_more_goods, parent, false);
        MoreGoodViewHolder holder = new MoreGoodViewHolder(view);
        return holder;
    }

    /**
     * Reads everything from dataList at the given position, so the position must be inside the
     * list.
     */
    protected void bindHolder(MoreGoodViewHolder holder, final int position) {
        holder.goodName.setText(dataList.get(position).getGoodsName());
        // Invisible rather than gone, so both views still take their space in the row layout.
        holder.goodPrice.setVisibility(View.INVISIBLE);
        holder.tvAddGoods.setVisibility(View.INVISIBLE);
        // Glide loads the thumbnail into the image view and shows the placeholder drawable until
        // the image arrives.
        GlideApp.with(context)
                .load(dataList.get(position).getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .into(holder.goodImage);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem only ever returns MoreGoodViewHolder instances.
        bindHolder((MoreGoodViewHolder) holder, position);
    }

    /**
     * Not static, so each holder keeps the adapter's context for the typeface call in its
     * constructor.
     */
    class MoreGoodViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_goodList)
        ImageView goodImage;
        @BindView(R.id.tv_goodName)
        TextView goodName;
        @BindView(R.id.tv_goodPrice)
        TextView goodPrice;
        @BindView(R.id.tv_addGoods)
        TextView tvAddGoods;

        public MoreGoodViewHolder(View itemView) {
            super(itemView);
            // The fields are bound from itemView before the typeface pass receives the same row
            // view.
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context,itemView);
        }
    }
}
