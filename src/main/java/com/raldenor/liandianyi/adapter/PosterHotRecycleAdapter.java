/*
 * Fills seckill goods cells from HomeData.GoodsSeckillBean items with the name, thumbnail and
 * remaining count. For one user type it also shows the seckill price next to a struck-through
 * original price range. createItem and bindItem forward to the PosterHotRecycleHolder methods, so
 * all positions share that holder regardless of viewType. The constructor has package access, so
 * only classes in this package can create the adapter.
 */
package com.raldenor.liandianyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.ArrayList;

public class PosterHotRecycleAdapter extends BaseRecycleAdapter<HomeData.GoodsSeckillBean, RecyclerView.ViewHolder> {


    @Override
    @SuppressLint("SetTextI18n")
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on createItem returning a PosterHotRecycleHolder for every viewType.
        bindPosterHotRecycleHolder((PosterHotRecycleHolder) viewHolder, i);

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup viewGroup, int i) {

        return createPosterHotRecycleHolder(viewGroup, i);
    }

    PosterHotRecycleAdapter(Context context, ArrayList<HomeData.GoodsSeckillBean> dataList) {
        super(context, dataList);
    }


    protected PosterHotRecycleHolder createPosterHotRecycleHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_sec_kill, parent, false);
        PosterHotRecycleHolder holder = new PosterHotRecycleHolder(v);

        return holder;
    }

    @SuppressLint("SetTextI18n")
    protected void bindPosterHotRecycleHolder(PosterHotRecycleHolder holder, int position) {

        // 绑定数据
        holder.goodName.setText(dataList.get(position).getGoodsName());
        // userType defaults to 0 when nothing is stored, which takes the else branch and hides
        // both prices.
        int userType = (int) SpUtils.get("userType", 0);
        // Both branches set visibility explicitly, so a recycled cell bound earlier for another
        // user type is reset.
        if (21 == userType){
            holder.goodPrice.setVisibility(View.VISIBLE);
            holder.oriPrice.setVisibility(View.VISIBLE);
            holder.goodPrice.setText("¥" + TextFormatter.formatPrice(dataList.get(position).getSsPrice()));
            //加删除线
            holder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The range is shown as returned, with only a ¥ prefix and no formatPrice call, unlike
            // the seckill price above.
            holder.oriPrice.setText("¥"+dataList.get(position).getPriceRange());
        }else{
            holder.goodPrice.setVisibility(View.GONE);
            holder.oriPrice.setVisibility(View.GONE);
        }
        // fitCenter keeps the whole image visible inside the cell, and the placeholder shows until
        // loading finishes.
        GlideApp.with(context).load(dataList.get(position).getPicture()).placeholder(R.mipmap.pic_place_holder_thumbnail).fitCenter().into(holder.goodImage);

        holder.tvResidue.setText("余" + dataList.get(position).getSsednum());
    }


    /**
     * Inner class, so its constructor can pass the adapter's context when applying the typeface.
     */
    class PosterHotRecycleHolder extends RecyclerView.ViewHolder {

        //商品图片
        @BindView(R.id.im_item_secKill)
        ImageView goodImage;
        //剩余数量
        @BindView(R.id.tv_item_secKill_residue)
        TextView tvResidue;

        //商品名称
        @BindView(R.id.tv_item__secKill_goodName)
        TextView goodName;

        //商品价格
        @BindView(R.id.tv_item__secKill_goodPrice)
        TextView goodPrice;
        //商品原价
        @BindView(R.id.tv_item__secKill_oriPrice)
        TextView oriPrice;

        /**
         * ViewUtils.applyTypeface runs after ButterKnife.bind, so the bound fields are already set when
         * it runs.
         */
        PosterHotRecycleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context, itemView);
        }

    }

}
