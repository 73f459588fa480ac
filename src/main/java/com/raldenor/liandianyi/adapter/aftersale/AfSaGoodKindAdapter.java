/*
 * Shows a single-selection list of goods kinds for after-sale. createItem inflates each row, and
 * bindItem casts the recycled holder back before painting it. The selected row gets the selected
 * state and a white background, and every other row gets color_f2. Tapping a row's text first
 * reports the click to itemClickListener, then records the position as selected, then redraws
 * every row so that only the new choice stays highlighted.
 */
package com.raldenor.liandianyi.adapter.aftersale;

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

public class AfSaGoodKindAdapter extends BaseRecycleAdapter {
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AfSaGoodKindViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    protected AfSaGoodKindViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vertical_good_kind, parent, false);
        AfSaGoodKindViewHolder holder = new AfSaGoodKindViewHolder(view);
        return holder;
    }

    protected void bindViewHolder(final AfSaGoodKindViewHolder holder, final int position){
        // selectedPosition starts at 0, so the first row shows as selected before any tap.
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position){
            holder.tvGoodKind.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvGoodKind.setBackgroundColor(context.getResources().getColor(R.color.color_f2));
        }
        holder.tvGoodKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selectedPosition is updated, so during the callback the
                // previously selected row is still the highlighted one.
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                selectedPosition = position;
                // A full rebind is what clears the old row's highlight, because bindViewHolder
                // recolours each row from selectedPosition.
                notifyDataSetChanged();
            }
        });
    }
    class AfSaGoodKindViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_vertical_goodKind)
        TextView tvGoodKind;
        public AfSaGoodKindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs ViewUtils.applyTypeface on each new row, after ButterKnife has bound the views.
            ViewUtils.applyTypeface(context, itemView);
        }
    }

    /**
     * Index of the highlighted row. It defaults to 0 and changes only inside the row click
     * handler.
     */
    private int selectedPosition;

    /**
     * Protected, so only subclasses or classes in this package can construct it.
     */
    protected AfSaGoodKindAdapter(Context context, List dataList) {
        super(context, dataList);
    }
}
