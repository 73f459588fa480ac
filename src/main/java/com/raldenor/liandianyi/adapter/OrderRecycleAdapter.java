/*
 * Binds the shop's orders to item_order rows through BaseRecycleAdapter's createItem and bindItem
 * hooks. The caller may set a ClickListener for pay buttons and an OnItemLongClickListener for
 * rows, and either may be left null. A pay click hands the button view to the listener, with the
 * row position as the button's tag. A long press passes the row position directly.
 */
package com.raldenor.liandianyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.listener.ClickListener;
import com.raldenor.liandianyi.bean.MyOderData;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

/**
 * The shop's own orders: number, status and amount. Orders not yet paid (status below 3) show a
 * pay button whose tag is the row's position; a long press on a row reports its position.
 */
public class OrderRecycleAdapter extends BaseRecycleAdapter<MyOderData.ListBean, OrderRecycleAdapter.OrderViewHolder> {

    /**
     * Receives the pay button views. It is checked at click time, so a listener set after binding
     * still gets clicks.
     */
    private ClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public OrderRecycleAdapter(Context context, List<MyOderData.ListBean> dataList) {
        super(context, dataList);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    protected OrderViewHolder createItem(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(OrderViewHolder holder, final int position) {
        MyOderData.ListBean order = dataList.get(position);
        holder.orderId.setText(String.valueOf(order.getOrderId()));
        holder.orderState.setText(TextFormatter.orderStatusText(order.getOrderStatus()));
        holder.orderAmount.setText("¥" + TextFormatter.formatPrice(order.getRealAmount()));
        // Statuses 0, 1 and 2 show the button, and 3 and above hide it. Both cases are set on
        // every bind because holders are recycled.
        holder.pay.setVisibility(order.getOrderStatus() < 3 ? View.VISIBLE : View.GONE);
        // The tag is reset on each bind, so a recycled button reports the row it shows now rather
        // than an earlier one.
        holder.pay.setTag(position);
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.click(v);
                }
            }
        });
        // With no long-click listener the row's handler is cleared, which also keeps a recycled
        // row from calling an old one. Returning true consumes the press, so no ordinary click
        // follows it.
        holder.itemView.setOnLongClickListener(longClickListener == null ? null : new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onItemLongClick(v, position);
                return true;
            }
        });
    }

    /**
     * Looks up the four views once for each inflated row, so bindItem only sets their values.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView orderId;
        TextView orderState;
        TextView orderAmount;
        Button pay;

        OrderViewHolder(View itemView) {
            super(itemView);
            orderId = (TextView) itemView.findViewById(R.id.tv_order_id);
            orderState = (TextView) itemView.findViewById(R.id.tv_order_state);
            orderAmount = (TextView) itemView.findViewById(R.id.tv_order_amount);
            pay = (Button) itemView.findViewById(R.id.btn_order_pay);
        }
    }
}
