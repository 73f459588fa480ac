/*
 * Supplies a RecyclerView with rows inflated from item_senderandclient, one per entry in a list of
 * Empty items. createItem inflates the layout into a holder whose constructor runs ButterKnife
 * binding and applies the app typeface. bindItem casts the holder and hands it to a typed overload
 * that writes no per-row data.
 */
package com.raldenor.liandianyi.adapter.boss;

import com.raldenor.liandianyi.bean.Empty;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.adapter.BaseRecycleAdapter;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

/**
 * Only the size of the list affects what is shown; the entries are never read.
 */
public class SenderAndClientAdapter extends BaseRecycleAdapter<Empty, RecyclerView.ViewHolder> {
    public SenderAndClientAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast makes the call resolve to the typed overload instead of back to this method.
        SenderAndClientViewHolder senderAndClientViewHolder=(SenderAndClientViewHolder)holder;
        bindItem(senderAndClientViewHolder,position);
    }
    class SenderAndClientViewHolder extends RecyclerView.ViewHolder {

        SenderAndClientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each row receives the app typeface once, when its holder is built.
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    protected SenderAndClientViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // With false, the row keeps the parent's layout params but is attached by the
        // RecyclerView, not the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_senderandclient, parent, false);
        return new SenderAndClientViewHolder(view);
    }

    /**
     * No view is changed here, so every row shows its layout exactly as inflated.
     */
    protected void bindItem(SenderAndClientViewHolder holder, int position) {

    }
}
