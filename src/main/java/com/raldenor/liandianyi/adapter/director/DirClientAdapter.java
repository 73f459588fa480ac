/*
 * Shows a list of client shops as rows with the shop name, manager, mobile number and level.
 * createItem inflates item_clientorderornot into a DirClientViewHolder, and ButterKnife fills that
 * holder's fields. bindItem casts the holder back and copies the item at the given position into
 * its four text views. The context and dataList it reads come from BaseRecycleAdapter.
 */
package com.raldenor.liandianyi.adapter.director;

import com.raldenor.liandianyi.bean.director.DirClientData;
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

public class DirClientAdapter extends BaseRecycleAdapter<DirClientData.ListBean, RecyclerView.ViewHolder> {

    protected DirClientViewHolder newViewHolder(ViewGroup parent,int viewType){
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it itself.
        View createView = LayoutInflater.from(context).inflate(R.layout.item_clientorderornot,parent,false);
        return new DirClientViewHolder(createView);
    }


    /**
     * Every field is read from dataList.get(position), so position must lie inside dataList; the
     * shop manager's name is what fills tvClientName.
     */
    protected void bindViewHolder(DirClientViewHolder holder,int position){
        holder.tvShopName.setText(dataList.get(position).getShopName());
        holder.tvClientName.setText(dataList.get(position).getShopManage());
        holder.tvMobile.setText(dataList.get(position).getShopMobile());
        // String.valueOf hands setText text; a bare int passed to setText would be taken as a
        // string resource id instead.
        holder.tvClientLevel.setText(String.valueOf(dataList.get(position).getShopLevel()));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders built by createItem; any other ViewHolder type throws
        // ClassCastException here.
        bindViewHolder((DirClientViewHolder) holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    /**
     * The list is raw; its elements must be DirClientData.ListBean, or binding a row fails with
     * ClassCastException.
     */
    public DirClientAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Non-static and package-visible so the binder in this package can assign its fields;
     * ButterKnife.bind fills them in the constructor, before bindViewHolder ever reads them.
     */
    class DirClientViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_clientName)
        TextView tvClientName;
        @BindView(R.id.tv_clientLevel)
        TextView tvClientLevel;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        public DirClientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
