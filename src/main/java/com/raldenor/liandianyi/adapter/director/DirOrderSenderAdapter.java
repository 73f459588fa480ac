/*
 * Lists couriers with their order counts, one DirOrderSendData.ListBean per row. createItem
 * inflates item_dir_order_sender into a DirOrderSenderViewHolder whose two text views ButterKnife
 * fills. bindItem casts the holder back and writes the courier name and order number for that
 * position.
 */
package com.raldenor.liandianyi.adapter.director;

import com.raldenor.liandianyi.bean.director.DirOrderSendData;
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

import java.util.List;

public class DirOrderSenderAdapter extends BaseRecycleAdapter<DirOrderSendData.ListBean, RecyclerView.ViewHolder> {

    protected DirOrderSenderViewHolder newViewHolder(ViewGroup parent,int viewType){
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View createView = LayoutInflater.from(context).inflate(R.layout.item_dir_order_sender,parent,false);
        return new DirOrderSenderViewHolder(createView);
    }


    protected void bindViewHolder(DirOrderSenderViewHolder holder,int position){
        // String.valueOf makes the order number text before setText; a raw int there would be
        // looked up as a resource id.
        holder.tvDirOrderNum.setText(String.valueOf(dataList.get(position).getOrderNum()));
        holder.tvSendName.setText(dataList.get(position).getCourierName());
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Only holders from createItem reach here; a different ViewHolder type would fail the
        // cast.
        bindViewHolder((DirOrderSenderViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    /**
     * The raw list must hold DirOrderSendData.ListBean items, or bindViewHolder fails when it
     * reads them.
     */
    public DirOrderSenderAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Field names match the binder that assigns them; ButterKnife.bind fills both before any bind
     * call.
     */
    class DirOrderSenderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dirOrder_sendName)
        TextView tvSendName;
        @BindView(R.id.tv_dirOrder_num)
        TextView tvDirOrderNum;

        public DirOrderSenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
