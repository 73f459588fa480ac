/*
 * Sets minNum to 0 after the parent constructor, and adapts its own listener type onto the
 * parent's, so both button and typed changes reach onNumberChanged.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Quantity stepper for goods lists: like CheckNumberLinearLayout, but it counts down to 0, which
 * means "not chosen".
 */
public class CheckNumberView extends CheckNumberLinearLayout {

    public interface OnNumberChangeListener {
        void onNumberChanged(int number);
    }

    public CheckNumberView(Context context) {
        super(context);
        // This is set after super, so the first value shown is still 1. A new view shows 1 and can
        // then be stepped down to 0.
        minNum = 0;
    }

    public CheckNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minNum = 0;
    }

    /**
     * Each call wraps the given listener anew and replaces the previous wrapper, so only the last
     * listener hears changes.
     */
    public void setOnNumberChange(final OnNumberChangeListener listener) {
        setOnNumberChange(new CheckNumberLinearLayout.OnNumberChangeListener() {
            @Override
            public void onNumberChange(int num) {
                listener.onNumberChanged(num);
            }
        });
    }
}
