/*
 * Displays the goods of an integral order, one IntegralOrder.DataBean per row, using the
 * item_mylistgood layout. createItem and bindItem from the base adapter forward to typed
 * overloads. The holder's constructor binds the views and applies a typeface once. bindItem then
 * loads the thumbnail, writes the integral spent and the quantity, and hides the total-price view.
 */
package com.raldenor.liandianyi.adapter.integral;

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
import com.raldenor.liandianyi.bean.IntegralOrder;
import com.raldenor.liandianyi.config.GlideApp;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class OrderIntelDetailAdapter extends BaseRecycleAdapter<IntegralOrder.DataBean, RecyclerView.ViewHolder> {


    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast selects the OrderIntelDetailViewHolder overload; without it, this method would
        // call itself.
        bindItem((OrderIntelDetailViewHolder) holder, position);
    }


    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    public OrderIntelDetailAdapter(Context context, List dataList) {
        super(context, dataList);
    }


    protected OrderIntelDetailViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mylistgood, parent, false);
        return new OrderIntelDetailViewHolder(view);
    }

    protected void bindItem(OrderIntelDetailViewHolder holder, final int position) {

        GlideApp.with(context)
                .load(((IntegralOrder.DataBean) dataList.get(position)).getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail).into(holder.goodImage);
        holder.name.setText(((IntegralOrder.DataBean) dataList.get(position)).getGoodsName());
        // The price view shows integral here; for example, a total integral of 200 appears as
        // 所用积分:200.
        holder.price.setText("所用积分:" + ((IntegralOrder.DataBean) dataList.get(position)).getTotalIntegral());
        // A buy number of 3 appears as 数量: 3, with a space after the colon.
        holder.num.setText("数量: " + ((IntegralOrder.DataBean) dataList.get(position)).getBuyNum());
        // INVISIBLE keeps the view's space in the layout. It is set on every bind, so a recycled
        // holder also stays hidden.
        holder.totalPrice.setVisibility(View.INVISIBLE);

    }


    class OrderIntelDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mygoodlist_name)
        TextView name;
        @BindView(R.id.item_mygoodlist_price)
        TextView price;
        @BindView(R.id.item_mygoodlist_num)
        TextView num;
        @BindView(R.id.item_mygoodlist_totalprice)
        TextView totalPrice;
        @BindView(R.id.goodimage)
        ImageView goodImage;

        public OrderIntelDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // OrderIntelDetailAdapter.this.context needs an enclosing instance, so this holder
            // must stay a non-static inner class. The typeface is applied once per holder, not on
            // each bind.
            ViewUtils.applyTypeface(OrderIntelDetailAdapter.this.context, itemView);
        }
    }


}
