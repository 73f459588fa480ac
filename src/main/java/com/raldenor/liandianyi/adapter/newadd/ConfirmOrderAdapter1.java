/*
 * Shows one card per order line of an AgainOrderListData list, with brand, thumbnail, name, an
 * optional activity text, an optional royalty text, a nested list of the line's child orders and a
 * quantity and price summary. The base class's bindItem and createItem hooks forward to bindHolder
 * and createHolder, which use the inherited context and dataList. bindHolder fills the fixed
 * fields and passes the child orders to a new ConfirmOrderAttrAdapter1. It then calls bindSummary,
 * which derives the totals from that same child list.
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
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class ConfirmOrderAdapter1 extends BaseRecycleAdapter {

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItem only ever returns this class's ViewHolder through
        // createHolder.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public ConfirmOrderAdapter1(Context context, List dataList) {
        super(context, dataList);
    }

    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ywy_confirm_order, parent, false);
        return new ViewHolder(view);
    }

    protected void bindHolder(ViewHolder holder, int position) {
        // dataList is a raw List, so each element is cast here; any element that is not a ListBean
        // throws ClassCastException at bind time.
        AgainOrderListData.ListBean bean = (AgainOrderListData.ListBean) dataList.get(position);
        // A new inner adapter and layout manager are set on every bind, so a recycled holder shows
        // only the current line's child orders.
        ConfirmOrderAttrAdapter1 adapter = new ConfirmOrderAttrAdapter1(context, bean.getChildOrders());
        holder.rvAttrItem.setLayoutManager(new LinearLayoutManager(context));
        holder.rvAttrItem.setAdapter(adapter);
        holder.tvGoodsBrand.setText("品牌："+bean.getGoodsBrand());
        String url = bean.getThumbnail();
        GlideApp.with(context).load(url).placeholder(R.mipmap.pic_place_holder_thumbnail)
                .into(holder.imGoodsImage);
        holder.tvGoodName.setText(bean.getGoodsName());
        // Only a flag of exactly 1 shows the activity text; any other value hides it, which also
        // resets visibility left over from a recycled row.
        if (bean.getActivityFlag() == 1) {
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(bean.getActivityContent());
        } else {
            holder.tvActivity.setVisibility(View.GONE);
        }
        // A royalty of 0 hides the line; any other value, including a negative one, is formatted
        // and shown.
        if (bean.getGoodsRoyalty() == 0) {
            holder.tvIntegral.setVisibility(View.GONE);
        } else {
            holder.tvIntegral.setVisibility(View.VISIBLE);
            long price = bean.getGoodsRoyalty();
            String priceText = TextFormatter.formatPrice(price);
            holder.tvIntegral.setText("购买得¥" + priceText + "提成");
        }
        bindSummary(bean, holder);
    }

    private void bindSummary(AgainOrderListData.ListBean bean, ViewHolder holder) {
        // Example: children (num 2, price 150) and (num 1, price 300) give goodNum 3 and
        // totalPrice 2*150 + 1*300 = 600, so the text reads 共计2种3件商品， and the total is formatted
        // from 600. An empty child list leaves both values at 0.
        long goodNum = 0, totalPrice = 0;
        //商品数量合计
        for (int i = 0; i < bean.getChildOrders().size(); i++) {
            long singleNum= bean.getChildOrders().get(i).getGoodsNum();
            long singlePrice= bean.getChildOrders().get(i).getGoodsPrice()*singleNum;
            totalPrice+=singlePrice;
            goodNum += singleNum;
        }
        // 商品小计
        String desc = "共计" + bean.getChildOrders().size() + "种" + goodNum + "件商品，";
        holder.tvDesc.setText(desc);
        //合计
        String priceText = TextFormatter.formatPrice(totalPrice);
        holder.tvTotalPrice.setText("合计：¥" + priceText);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemPay_activity)
        TextView tvActivity;
        @BindView(R.id.tv_confirmOrder_goodName)
        TextView tvGoodName;
        @BindView(R.id.tv_confirmOrder_goodBrand)
        TextView tvGoodsBrand;
        @BindView(R.id.im_confirmOrder_goodImage)
        ImageView imGoodsImage;
        @BindView(R.id.tv_itemPay_integral)
        TextView tvIntegral;
        @BindView(R.id.rv_confirmOrder_attr_item)
        RecyclerView rvAttrItem;
        @BindView(R.id.tv_confirmOrder_goodTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.tv_confirmOrder_goodsTotalDesc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
