/*
 * Lists couriers with the amount of money each holds, as name and a yuan-prefixed sum per row.
 * createItem inflates item_dir_mon_sender into a DirMoneySenderViewHolder, and bindItem casts it
 * back and fills it from the DirMonSendData.ListBean at that position. Holders and rows pass only
 * between these two overrides and the base adapter.
 */
package com.raldenor.liandianyi.adapter.director;

import com.raldenor.liandianyi.bean.director.DirMonSendData;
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

public class DirMoneySenderAdapter extends BaseRecycleAdapter<DirMonSendData.ListBean, RecyclerView.ViewHolder> {

    protected DirMoneySenderViewHolder newViewHolder(ViewGroup parent,int viewType){
        // attachToRoot false keeps layout params from parent but leaves attaching the row to
        // RecyclerView.
        View createView = LayoutInflater.from(context).inflate(R.layout.item_dir_mon_sender,parent,false);
        return new DirMoneySenderViewHolder(createView);
    }


    protected void bindViewHolder(DirMoneySenderViewHolder holder,int position){
        holder.tvSendName.setText(dataList.get(position).getCourierName());
        // The amount goes through TextFormatter.formatPrice and is then prefixed with the yuan
        // sign, so the view shows ￥ followed by whatever string formatPrice returns.
        holder.tvMoney.setText("￥"+ TextFormatter.formatPrice(dataList.get(position).getMoney()));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Safe only because createItem always builds a DirMoneySenderViewHolder; another holder
        // type would throw ClassCastException.
        bindViewHolder((DirMoneySenderViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    /**
     * Elements of the raw list must be DirMonSendData.ListBean for bindViewHolder's getters to
     * work.
     */
    public DirMoneySenderAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * ButterKnife.bind in the constructor fills both fields from itemView; they must stay
     * non-private so the binder can assign them.
     */
    class DirMoneySenderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dirMon_sendName)
        TextView tvSendName;
        @BindView(R.id.tv_dirMon_num)
        TextView tvMoney;

        public DirMoneySenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
