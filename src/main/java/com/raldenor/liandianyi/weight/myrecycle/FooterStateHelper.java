/*
 * Drives the LoadingFooter at the end of a RecyclerView whose adapter is a WrapperAdapter.
 * updateFooter sets a state and adds a footer if none exists, while getFooterState and
 * setFooterState only read or change a footer that is already there. When the adapter is missing
 * or is not a WrapperAdapter, each method returns early or falls back to Normal. Each method also
 * expects the single footer to be a LoadingFooter, because the cast throws ClassCastException
 * otherwise.
 */
package com.raldenor.liandianyi.weight.myrecycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldenor.library.WrapperAdapter;

/**
 * 切换状态工具类  控制显示的是加载，到头了 ，加载失败，等状态
 */

public class FooterStateHelper {
    public static void updateFooter(Context context, RecyclerView listView, int pageSize, LoadingFooter.LoadState state, View.OnClickListener clickListener) {
        if (context == null) {
            return;
        }
        RecyclerView.Adapter<?> listAdapter = listView.getAdapter();

        //把adapter强转成WrapperAdapter 因为它有addFooterView()方法
        if (listAdapter == null || !(listAdapter instanceof WrapperAdapter)) {
            return;
        }

        WrapperAdapter wrapperAdapter = (WrapperAdapter)listAdapter;
        // Only the wrapped adapter's items are counted, so pageSize acts as a threshold and not as
        // a page: with pageSize 10 and 7 items the method returns here and no footer appears.
        if (wrapperAdapter.getInnerAdapter().getItemCount() < pageSize) {     //只有条目数不少于pageSize才显示footerView
            return;
        }

        if (wrapperAdapter.getFooterViewsCount() > 0) {       //已经有footerView的时候
            LoadingFooter footerView = (LoadingFooter) wrapperAdapter.getFooterView();
            // setState runs before setOnClickListener because the Normal, Loading and TheEnd
            // branches of applyState reset the listener to null, while the NetWorkError branch
            // keeps it.
            footerView.setState(state);         //切换状态

            if (state == LoadingFooter.LoadState.NetWorkError) {        //网络错误时 设置点击事件
                footerView.setOnClickListener(clickListener);
            }
            // Scrolls to the last position of the wrapper adapter so that the footer comes into
            // view.
            listView.scrollToPosition(wrapperAdapter.getItemCount() - 1);
        } else {        //还没有footerView时新建

            LoadingFooter footerView = new LoadingFooter(context);
            footerView.setState(state);

            if (state == LoadingFooter.LoadState.NetWorkError) {        //网络错误时 设置点击事件
                footerView.setOnClickListener(clickListener);
            }

            wrapperAdapter.addFooterView(footerView);         //添加Footer
            listView.scrollToPosition(wrapperAdapter.getItemCount() - 1);         //滚到最后一个条目
        }
    }

    /**
     * Returns Normal both when no footer exists and when the footer is in the Normal state, so
     * callers cannot tell these two cases apart.
     */
    public static LoadingFooter.LoadState getFooterState(RecyclerView listView) {
        RecyclerView.Adapter<?> listAdapter = listView.getAdapter();

        //把adapter强转成WrapperAdapter 因为它有addFooterView()方法
        if (listAdapter == null || !(listAdapter instanceof WrapperAdapter)) {
            return LoadingFooter.LoadState.Normal;
        }

        WrapperAdapter headerViewListAdapter = (WrapperAdapter) listAdapter;
        if (headerViewListAdapter.getFooterViewsCount() > 0) {       //已经有footerView的时候
            LoadingFooter footerView = (LoadingFooter) headerViewListAdapter.getFooterView();
            return footerView.getState();
        }
        return LoadingFooter.LoadState.Normal;
    }


    /**
     * Changes only an existing footer and never adds one, so before the first updateFooter call it
     * does nothing.
     */
    public static void setFooterState(RecyclerView listView, LoadingFooter.LoadState state) {
        RecyclerView.Adapter<?> listAdapter = listView.getAdapter();

        //把adapter强转成WrapperAdapter 因为它有addFooterView()方法
        if (listAdapter == null || !(listAdapter instanceof WrapperAdapter)) {
            return;
        }

        WrapperAdapter headerViewListAdapter = (WrapperAdapter) listAdapter;
        if (headerViewListAdapter.getFooterViewsCount() > 0) {       //已经有footerView的时候
            LoadingFooter footerView = (LoadingFooter) headerViewListAdapter.getFooterView();
            footerView.setState(state);
        }
    }

}
