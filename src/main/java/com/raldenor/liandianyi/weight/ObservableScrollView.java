/*
 * Makes a RecyclerView that reports each change of its scroll position to one optional listener.
 * The base class handles the change first, then the view passes itself with the new and old
 * horizontal and vertical offsets.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ObservableScrollView extends RecyclerView {

    private OnScrollChangedListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(ObservableScrollView who, int l, int t, int oldl, int oldt);
    }

    /**
     * Setting a listener replaces any earlier one, and passing null stops the callbacks, because
     * onScrollChanged checks for null.
     */
    public void setOnScollChangedListener(OnScrollChangedListener l) {
        scrollListener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }
}
