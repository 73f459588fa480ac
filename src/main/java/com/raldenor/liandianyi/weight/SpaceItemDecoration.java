/*
 * Item decoration with no side insets that puts space pixels below every item and above only the
 * item at adapter position 0. With space 10, every gap between items and both outer edges are 10.
 */
package com.raldenor.liandianyi.weight;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int space;

    public SpaceItemDecoration(int spaceReuest) {
        super();
        space = spaceReuest;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = space;
    }


}
