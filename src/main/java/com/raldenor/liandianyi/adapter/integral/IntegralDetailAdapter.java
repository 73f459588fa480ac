/*
 * Shows a list of IntegralOrder.ListBean records as rows with an order number, order time and
 * order integral. The base adapter calls createItem and bindItem, which forward to typed
 * overloads. Those overloads inflate item_integral_detail and fill the holder's three text views
 * from dataList at the given position.
 */
package com.raldenor.liandianyi.adapter.integral;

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
import com.raldenor.liandianyi.bean.IntegralOrder;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.List;

/**
 * 更多积分订单详情
 */

public class IntegralDetailAdapter extends BaseRecycleAdapter<IntegralOrder.ListBean, RecyclerView.ViewHolder> {


    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast picks the InteGralDetailViewHolder overload; a call without the cast would
        // re-enter this method forever.
        bindItem((InteGralDetailViewHolder) holder, position);

    }


    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    /**
     * Every element of the raw dataList must be an IntegralOrder.ListBean, or the casts in
     * bindItem fail when that row is bound.
     */
    public IntegralDetailAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected InteGralDetailViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_detail, parent, false);
        return new InteGralDetailViewHolder(view);
    }

    protected void bindItem(InteGralDetailViewHolder holder, final int position) {

        holder.orderNum.setText("定单编号：" + ((IntegralOrder.ListBean) dataList.get(position)).getOrderId());
        // The create date goes through DateUtils.formatBoxedDateTime before the 下单时间： label is put
        // in front of it.
        holder.orderTime.setText("下单时间：" + DateUtils.formatBoxedDateTime(((IntegralOrder.ListBean) dataList.get(position)).getCreateDate()));
        // An order integral of 50 appears as 订单积分：50.
        holder.tvIntegral.setText("订单积分：" + ((IntegralOrder.ListBean) dataList.get(position)).getOrderIntegral());
    }


    class InteGralDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_integralOrder)
        TextView orderNum;
        @BindView(R.id.tv_orderTime)
        TextView orderTime;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;


        public InteGralDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
