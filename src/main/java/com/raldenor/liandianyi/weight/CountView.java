/*
 * Builds a horizontal stepper in code: a minus Button, a TextView and a plus Button, with curCount
 * as the single value. Both buttons route through changeCount, which updates the field and text
 * via setCurCount and then notifies the listener. The count is shown in a plain TextView, so it
 * cannot be typed and no text watcher is needed.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Count stepper: minus, the count, plus. The count does not go below 1. The listener hears the
 * button presses; setCurCount does not call it.
 */
public class CountView extends LinearLayout {

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

    /**
     * Starts at 1, but setCurCount may store any int, including 0 or negatives. The minus button
     * then leaves such a value alone.
     */
    private int curCount = 1;
    private TextView tvCount;
    private OnCountChangeListener listener;

    public CountView(Context context) {
        super(context);
        init(context);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        tvCount = new TextView(context);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 2, a press goes to 1. At 1 or below, the press is ignored.
                if (curCount > 1) {
                    changeCount(curCount - 1);
                }
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is applied.
                changeCount(curCount + 1);
            }
        });
        // Shows the starting 1 before any listener can be set.
        setCurCount(curCount);
    }

    private void changeCount(int count) {
        setCurCount(count);
        // The listener gets curCount after setCurCount has updated both the field and the text.
        if (listener != null) {
            listener.onCountChanged(curCount);
        }
    }

    public int getCurCount() {
        return curCount;
    }

    public void setCurCount(int count) {
        curCount = count;
        tvCount.setText(String.valueOf(count));
    }

    /**
     * Only one listener is held. A new call replaces it, and null silences the button presses.
     */
    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }
}
