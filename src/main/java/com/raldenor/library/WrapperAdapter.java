/*
 * Presents the inner adapter's rows first and the footer views after them, at positions innerCount
 * up to innerCount plus footers minus one. An observer registered in the constructor re-sends the
 * inner adapter's notifications with the same positions. These stay valid because footers only
 * ever follow the inner rows; moves are re-sent as a full change. Each footer gets a view type
 * from a counter, and onCreateViewHolder looks the type up to find the footer view to wrap; any
 * other type goes to the inner adapter.
 */
package com.raldenor.library;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list's adapter and shows footer views after its items. The inner adapter's changes are
 * passed on, so callers keep notifying the inner adapter.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Each added footer gets its own view type counting up from FOOTER_TYPE, below any type an inner adapter uses. */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE;

    /**
     * Parallel to footerViews: index i holds the view type of footer i, so both lists are always
     * added to and removed from together.
     */
    private final List<Integer> footerTypes = new ArrayList<>();
    /**
     * Only counts up, so a removed footer's type is never handed to a later footer.
     */
    private int nextFooterType = FOOTER_TYPE;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
    private final List<View> footerViews = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public WrapperAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> innerAdapter) {
        // The unchecked cast lets holders the inner adapter created be passed straight back to it
        // for binding.
        this.innerAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) innerAdapter;
        this.innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is re-sent as a full data change, not as a move.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        footerTypes.add(nextFooterType++);
        // After adding, the new footer is the last item, so getItemCount() - 1 is its position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView(View footer) {
        int index = footerViews.indexOf(footer);
        if (index >= 0) {
            footerViews.remove(index);
            footerTypes.remove(index);
            // The removed footer's position is its index after the inner rows, taken before the
            // lists shift.
            notifyItemRemoved(innerAdapter.getItemCount() + index);
        }
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    /** The first footer, or null when there is none. */
    public View getFooterView() {
        return footerViews.isEmpty() ? null : footerViews.get(0);
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = innerAdapter.getItemCount();
        if (position < innerCount) {
            return innerAdapter.getItemViewType(position);
        }
        return footerTypes.get(position - innerCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int footerIndex = footerTypes.indexOf(viewType);
        if (footerIndex >= 0) {
            View footer = footerViews.get(footerIndex);
            // A footer without layout params gets full width and wrap-content height; params it
            // already has are kept.
            if (footer.getLayoutParams() == null) {
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the footer view.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footers need no binding; they are shown as they are.
        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }
}
