/*
 * Shows a vertical list of category names and tracks one selected row, starting with the first.
 * Binding marks the selected row with a white background and the selected state, and gives every
 * other row color_f2. A tap reports the row to the item click listener, stores the bound position
 * as selected and redraws all rows so the old highlight is cleared.
 */
package com.raldenor.liandianyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.utils.ViewUtils;

import java.util.List;

public class VerticalGoodKindAdapter extends BaseRecycleAdapter<String, RecyclerView.ViewHolder> {
    /**
     * This is the index into dataList of the highlighted row; 0 highlights the first category
     * before any tap.
     */
    private int selectedIndex = 0;
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindVerticalGoodKind((VerticalGoodKindViewHolder)holder,position);
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return createVerticalGoodKindViewHolder(parent,viewType);
    }

    /**
     * Takes a raw List, and each item is displayed through its toString.
     */
    public VerticalGoodKindAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    protected VerticalGoodKindViewHolder createVerticalGoodKindViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_vertical_good_kind,parent,false);
        return new VerticalGoodKindViewHolder(view);
    }

    protected  void bindVerticalGoodKind(final VerticalGoodKindViewHolder holder, final int position){
        holder.itemView.setSelected(selectedIndex==position);
        if(selectedIndex==position)
        {
            holder.tvGoodKind.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvGoodKind.setBackgroundColor(context.getResources().getColor(R.color.color_f2));
        }
        holder.tvGoodKind.setText(dataList.get(position).toString());
        holder.tvGoodKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives getAdapterPosition, while selectedIndex receives the
                // captured position. The listener is called without a null check, so one must be
                // set before a row is tapped.
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                selectedIndex = position;
                // notifyDataSetChanged rebinds every row, so tapping row 2 after row 0 repaints
                // row 0 with color_f2 and row 2 with white.
                notifyDataSetChanged();
            }
        });
    }

    class VerticalGoodKindViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_vertical_goodKind)
        TextView tvGoodKind;

        public VerticalGoodKindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ViewUtils.applyTypeface(context,itemView);
        }
    }


}
