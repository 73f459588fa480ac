/*
 * Single-method callback that hands the implementer the view that was clicked.
 */
package com.raldenor.liandianyi.adapter.listener;

import android.view.View;

/**
 * 点击监听接口
 */

public interface ClickListener {
    void click(View view);
}
