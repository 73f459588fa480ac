/*
 * Makes a ViewPager whose onInterceptTouchEvent returns touchEnabled, which starts false and is
 * never changed here. The pager therefore never takes touch events away from its child views.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPage extends ViewPager {
    private boolean touchEnabled=false;
    public MyViewPage(@NonNull Context context) {
        super(context);
    }

    public MyViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return touchEnabled;
    }
}
