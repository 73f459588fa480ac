/*
 * Lists goods search results and lets a user add a good or open its details. Each row shows price,
 * stock and an activity badge according to the user type stored under "userType". createItem
 * inflates item_list_goods into a GoodListViewHolder. bindGoodItem reads that user type on every
 * bind and decides which views show and whether the add button and the row get click handlers. The
 * add button copies the row bean into a GoodDetailData and opens one of two bottom dialogs, while
 * a row tap starts GoodDetailActivity with the goods id.
 */
package com.raldenor.liandianyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.TextFormatter;
import com.raldenor.liandianyi.utils.ViewUtils;
import com.raldenor.liandianyi.weight.dialog.SendGoodsAddDialog;
import com.raldenor.liandianyi.weight.dialog.ShopGoodsAddDialog;

import java.util.List;

public class SearchResultAdapter extends BaseRecycleAdapter<AllAfterSaleData.ListBean, RecyclerView.ViewHolder> {


    /**
     * Set at construction and passed unchanged to SendGoodsAddDialog; nothing else here reads it.
     */
    private long selectedId;

    public SearchResultAdapter(Context context, List<AllAfterSaleData.ListBean> dataList,long id) {
        super(context, dataList);
        this.selectedId=id;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_goods, parent, false);
        return new GoodListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindGoodItem(GoodListViewHolder holder, final int position) {
        holder.goodName.setText(dataList.get(position).getGoodsName());
        // Read from SpUtils on each bind with default 0. An unset user type therefore hides the
        // badge, price and stock, yet still gets click handlers, because 0 is not 11.
        int identity = (int) SpUtils.get("userType", 0);

        // 是否参加活动 1:参加
        if (21 == identity && 1 == dataList.get(position).getActivityFlag()) {
            holder.imActivity.setVisibility(View.VISIBLE);
        } else {
            holder.imActivity.setVisibility(View.GONE);
        }
        //商品价格
        if (21 == identity || 12 == identity) {
            holder.goodPrice.setText("¥" + TextFormatter.formatPrice(dataList.get(position).getGoodsPrice()));
        } else {
            holder.goodPrice.setVisibility(View.GONE);
        }
        // Only type 12 sees the stock label followed by getStockNum.
        if (identity == 12) {
            holder.tvStock.setText("库存：" + dataList.get(position).getStockNum());
            holder.tvStock.setVisibility(View.VISIBLE);
        } else {
            holder.tvStock.setVisibility(View.GONE);
        }
        // 用户类型为11时不设置点击事件
        if(11 != identity){

            // 点击按钮
            holder.tvAddGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is fetched on tap, using the position captured at bind time. Its
                    // fields are then copied one by one into a fresh GoodDetailData for the
                    // dialog.
                    AllAfterSaleData.ListBean bean = dataList.get(position);
                    GoodDetailData dto = new GoodDetailData();
                    dto.setActivityContent(bean.getActivityContent());
                    dto.setActivityFlag(bean.getActivityFlag());
                    dto.setThumbnail(bean.getThumbnail());
                    dto.setGoodsName(bean.getGoodsName());
                    dto.setGoodsBrand(bean.getGoodsBrand());
                    dto.setGoodsId(bean.getGoodsId());
                    dto.setGoodsBrandId(bean.getGoodsBrandId());
                    dto.setStockNum(bean.getStockNum());
                    dto.setSku1Name(bean.getSku1Name());
                    dto.setSku2Name(bean.getSku2Name());
                    dto.setSku3Name(bean.getSku3Name());
                    dto.setGoodsSku1Value(bean.getGoodsSku1Value());
                    dto.setGoodsSku2Value(bean.getGoodsSku2Value());
                    dto.setGoodsSku3Value(bean.getGoodsSku3Value());
                    dto.setIntegralRange(bean.getIntegralRange());
                    // The price range is filled with the single formatted goods price.
                    dto.setPriceRange(TextFormatter.formatPrice(bean.getGoodsPrice()));
                    dto.setMsrPrice(bean.getMsrPrice());
                    dto.setMsrPriceRange(bean.getMsrPriceRange());
                    dto.setIntegralRange(bean.getIntegralRange());

                    // Type 21 gets ShopGoodsAddDialog with argument 3. Every other type reaching
                    // here, such as 12 or 0, gets SendGoodsAddDialog with argument 4 and
                    // selectedId.
                    if (21 == identity) {
                        ShopGoodsAddDialog shopGoodsAddDialog = new ShopGoodsAddDialog(context, R.style.MyFullDialog, dto, 3);
                        // Both dialogs use the MyFullDialog style and are anchored to the bottom
                        // of their window before being shown.
                        shopGoodsAddDialog.getWindow().setGravity(Gravity.BOTTOM);
                        shopGoodsAddDialog.show();
                    } else {
                        SendGoodsAddDialog sendGoodsAddDialog = new SendGoodsAddDialog(context, R.style.MyFullDialog, dto, 4,selectedId);
                        sendGoodsAddDialog.getWindow().setGravity(Gravity.BOTTOM);
                        sendGoodsAddDialog.show();
                    }
                }
            });

            // 点击页面跳转详情页
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the goods id, under key "goodId".
                    bundle.putLong("goodId", dataList.get(position).getGoodsId());
                    intent.putExtras(bundle);
                    intent.setClass(context, GoodDetailActivity.class);
                    context.startActivity(intent);
                }
            });
        }

        // The image loads for every user type, with pic_place_holder_thumbnail shown until it
        // arrives.
        GlideApp.with(context).load(dataList.get(position).getThumbnail()).placeholder(R.mipmap.pic_place_holder_thumbnail).centerCrop().into(holder.goodImage);
    }


    class GoodListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_goodList)
        ImageView goodImage;
        @BindView(R.id.im_isActivity)
        ImageView imActivity;
        @BindView(R.id.tv_goodName)
        TextView goodName;
        @BindView(R.id.tv_goodPrice)
        TextView goodPrice;
        @BindView(R.id.tv_addGoods)
        TextView tvAddGoods;
        @BindView(R.id.tv_stock)
        TextView tvStock;

        GoodListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Being an inner class lets the constructor use the adapter's context for the
            // typeface.
            ViewUtils.applyTypeface(context, itemView);
        }
    }
}
