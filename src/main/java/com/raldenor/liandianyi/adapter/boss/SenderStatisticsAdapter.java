/*
 * Fills a RecyclerView with one row per courier, read from SenderStatisticsData.ListBean entries.
 * createItem inflates item_senderstatistics into a holder whose constructor binds three text
 * views. bindItem casts the holder to that type and passes it to a typed overload. That overload
 * writes the courier name and two amounts from the entry at that position.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.boss.SenderStatisticsData;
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
import com.raldenor.liandianyi.utils.TextFormatter;

import java.util.List;

/**
 * Each row shows one courier's name, receivables and up money.
 */
public class SenderStatisticsAdapter extends BaseRecycleAdapter<SenderStatisticsData.ListBean, RecyclerView.ViewHolder> {

    /**
     * The raw list must hold only SenderStatisticsData.ListBean entries, as bindItem casts what it
     * reads.
     */
    public SenderStatisticsAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast steers the call to the typed overload; a holder of another type throws
        // ClassCastException.
        SenderStatisticsViewHolder senderStatisticsViewHolder=(SenderStatisticsViewHolder)holder;
        bindItem(senderStatisticsViewHolder,position);
    }

    class SenderStatisticsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemSendStatistics_senderName)
        TextView tvSenderName;
        @BindView(R.id.tv_itemSendStatistics_staySubmit)
        TextView tvStaySubmit;
        @BindView(R.id.tv_itemSendStatistics_shouldCharge)
        TextView tvShouldCharge;
        SenderStatisticsViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, means bindItem can rely on all three fields being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }

    protected SenderStatisticsViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // false keeps the row unattached so the RecyclerView can attach it itself, while the
        // parent still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_senderstatistics, parent, false);
        return new SenderStatisticsViewHolder(view);
    }

    protected void bindItem(SenderStatisticsViewHolder holder, int position) {
        holder.tvSenderName.setText(((SenderStatisticsData.ListBean) dataList.get(position)).getCourierName());
        // The should-charge view shows the receivables value, formatted by
        // TextFormatter.formatPrice with no currency prefix.
        holder.tvShouldCharge.setText(TextFormatter.formatPrice((((SenderStatisticsData.ListBean) dataList.get(position)).getReceivables())));
        // The stay-submit view shows the up-money value, formatted in the same way.
        holder.tvStaySubmit.setText(TextFormatter.formatPrice((((SenderStatisticsData.ListBean) dataList.get(position)).getUpMoney())));

    }


}
