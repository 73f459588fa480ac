/*
 * Shows recharge records, one row each with a formatted creation date and an amount prefixed with
 * a currency sign. The base adapter calls createItem and bindItem, which forward to createHolder
 * and bindViewHolder. Each holder gets its two text views from ButterKnife when it is built.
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
import com.raldenor.liandianyi.bean.MyRechargeData;
import com.raldenor.liandianyi.utils.DateUtils;
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

public class MyRechargeAdapter extends BaseRecycleAdapter<MyRechargeData.ListBean, RecyclerView.ViewHolder> {
    @Override
    protected void bindItem(RecyclerView.ViewHolder bindHolder, int position) {
        // The cast is valid because createHolder is the only factory and returns
        // MyRechargeViewHolder.
        bindViewHolder((MyRechargeViewHolder) bindHolder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The untyped list goes to the base class unchecked. Elements are read as
     * MyRechargeData.ListBean only when bound.
     */
    public MyRechargeAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected MyRechargeViewHolder createHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only provides layout parameters and RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_my_recharge, parent, false);
        return new MyRechargeViewHolder(v);
    }

    protected void bindViewHolder(MyRechargeViewHolder holder, int position) {
        // createDate passes through Long.valueOf to produce the Long that formatBoxedDateTime
        // takes.
        holder.tvDate.setText(DateUtils.formatBoxedDateTime(Long.valueOf(dataList.get(position).getCreateDate())));
        // TextFormatter.formatPrice formats the amount, and the currency sign is added in front
        // without a space.
        holder.tvMoney.setText("￥" + TextFormatter.formatPrice(dataList.get(position).getRechargeMoney()));
    }

    class MyRechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemRecharge_date)
        TextView tvDate;
        @BindView(R.id.tv_itemRecharge_money)
        TextView tvMoney;

        public MyRechargeViewHolder(View v) {
            super(v);
            // Assigns tvDate and tvMoney once per holder. Later binds only change their text.
            ButterKnife.bind(this, v);
        }
    }
}
