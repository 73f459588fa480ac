/*
 * Shows one card per past order in a RecyclerView. Each card lists its child items through a
 * nested HistoryOrderAttrAdapter, sums quantity and price into a total line, and offers a button
 * that opens AgainOrderActivity for that order. BaseRecycleAdapter calls createItem and bindItem,
 * which forward to createHolder and bindHolder. The inherited dataList must hold
 * HistoryOrderData.ListBean items.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.newadd.AgainOrderActivity;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.HistoryOrderData;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

/**
 * 历史订单列表适配器
 */

public class HistoryOrderAdapter extends BaseRecycleAdapter {

    public HistoryOrderAdapter(Context context, List items) {
        super(context, items);
    }

    protected ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_order, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    protected void bindHolder(ViewHolder holder, int position) {
        // The cast throws ClassCastException if the list given to the constructor holds any other
        // type.
        final HistoryOrderData.ListBean order = (HistoryOrderData.ListBean) dataList.get(position);
        holder.tvOrderNum.setText("订单：" + order.getOrderId());
        holder.tvCreateTime.setText("");
        //绑定商品参数列表
        HistoryOrderAttrAdapter attrAdapter = new HistoryOrderAttrAdapter(context, order.getChildOrders());
        holder.rvAttrList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvAttrList.setAdapter(attrAdapter);
        holder.againOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's order, so the extras carry the id and shop
                // of the order shown on the clicked card.
                Intent intent = new Intent(context, AgainOrderActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                intent.putExtra("shopId", order.getShopId());
                context.startActivity(intent);
            }
        });

        updateTotal(order, holder);

    }

    /**
     * 统计金额和订单数据
     */
    private void updateTotal(HistoryOrderData.ListBean order, ViewHolder holder) {
        // Both totals are long, and each child adds goodsPrice times goodsNum. For children priced
        // 500 with quantity 2 and 300 with quantity 1, totalPrice is 1300 and totalNum is 3. The
        // text then reads 共计2种3件商品，合计：¥ followed by formatPrice(1300). An empty child list gives 0
        // and 0.
        long totalNum = 0;
        long totalPrice = 0;
        for (int i = 0; i < order.getChildOrders().size(); i++) {
            long thisNum = order.getChildOrders().get(i).getGoodsNum();
            totalPrice += order.getChildOrders().get(i).getGoodsPrice() * thisNum;
            totalNum += thisNum;
        }
        String total = "共计" + order.getChildOrders().size()
                + "种" + totalNum + "件商品，合计：¥" + TextFormatter.formatPrice(totalPrice);
        holder.tvTotalPrice.setText(total);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;//订单编号
        @BindView(R.id.tv_order_create_time)
        TextView tvCreateTime;//订单创建时间
        @BindView(R.id.tv_history_order_attrList)
        RecyclerView rvAttrList;//商品参数列表
        @BindView(R.id.tv_history_order_totalPrice)
        TextView tvTotalPrice;//订单总金额
        @BindView(R.id.btn_again_order)
        Button againOrder;//再来一单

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
        // The cast holds because createItem always builds this adapter's ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }
}
