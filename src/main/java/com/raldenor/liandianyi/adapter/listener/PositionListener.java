/*
 * Single-method callback that reports the index of the newly selected item.
 */
package com.raldenor.liandianyi.adapter.listener;

/**
 * 选中改变接口
 */

public interface PositionListener {
    void onItemSelected(int position);
}
