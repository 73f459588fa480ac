/*
 * Lists order line items, each with a return-goods button: every row shows a thumbnail, goods
 * name, order id and price, and reports clicks through an OnOrderActionListener. The adapter keeps
 * its own typed reference to the item list and context alongside those given to the base class.
 * BaseRecycleAdapter reaches createHolder and bindHolder through createItem and bindItem.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class SelectOfOrderFragAdapter extends BaseRecycleAdapter {

    /**
     * Same list object passed to the base constructor. It is read here by index, so it must hold
     * OrderSearchListData.ListBean items.
     */
    private List<OrderSearchListData.ListBean> orders;
    private Context context4;
    private OnOrderActionListener listener;

    public SelectOfOrderFragAdapter(Context context, List items) {
        super(context, items);
        this.orders = items;
        this.context4 = context;
    }

    protected ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context4).inflate(R.layout.item_after_sale_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    protected void bindHolder(ViewHolder holder, int position) {
        final OrderSearchListData.ListBean order = orders.get(position);
        GlideApp.with(context4).load(order.getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail).into(holder.imgGoodsPic);
        holder.tvGoodsName.setText(order.getGoodsName());
        // Concatenating "" turns the id into a String, so setText takes the CharSequence overload.
        holder.tvOrderNum.setText(order.getOrderId() + "");
        String price = "¥" + TextFormatter.formatPrice(order.getGoodsPrice());
        holder.tvPrice.setText(String.valueOf(price));
        holder.btnReturnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setListener may be called after
                // rows are bound. With no listener set, clicks do nothing.
                if (listener != null) {
                    listener.onReturnGoods(order);
                }
            }
        });
        // A tap on the row outside the button reports only the goods id, while the return button
        // passes the whole order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoodsClick(order.getGoodsId());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes both kinds of click do nothing.
     */
    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public interface OnOrderActionListener {
        void onGoodsClick(long goodsId);

        void onReturnGoods(OrderSearchListData.ListBean order);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_item_after_sale_goodsPic)
        ImageView imgGoodsPic;//商品图片
        @BindView(R.id.tv_item_after_sale_goodsName)
        TextView tvGoodsName;//商品名称
        @BindView(R.id.tv_item_after_sale_orderNum)
        TextView tvOrderNum;//订单号
        @BindView(R.id.tv_item_after_sale_price)
        TextView tvPrice;//商品单价
        @BindView(R.id.btn_item_after_sale_returnGood)
        Button btnReturnGood;//申请退货

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }
}
