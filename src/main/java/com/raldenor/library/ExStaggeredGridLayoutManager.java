/*
 * A staggered grid layout manager that, before each measure pass, marks every item whose span size
 * from spanSizeLookup is greater than one as full-span. spanSizeLookup must be assigned before the
 * first measure, because every position is checked against it.
 */
package com.raldenor.library;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    private final String TAG = getClass().getSimpleName();

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    GridLayoutManager.SpanSizeLookup spanSizeLookup;

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        for (int i = 0; i < getItemCount(); i++) {

            // Items spanning more than one column are laid out across the full width.
            if (spanSizeLookup.getSpanSize(i) > 1) {
                try {
                    // If fetching a view from the recycler throws, the error is printed, that item
                    // keeps its normal span, and the loop moves on to the next position.
                    View v = recycler.getViewForPosition(i);
                    if (v != null) {
                        ((StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams()).setFullSpan(true);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }


        }
        // The full-span flags are set before this call, so the superclass measure already takes
        // them into account.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

}
