/*
 * Lists the child orders of one AgainOrderListData line; ConfirmOrderAdapter1 creates it for its
 * nested list. Each row shows the quantity, the SKU values joined by buildAttrText and the unit
 * price. The base class's bindItem and createItem hooks forward to bindHolder and createHolder,
 * which use the inherited context and dataList.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class ConfirmOrderAttrAdapter1 extends BaseRecycleAdapter {

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ConfirmOrderAttrAdapter1(Context context, List dataList) {
        super(context, dataList);
    }

    protected ViewHolder createHolder(ViewGroup parent, int position) {
        // Inflates the same row layout as ConfirmOrderAttrAdapter, so both holders bind the same
        // four ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ywy_confirm_order_attr, parent, false);
        return new ViewHolder(view);
    }

    protected void bindHolder(ViewHolder holder, int position) {
        // dataList is raw, so the element is cast here; anything other than a ChildOrdersBean
        // throws ClassCastException.
        AgainOrderListData.ListBean.ChildOrdersBean t = (AgainOrderListData.ListBean.ChildOrdersBean) dataList.get(position);
        holder.tvGoodNum.setText("X" + t.getGoodsNum());
        StringBuilder attr = buildAttrText(t.getGoodsSku1Value(), t.getGoodsSku2Value(), t.getGoodsSku3Value());
        // buildAttrText always returns a builder, never null, so only its length decides; empty
        // hides the attribute line and anything else shows it.
        if (attr.length() == 0) {
            holder.tvGoodsAttr.setVisibility(View.GONE);
        } else {
            holder.tvGoodsAttr.setVisibility(View.VISIBLE);
            holder.tvGoodsAttr.setText(attr);
        }
        // The char '¥' joined with the formatted String yields a String starting with ¥.
        holder.tvPrice.setText('¥' + TextFormatter.formatPrice(t.getGoodsPrice()));
    }

    /**
     * Joins the three SKU values with commas, leaving out any value that equals the empty string.
     * The seven branches cover every mix of present and empty values, and at most one of them
     * matches for any input. Example: ("Red", "", "XL") matches only the first-and-third branch
     * and yields Red,XL. All three empty appends nothing. A null value does not equal "", so it
     * counts as present.
     */
    private StringBuilder buildAttrText(String sku1Value, String sku2Value, String sku3Value) {
        StringBuilder builder = new StringBuilder();
        // All three present: value1,value2,value3 with two commas.
        if (!"".equals(sku1Value) && !"".equals(sku2Value) && !"".equals(sku3Value)) {
            builder.append(sku1Value);
            builder.append(",");
            builder.append(sku2Value);
            builder.append(",");
            builder.append(sku3Value);
        }

        if ("".equals(sku1Value) && !"".equals(sku2Value) && !"".equals(sku3Value)) {
            builder.append(sku2Value);
            builder.append(",");
            builder.append(sku3Value);
        }
        if (!"".equals(sku1Value) && "".equals(sku2Value) && !"".equals(sku3Value)) {
            builder.append(sku1Value);
            builder.append(",");
            builder.append(sku3Value);
        }
        if (!"".equals(sku1Value) && !"".equals(sku2Value) && "".equals(sku3Value)) {
            builder.append(sku1Value);
            builder.append(",");
            builder.append(sku2Value);
        }
        // From here on, exactly one value is present, so it is appended alone without a comma.
        if (!"".equals(sku1Value) && "".equals(sku2Value) && "".equals(sku3Value)) {
            builder.append(sku1Value);
        }
        if ("".equals(sku1Value) && !"".equals(sku2Value) && "".equals(sku3Value)) {
            builder.append(sku2Value);
        }
        if ("".equals(sku1Value) && "".equals(sku2Value) && !"".equals(sku3Value)) {
            builder.append(sku3Value);
        }
        if ("".equals(sku1Value) && "".equals(sku2Value) && "".equals(sku3Value)) {
            return builder;
        }
        return builder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_confirmOrder_goodsArr)
        TextView tvGoodsAttr;
        @BindView(R.id.tv_item_confirmOrder_price)
        TextView tvPrice;
        @BindView(R.id.tv_item_cart_activityTag)
        TextView tvActivityTag;
        @BindView(R.id.tv_item_confirmOrder_goodNum)
        TextView tvGoodNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
