/*
 * Adapts a list of ExchangeHistory.ListBean records to RecyclerView rows that show a thumbnail,
 * goods name, unit, exchange number and integral spent. The base adapter's createItem and bindItem
 * hooks forward to typed overloads. inflateViewHolder builds a holder from item_integral_history,
 * and the holder's constructor binds its views. bindItem then fills those views from dataList at
 * the given position, using the shared context.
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
import com.raldenor.liandianyi.bean.ExchangeHistory;
import com.raldenor.liandianyi.config.GlideApp;

import java.util.List;

/**
 * 积分兑换记录适配器
 */

public class ExHistoryAdapter extends BaseRecycleAdapter<ExchangeHistory.ListBean, RecyclerView.ViewHolder> {


    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast selects the ExHistoryViewHolder overload; without it, this call would resolve
        // to this same method and recurse. A holder of any other type throws ClassCastException.
        bindItem((ExHistoryViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    /**
     * dataList is a raw List, so every element must be an ExchangeHistory.ListBean, or the casts
     * in bindItem fail when that row is shown.
     */
    public ExHistoryAdapter(Context context, List dataList) {
        super(context, dataList);
    }


    protected ExHistoryViewHolder inflateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false, so the row takes the parent's layout params without being added
        // to it; RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_history, parent, false);
        return new ExHistoryViewHolder(view);
    }

    protected void bindItem(final ExHistoryViewHolder holder, final int position) {
        GlideApp.with(context).load(((ExchangeHistory.ListBean) dataList.get(position)).getThumbnail())
                .placeholder(R.mipmap.pic_place_holder_thumbnail)
                .centerCrop()
                .into(holder.goodsPic);
        holder.goodName.setText("商品名:" + ((ExchangeHistory.ListBean) this.dataList.get(position)).getGoodsName());
        holder.goodUnit.setText("单位:" + ((ExchangeHistory.ListBean) this.dataList.get(position)).getUnit());
        // Label and value are joined with no separator, so an id of 1001 shows as 兑换编号1001, and a
        // null value prints as the text null.
        holder.integralOrderNum.setText("兑换编号" + ((ExchangeHistory.ListBean) this.dataList.get(position)).getIntegralOrderId());
        holder.useIntegral.setText("所用积分" + ((ExchangeHistory.ListBean) this.dataList.get(position)).getTotalIntegral());
    }

    class ExHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_exHisGoodPic)
        ImageView goodsPic;
        @BindView(R.id.tv_integralOrderNum)
        TextView integralOrderNum;
        @BindView(R.id.tv_integralGoodName)
        TextView goodName;
        @BindView(R.id.tv_integralGoodsUnit)
        TextView goodUnit;
        @BindView(R.id.tv_useIntegral)
        TextView useIntegral;


        public ExHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
