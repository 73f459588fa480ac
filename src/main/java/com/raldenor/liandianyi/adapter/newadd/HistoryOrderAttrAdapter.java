/*
 * Renders each child item of a past order inside the nested list of a HistoryOrderAdapter card:
 * thumbnail, name, unit price, quantity, joined SKU values and an activity badge background.
 * BaseRecycleAdapter drives it through createItem and bindItem, which forward to createHolder and
 * bindHolder. The data list must contain HistoryOrderData.ListBean.ChildOrdersBean items.
 */
package com.raldenor.liandianyi.adapter.newadd;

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
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.HistoryOrderData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

/**
 * 历史订单列表商品参数适配器
 */

public class HistoryOrderAttrAdapter extends BaseRecycleAdapter {

    public HistoryOrderAttrAdapter(Context context, List items) {
        super(context, items);
    }

    protected ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_order_attribute, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    protected void bindHolder(ViewHolder holder, int position) {
        HistoryOrderData.ListBean.ChildOrdersBean attr = (HistoryOrderData.ListBean.ChildOrdersBean) dataList.get(position);
        // Glide shows the placeholder thumbnail until the image loads. Loading into the same
        // ImageView replaces any earlier request made for a recycled holder.
        GlideApp.with(context).load(attr.getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail).into(holder.imgGoodsPic);
        holder.tvPrice.setText("¥" + TextFormatter.formatPrice(attr.getGoodsPrice()));
        StringBuilder builder = buildAttrText(attr.getGoodsSku1Value(),
                attr.getGoodsSku2Value(), attr.getGoodsSku3Value());
        // An empty attribute string hides the view with GONE so the row takes no space. The
        // VISIBLE branch restores it for a recycled holder that was hidden before.
        if ("".equals(builder.toString())) {
            holder.tvAttr.setVisibility(View.GONE);
        } else {
            holder.tvAttr.setVisibility(View.VISIBLE);
            holder.tvAttr.setText(builder);
        }
        holder.tvNum.setText("x" + attr.getGoodsNum());
        holder.tvGoodsTitle.setText(attr.getGoodsName());
        // Only activityFlag 1 picks pic_act; any other value, 0 included, picks pic_no_act. Both
        // branches set the background, so a recycled holder never keeps the old badge.
        if (attr.getActivityFlag() == 1) {
            holder.tvAttrTag.setBackgroundResource(R.mipmap.pic_act);
        } else {
            holder.tvAttrTag.setBackgroundResource(R.mipmap.pic_no_act);
        }
    }

    /**
     * 创建一个商品参数
     */
    private StringBuilder buildAttrText(String one, String two, String three) {
        // Joins the non-empty values among the three SKU values with commas, in their original
        // order. There is one if-branch per pattern of empty and non-empty values, and at most one
        // branch matches. For example, ("红", "", "XL") gives "红,XL", and three empty values give
        // an empty builder. A null value is not equal to "", so it counts as non-empty.
        StringBuilder builder = new StringBuilder();
        if (!"".equals(one) && !"".equals(two) && !"".equals(three)) {
            builder.append(one);
            builder.append(",");
            builder.append(two);
            builder.append(",");
            builder.append(three);
        }
        if ("".equals(one) && !"".equals(two) && !"".equals(three)) {
            builder.append(two);
            builder.append(",");
            builder.append(three);
        }
        if (!"".equals(one) && "".equals(two) && !"".equals(three)) {
            builder.append(one);
            builder.append(",");
            builder.append(three);
        }
        if (!"".equals(one) && !"".equals(two) && "".equals(three)) {
            builder.append(one);
            builder.append(",");
            builder.append(two);
        }
        if (!"".equals(one) && "".equals(two) && "".equals(three)) {
            builder.append(one);
        }
        if ("".equals(one) && !"".equals(two) && "".equals(three)) {
            builder.append(two);
        }
        if ("".equals(one) && "".equals(two) && !"".equals(three)) {
            builder.append(three);
        }
        if ("".equals(one) && "".equals(two) && "".equals(three)) {
            return builder;
        }
        return builder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_history_order_pic)
        ImageView imgGoodsPic;//商品图片
        @BindView(R.id.tv_history_order_goodsTitle)
        TextView tvGoodsTitle;//商品名称
        @BindView(R.id.tv_history_order_activityTag)
        TextView tvActivityTag;//活动标识
        @BindView(R.id.tv_history_order_activityDesc)
        TextView tvActivityDesc;//活动描述
        @BindView(R.id.tv_item_historyOrderAttr_attr)
        TextView tvAttr;//商品属性
        @BindView(R.id.tv_item_historyOrderAttr_price)
        TextView tvPrice;//商品单价
        @BindView(R.id.tv_item_historyOrderAttr_tag)
        TextView tvAttrTag;//商品参数标签
        @BindView(R.id.tv_num)
        TextView tvNum;//商品数量

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }
}
