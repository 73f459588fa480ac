/*
 * A RelativeLayout that inflates the recycle_header layout into itself from each of its three
 * constructors and adds no behaviour of its own.
 */
package com.raldenor.liandianyi.weight.myrecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.raldenor.liandianyi.R;

/**
 * 封装的header示例
 */

public class SampleHeader extends RelativeLayout {


    public SampleHeader(Context context) {
        super(context);
        initView(context);
    }

    public SampleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SampleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Because this is passed as the root, the layout's views become children of this view.
     */
    public void initView(Context context) {
        inflate(context, R.layout.recycle_header, this);
    }
}
