/*
 * Lists goods rows in a RecyclerView, showing name, brand, price, unit, score and thumbnail. When
 * editable, each row also has a number picker for choosing a quantity. Picked quantities are kept
 * in a map shared by all rows and keyed by goods id. Every change to the map posts the whole map
 * on the default EventBus, and each bind restores the picker from the map. createItem and bindItem
 * route the base adapter's calls to createHolder and bindGoodHolder.
 */
package com.raldenor.liandianyi.adapter.sender;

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
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.send.NewGoodSQuery;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.CheckNumberView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SenderGoodListRecycleAdapter extends BaseRecycleAdapter<NewGoodSQuery.RowsBean, RecyclerView.ViewHolder> {
    /**
     * Holds the goods picked with a count above zero, keyed by goods id. The picker listener
     * writes to it, and bind reads it back to restore counts.
     */
    private Map<Long, ShopGoods> checkedGoods;
    /**
     * When false, the picker is hidden and no number listener is attached.
     */
    private boolean editable;
    protected SenderGoodListRecycleHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_listgood, parent, false);

        SenderGoodListRecycleHolder holder = new SenderGoodListRecycleHolder(view);
        return holder;
    }

    protected void bindGoodHolder(SenderGoodListRecycleHolder holder, final int position) {
        holder.goodName.setText(dataList.get(position).getGoodsName());
        // Brand, price and unit each get a fixed label in front. The price is converted to long
        // before TextFormatter formats it.
        holder.goodBrand.setText("品牌:"+dataList.get(position).getGoodsBrand());
        holder.goodPrice.setText("¥"+ TextFormatter.formatPrice((long) dataList.get(position).getPrice()));
        holder.goodDetail.setText("单位:"+dataList.get(position).getUnit());
        // A rate of 1 or 0 shows one score equal to score times rate: score 10 with rate 1 shows
        // 10, and with rate 0 shows 0. Any other rate, for example 2, shows the base 10 struck
        // through and 20 in the second view.
        if(dataList.get(position).getRate() == 1||dataList.get(position).getRate() == 0){
            //积分显示
            holder.tvGoodIntegral.setText("积分："+dataList.get(position).getGoodsScore()*dataList.get(position).getRate());
            // Removes strike-through that the other branch may have left, since holders are reused
            // across rows.
            holder.tvGoodIntegral.setPaintFlags(holder.tvGoodIntegral.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvGoodIntegralRate.setVisibility(View.INVISIBLE);
        }else{
            holder.tvGoodIntegral.setText("积分："+dataList.get(position).getGoodsScore());
            // Strikes through the base score so the rate-adjusted value beside it reads as the
            // current one.
            holder.tvGoodIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvGoodIntegralRate.setText("积分"+dataList.get(position).getGoodsScore()*dataList.get(position).getRate());
            holder.tvGoodIntegralRate.setVisibility(View.VISIBLE);
        }
        if (editable) {
            holder.checkNumberLinearlayout.setOnNumberChange(new CheckNumberView.OnNumberChangeListener() {
                @Override
                public void onNumberChanged(int number) {
                    // Uses the position captured when this row was bound.
                    NewGoodSQuery.RowsBean goodsBean = dataList.get(position);
                    // A positive count builds a fresh ShopGoods copy of the row under its goods
                    // id. This replaces any earlier entry, so the map keeps only the latest count.
                    if(number>0){
                        ShopGoods good = new ShopGoods();
                        good.setGoodName(goodsBean.getGoodsName());
                        good.setGoodsId(goodsBean.getGoodsId());
                        good.setGoodsBrand(goodsBean.getGoodsBrand());
                        good.setPicture(goodsBean.getPicture());
                        good.setUnit(goodsBean.getUnit());
                        good.setGoodNum(number);
                        good.setThumbnail(goodsBean.getThumbnail());
                        good.setPrice(dataList.get(position).getPrice());
                        checkedGoods.put(dataList.get(position).getGoodsId(),good);
                        EventBus.getDefault().post(checkedGoods);
                    } else {
                        if(checkedGoods.containsKey(dataList.get(position).getGoodsId())){
                            checkedGoods.remove(dataList.get(position).getGoodsId());
                        }
                        EventBus.getDefault().post(checkedGoods);
                    }
                }
            });

            // Restores the picker from the map on every bind, so a recycled row shows its own
            // count, or 0 if it was never picked.
            long goodsId = dataList.get(position).getGoodsId();
            if (checkedGoods.containsKey(goodsId)) {
                holder.checkNumberLinearlayout.setNum(checkedGoods.get(goodsId).getGoodNum());
            } else {
                holder.checkNumberLinearlayout.setNum(0);
            }
        } else {
            // Invisible keeps the picker's space, so row layout is the same whether editable or
            // not.
            holder.checkNumberLinearlayout.setVisibility(View.INVISIBLE);
        }

        // Glide shows the launcher icon until the thumbnail has loaded into the image view.
        GlideApp.with(context)
                .load(dataList.get(position).getThumbnail())
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.goodImage);

    }

    /**
     * Protected, so only subclasses or classes in this package can create the adapter.
     */
    protected SenderGoodListRecycleAdapter(Context context, List<NewGoodSQuery.RowsBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem only produces SenderGoodListRecycleHolder rows.
        bindGoodHolder((SenderGoodListRecycleHolder) holder,position);
    }

    class SenderGoodListRecycleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodimage)
        ImageView goodImage;
        @BindView(R.id.goodname)
        TextView goodName;
        @BindView(R.id.goodprice)
        TextView goodPrice;
        @BindView(R.id.gooddetail)
        TextView goodDetail;
        @BindView(R.id.tv_goodIntegral)
        TextView tvGoodIntegral;
        @BindView(R.id.goodbrand)
        TextView goodBrand;
        @BindView(R.id.cll_check_number)
        CheckNumberView checkNumberLinearlayout;
        @BindView(R.id.tv_goodIntegralRate)
        TextView tvGoodIntegralRate;

        /**
         * Binds the eight fields from itemView first, then passes the whole row to
         * ViewUtils.applyTypeface with the adapter's context.
         */
        public SenderGoodListRecycleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.applyTypeface(context,itemView);
        }
    }
}
