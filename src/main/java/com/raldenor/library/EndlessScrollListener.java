/*
 * Acts only when scrolling settles to idle. It takes the highest visible adapter position from a
 * linear or staggered-grid layout manager and, when that is the last item or later, calls
 * onLoadNextPage. GridLayoutManager extends LinearLayoutManager, so grids count as linear. Any
 * other layout manager, a missing one, or one with no children attached never triggers it.
 */
package com.raldenor.library;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Calls onLoadNextPage (and through it onLoadMore) when a list stops scrolling with its last item
 * in view. Subclasses override either one.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null
                || layoutManager.getChildCount() == 0) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one position per span, so the largest is taken; spans at 8
            // and 9 in a 10-item list give 9, which triggers.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = positions[0];
            for (int position : positions) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        // Counts every item the adapter reports, so behind WrapperAdapter the footer row, not the
        // last data row, must come into view.
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            onLoadNextPage(recyclerView);
        }
    }

    /**
     * By default forwards to onLoadMore, so a subclass may override either method.
     */
    public void onLoadNextPage(View view) {
        onLoadMore(view);
    }

    public void onLoadMore(View view) {
    }
}
