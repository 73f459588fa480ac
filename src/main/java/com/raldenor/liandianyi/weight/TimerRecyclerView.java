/*
 * A RecyclerView subclass that only forwards the three standard constructors and adds no behavior,
 * so it acts like a plain RecyclerView wherever it is used.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TimerRecyclerView extends RecyclerView {
    public TimerRecyclerView(Context context) {
        super(context);
    }

    public TimerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
