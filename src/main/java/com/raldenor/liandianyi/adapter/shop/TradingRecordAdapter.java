/*
 * Lists trading-record messages. Each row shows the message title as the order type, the order id,
 * the formatted creation time and the supplier name. It reads the same MsgListData.ListBean items
 * as the system message list. Like that list, it reports to the PositionListener given at
 * construction the position of each bound row whose use status is 1. A row can be bound more than
 * once, so the listener may see a position repeatedly.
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
import com.raldenor.liandianyi.adapter.listener.PositionListener;
import com.raldenor.liandianyi.bean.MsgListData;
import com.raldenor.liandianyi.utils.DateUtils;

import java.util.List;

public class TradingRecordAdapter extends BaseRecycleAdapter<MsgListData.ListBean, RecyclerView.ViewHolder> {
    private PositionListener readListener;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TradingRecordViewHolder) holder, position);

    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * The listener is kept as given and is called only while a row is being bound.
     */
    public TradingRecordAdapter(Context context, List<MsgListData.ListBean> mData, PositionListener readListener) {
        super(context, mData);
        this.readListener = readListener;
    }

    protected TradingRecordViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trading_record, parent, false);
        return new TradingRecordViewHolder(view);
    }

    protected void bindViewHolder(TradingRecordViewHolder holder, int position) {

        holder.tvOrderType.setText(dataList.get(position).getMessageTitle());
        // The order number and supplier name each get a fixed label in front. The order type view
        // shows the message title field.
        holder.tvOrderNum.setText("订单编号：" + dataList.get(position).getOrderId());
        holder.tvTime.setText(DateUtils.formatDateTime(dataList.get(position).getCreateTime()));
        holder.tvOrderSupp.setText("供应商：" + dataList.get(position).getSupplierName());
        // Reported during binding, so rows never bound are never passed on, and a rebound row is
        // passed again.
        if (dataList.get(position).getUseStatus() == 1) {
            readListener.onItemSelected(position);
        }
    }


    class TradingRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_trading_record_orderType)
        TextView tvOrderType;
        @BindView(R.id.tv_item_trading_record_time)
        TextView tvTime;
        @BindView(R.id.tv_item_trading_record_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_item_trading_record_orderSupp)
        TextView tvOrderSupp;

        public TradingRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
