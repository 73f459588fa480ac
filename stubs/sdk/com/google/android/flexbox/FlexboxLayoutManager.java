// Stand-in for the flexbox library's FlexboxLayoutManager (the served library needs AndroidX): a
// small working replacement on support RecyclerView. It lays all items out in rows left to right,
// starting a new row when an item does not fit (with FlexWrap.WRAP), spreads each row's free
// space round its items with JustifyContent.SPACE_AROUND, and scrolls vertically.
package com.google.android.flexbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item is bound, measured and kept attached on each layout pass, and a scroll only shifts
 * the attached views, unlike the library's FlexboxLayoutManager, which lays out and recycles only
 * the items near the visible area; rows are always built as for FlexDirection.ROW.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private int scrollOffset;
    private int contentBottom;

    // Only FlexDirection.ROW is laid out.
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop() - scrollOffset;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int viewWidth = outerWidth(view);
            if (flexWrap == FlexWrap.WRAP && !row.isEmpty() && rowWidth + viewWidth > width) {
                top += layoutRow(row, width - rowWidth, top);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += viewWidth;
        }
        top += layoutRow(row, width - rowWidth, top);
        contentBottom = top + scrollOffset + getPaddingBottom();
    }

    // Places one row at `top` and returns its height.
    private int layoutRow(List<View> row, int freeSpace, int top) {
        // Any justifyContent other than SPACE_AROUND packs the row at the left, as FLEX_START
        // does, unlike the library, which also spaces rows for CENTER, FLEX_END and SPACE_BETWEEN.
        int gap = justifyContent == JustifyContent.SPACE_AROUND && !row.isEmpty() ? Math.max(0, freeSpace) / row.size() : 0;
        int left = getPaddingLeft() + gap / 2;
        int height = 0;
        for (View view : row) {
            int viewHeight = outerHeight(view);
            layoutDecoratedWithMargins(view, left, top, left + outerWidth(view), top + viewHeight);
            left += outerWidth(view) + gap;
            height = Math.max(height, viewHeight);
        }
        return height;
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentBottom - getHeight());
        int consumed = Math.max(-scrollOffset, Math.min(dy, maxOffset - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
