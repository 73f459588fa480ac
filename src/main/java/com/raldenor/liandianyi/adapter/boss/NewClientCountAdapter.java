/*
 * Fills a RecyclerView with rows that each pair a date with a count, read from
 * OrderAndDateData.ListBean entries. The base adapter's createItem and bindItem hooks forward to
 * typed helpers. inflateHolder builds a row from item_newclientcount and wraps it in a holder
 * whose constructor binds the two text views and applies the app typeface. The typed bindItem then
 * writes the entry at the given position into those views.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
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
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

/**
 * Each row shows one date and its new-client count.
 */
public class NewClientCountAdapter extends BaseRecycleAdapter<OrderAndDateData.ListBean, RecyclerView.ViewHolder> {

    /**
     * The list is raw, but every entry must be an OrderAndDateData.ListBean because bindItem casts
     * each one.
     */
    public NewClientCountAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast makes the next call resolve to the typed overload rather than back to this
        // method; a holder of any other type throws ClassCastException.
        NewClientCountViewHolder newClientCountViewHolder = (NewClientCountViewHolder) holder;
        bindItem(newClientCountViewHolder, position);
    }

    class NewClientCountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_newClientDate)
        TextView tvNewClientDate;
        @BindView(R.id.tv_newClientCount)
        TextView tvNewClientCount;

        NewClientCountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The typeface is applied to the whole row view, so it reaches both text views.
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    protected NewClientCountViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing false gives the row its layout params from the parent without attaching it,
        // which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_newclientcount, parent, false);
        return new NewClientCountViewHolder(view);
    }

    protected void bindItem(NewClientCountViewHolder holder, int position) {
        holder.tvNewClientDate.setText(((OrderAndDateData.ListBean) dataList.get(position)).getCreateDate());
        // String.valueOf keeps this on the text overload of setText, whose int overload would look
        // up a string resource instead.
        holder.tvNewClientCount.setText(String.valueOf(((OrderAndDateData.ListBean) dataList.get(position)).getOrderNum()));
    }
}
