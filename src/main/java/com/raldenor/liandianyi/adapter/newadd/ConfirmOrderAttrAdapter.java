/*
 * Lists the child orders of a cart entry, one row each showing quantity, joined SKU values and
 * unit price. It keeps its own copies of the context and list, typed for these beans, and
 * createHolder and bindHolder read those copies rather than the inherited fields. The base hooks
 * bindItem and createItem only forward to them.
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
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.utils.CommaJoiner;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class ConfirmOrderAttrAdapter extends BaseRecycleAdapter {

    private Context context3;
    /**
     * Same list that is passed to super, held with its element type so bindHolder needs no
     * explicit cast. Because the constructor accepts a raw List, a wrong element type fails only
     * when that row is bound.
     */
    private List<YwyCartListData.ListBean.ChildOrdersBean> items;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ConfirmOrderAttrAdapter(Context context3, List items) {
        super(context3, items);
        this.context3 = context3;
        this.items = items;
    }

    protected ViewHolder createHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context3).inflate(R.layout.item_ywy_confirm_order_attr, parent, false);
        return new ViewHolder(view);
    }

    protected void bindHolder(ViewHolder holder, int position) {
        YwyCartListData.ListBean.ChildOrdersBean t = items.get(position);
        // The quantity gets an X prefix, for example X3 for three.
        holder.tvGoodNum.setText("X" + t.getGoodsNum());
        StringBuilder attr = CommaJoiner.joinNonEmpty(t.getGoodsSku1Value(), t.getGoodsSku2Value(), t.getGoodsSku3Value());
        // Only a non-null empty result hides the attribute line. Every other result takes the else
        // branch, so a recycled row's visibility is always reset.
        if (attr != null && attr.length() == 0) {
            holder.tvGoodsAttr.setVisibility(View.GONE);
        } else {
            holder.tvGoodsAttr.setVisibility(View.VISIBLE);
            holder.tvGoodsAttr.setText(attr);
        }
        // '¥' is a char, but adding the formatted String makes the whole expression a String that
        // starts with ¥.
        holder.tvPrice.setText('¥' + TextFormatter.formatPrice(t.getGoodsPrice()));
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
