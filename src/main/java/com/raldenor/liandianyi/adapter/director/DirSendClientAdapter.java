/*
 * Lists couriers with their customer counts, reusing the item_dir_order_sender row layout.
 * createItem inflates that layout into a DirSendClientViewHolder filled by ButterKnife. bindItem
 * casts the holder back and writes the courier name and customer number of the
 * DirSendClientData.ListBean at that position.
 */
package com.raldenor.liandianyi.adapter.director;

import com.raldenor.liandianyi.bean.director.DirSendClientData;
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

public class DirSendClientAdapter extends BaseRecycleAdapter<DirSendClientData.ListBean, RecyclerView.ViewHolder> {

    protected DirSendClientViewHolder newViewHolder(ViewGroup parent,int viewType){
        // Same layout as DirOrderSenderAdapter, so this holder binds the tv_dirOrder ids;
        // attachToRoot is false because RecyclerView attaches rows itself.
        View createView = LayoutInflater.from(context).inflate(R.layout.item_dir_order_sender,parent,false);
        return new DirSendClientViewHolder(createView);
    }


    protected void bindViewHolder(DirSendClientViewHolder holder,int position){
        holder.tvSendName.setText(dataList.get(position).getCourierName());
        // The customer count goes into the view named tvDirOrderNum; String.valueOf makes it text,
        // since setText with an int would look up a resource.
        holder.tvDirOrderNum.setText(String.valueOf(dataList.get(position).getCustNum()));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast depends on createItem being the only source of these holders.
        bindViewHolder((DirSendClientViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    /**
     * Items of the raw list must be DirSendClientData.ListBean, or binding a row throws.
     */
    public DirSendClientAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * ButterKnife.bind in the constructor fills both fields from itemView; they stay non-private
     * so the binder can assign them.
     */
    class DirSendClientViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dirOrder_sendName)
        TextView tvSendName;
        @BindView(R.id.tv_dirOrder_num)
        TextView tvDirOrderNum;

        public DirSendClientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
