/*
 * Builds the confirm-order list, one row per goods entry. Each row shows the brand, thumbnail and
 * name, optional activity and commission lines, and a nested list of the entry's child orders.
 * Binding reads a ListBean from the base adapter's list and gives the nested RecyclerView a new
 * attribute adapter over that entry's child orders. bindTotals then sums the quantities, and
 * quantity times price, across those child orders for the summary line.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class ConfirmOrderAdapter extends BaseRecycleAdapter {

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int itemType) {
        return inflateViewHolder(parent, itemType);
    }

    public ConfirmOrderAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected ViewHolder inflateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_ywy_confirm_order, parent, false);
        return new ViewHolder(v);
    }

    protected void bindItemView(ViewHolder holder, int position) {
        // Elements of the list passed to the constructor must be ListBean, or this cast fails.
        YwyCartListData.ListBean bean = (YwyCartListData.ListBean) dataList.get(position);
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps another entry's child orders.
        ConfirmOrderAttrAdapter payAdapter = new ConfirmOrderAttrAdapter(context, bean.getChildOrders());
        holder.rvAttrItem.setLayoutManager(new LinearLayoutManager(context));
        holder.rvAttrItem.setAdapter(payAdapter);
        holder.tvGoodsBrand.setText("品牌：" + bean.getGoodsBrand());
        GlideApp.with(context)
                .load(bean.getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .into(holder.imGoodsImage);
        holder.tvGoodName.setText(bean.getGoodsName());
        // Only an activityFlag of exactly 1 shows the activity text.
        if (bean.getActivityFlag() == 1) {
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(bean.getActivityContent());
        } else {
            holder.tvActivity.setVisibility(View.GONE);
        }
        // A royalty of 0 hides the commission line; any other value is formatted the same way as
        // the prices.
        if (bean.getGoodsRoyalty() == 0) {
            holder.tvIntegral.setVisibility(View.GONE);
        } else {
            holder.tvIntegral.setVisibility(View.VISIBLE);
            holder.tvIntegral.setText("购买得" + '\u00A5' + TextFormatter.formatPrice(bean.getGoodsRoyalty()) + "提成");
        }
        bindTotals(bean, holder);
    }

    /**
     * Totals are kept as long. With child orders of price 1250 times 2 and price 300 times 1,
     * totalNum is 3 and totalPrice is 2800, and the summary reads 共计2种3件商品，. An empty child list
     * gives 0 kinds, 0 items and a zero total.
     */
    private void bindTotals(YwyCartListData.ListBean bean, ViewHolder holder) {
        long totalNum = 0;
        long totalPrice = 0;
        for (int i = 0; i < bean.getChildOrders().size(); i++) {
            totalNum += bean.getChildOrders().get(i).getGoodsNum();
            totalPrice += bean.getChildOrders().get(i).getGoodsPrice() * bean.getChildOrders().get(i).getGoodsNum();
        }
        // The kind count is the number of child orders, not the number of distinct goods.
        String desc = "共计" + bean.getChildOrders().size() + "种" + totalNum + "件商品，";
        holder.tvDesc.setText(desc);
        holder.tvTotalPrice.setText("合计：" + '\u00A5' + TextFormatter.formatPrice(totalPrice));
    }

    /**
     * The fields are package-private so the binder class can set them; the constructor binds them
     * from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_confirmOrder_goodBrand)
        TextView tvGoodsBrand;
        @BindView(R.id.im_confirmOrder_goodImage)
        ImageView imGoodsImage;
        @BindView(R.id.tv_confirmOrder_goodName)
        TextView tvGoodName;
        @BindView(R.id.tv_itemPay_activity)
        TextView tvActivity;
        @BindView(R.id.tv_itemPay_integral)
        TextView tvIntegral;
        @BindView(R.id.rv_confirmOrder_attr_item)
        RecyclerView rvAttrItem;
        @BindView(R.id.tv_confirmOrder_goodsTotalDesc)
        TextView tvDesc;
        @BindView(R.id.tv_confirmOrder_goodTotalPrice)
        TextView tvTotalPrice;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
