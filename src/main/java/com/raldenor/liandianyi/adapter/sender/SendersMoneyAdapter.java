/*
 * Recycler adapter listing per-shop money rows: shop name plus two amounts formatted as prices.
 * The base adapter supplies context and dataList, and calls createItem to make rows and bindItem
 * to fill them. Those two hooks delegate to inflateViewHolder and bindMoneyItem, which subclasses
 * may override.
 */
package com.raldenor.liandianyi.adapter.sender;

import com.raldenor.liandianyi.bean.send.SenderMoneyData;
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

public class SendersMoneyAdapter extends BaseRecycleAdapter<SenderMoneyData.ListBean, RecyclerView.ViewHolder> {

    public SendersMoneyAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Holder whose three fields are filled by ButterKnife through the generated view binder for
     * this class.
     */
    class SendersMoneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_smi_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_smi_shouldCharge)
        TextView tvShouldCharge;
        @BindView(R.id.tv_smi_staySubmit)
        TextView tvStaySubmit;

        public SendersMoneyViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields are null until this call resolves them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds as long as createItem keeps returning holders from inflateViewHolder.
        bindMoneyItem((SendersMoneyViewHolder) viewHolder, i);
    }

    protected SendersMoneyViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sender_money, viewGroup, false);
        SendersMoneyViewHolder holder = new SendersMoneyViewHolder(view);
        return holder;
    }

    protected void bindMoneyItem(SendersMoneyViewHolder viewHolder, int i) {
        viewHolder.tvShopName.setText(dataList.get(i).getShopName());
        // Both amounts pass through TextFormatter.formatPrice and get a fixed text label prefixed;
        // the shop name is shown as is.
        viewHolder.tvShouldCharge.setText("应收款:" + TextFormatter.formatPrice(dataList.get(i).getReceivables()));
        viewHolder.tvStaySubmit.setText("待上交:" + TextFormatter.formatPrice(dataList.get(i).getUpMoney()));
    }
}
