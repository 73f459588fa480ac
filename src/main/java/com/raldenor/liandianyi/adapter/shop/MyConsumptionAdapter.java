/*
 * Shows consumption records, one row each with a payment-type text, a formatted amount, an order
 * id with a fixed label, and a creation date. The base adapter's createItem and bindItem forward
 * to createHolder and bindViewHolder. Holders take their four text views from ButterKnife when
 * they are created.
 */
package com.raldenor.liandianyi.adapter.shop;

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
import com.raldenor.liandianyi.bean.MyConsumptionData;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class MyConsumptionAdapter extends BaseRecycleAdapter<MyConsumptionData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder bindHolder, int position) {
        // The cast holds because createHolder is the only factory and returns
        // MyResumptionViewHolder.
        bindViewHolder((MyResumptionViewHolder) bindHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The raw List reaches the base class unchecked. Each element is used as
     * MyConsumptionData.ListBean only at bind time.
     */
    public MyConsumptionAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected MyResumptionViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_resumption, parent, false);
        return new MyResumptionViewHolder(v);
    }

    protected void bindViewHolder(MyResumptionViewHolder holder, int position) {
        // Concatenating with "" turns the result into a String. setText then always receives text,
        // never an int that could be read as a resource id.
        holder.tvPayType.setText("" + TextFormatter.payTypeText(dataList.get(position).getPayType()));
        holder.tvMoney.setText("" + TextFormatter.formatPrice(dataList.get(position).getMoney()));
        // The order id follows a fixed label with no separator.
        holder.orderNum.setText("订单号" + dataList.get(position).getOrderId());
        // createDate goes through Long.valueOf to get the Long that formatBoxedDateTime takes.
        holder.tvDate.setText(DateUtils.formatBoxedDateTime(Long.valueOf(dataList.get(position).getCreateDate())));

    }

    class MyResumptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemResumption_payType)
        TextView tvPayType;
        @BindView(R.id.tv_itemResumption_money)
        TextView tvMoney;
        @BindView(R.id.tv_itemResumption_date)
        TextView tvDate;
        @BindView(R.id.tv_itemResumption_orderNum)
        TextView orderNum;

        public MyResumptionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
