/*
 * Lists couriers by name only, one DirSendList.ListBean per row. createItem inflates
 * item_dir_send_list into a DirectorSenderViewHolder, and ButterKnife fills its one text view.
 * bindItem casts the holder back and sets that view to the courier name at the given position.
 */
package com.raldenor.liandianyi.adapter.director;

import com.raldenor.liandianyi.bean.director.DirSendList;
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

public class DirectorSenderAdapter extends BaseRecycleAdapter<DirSendList.ListBean, RecyclerView.ViewHolder> {

    protected DirectorSenderViewHolder newViewHolder(ViewGroup parent, int viewType){
        // attachToRoot false keeps the parent's layout params without adding the row, which
        // RecyclerView does itself.
        View createView  = LayoutInflater.from(context).inflate(R.layout.item_dir_send_list,parent,false);
        return new DirectorSenderViewHolder(createView);
    }
    protected void bindViewHolder(DirectorSenderViewHolder holder,int position){
    // position must index into dataList, or get throws.
    holder.tvSendName.setText(dataList.get(position).getCourierName());
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Only createItem's holders arrive here; any other ViewHolder type throws
        // ClassCastException.
        bindViewHolder((DirectorSenderViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent,int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * Elements of the raw list must be DirSendList.ListBean for getCourierName to be reachable.
     */
    public DirectorSenderAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * ButterKnife.bind fills tvSendName in the constructor, so bindViewHolder can use it straight
     * away.
     */
    class DirectorSenderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_senderName)
        TextView tvSendName;

        public DirectorSenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
