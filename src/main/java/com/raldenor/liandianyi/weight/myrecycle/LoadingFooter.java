/*
 * A footer view shows one of four load states by revealing one of three lazily inflated parts:
 * loading (progress bar and text), end, and network error. Normal hides all three parts.
 * applyState records the new state, hides the other parts, inflates the needed ViewStub on first
 * use and shows it. Normal, Loading and TheEnd clear the click listener, while NetWorkError keeps
 * any listener the caller sets afterwards.
 */
package com.raldenor.liandianyi.weight.myrecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldenor.liandianyi.R;

/**
 * 封装FooterView
 */

public class LoadingFooter extends RelativeLayout {

    /**
     * applyState returns early when asked for the state already held, so setting the same state
     * twice leaves the views and the listener untouched.
     */
    protected LoadState state = LoadState.Normal;

    /**
     * Each of these stays null until the first switch into Loading, TheEnd or NetWorkError
     * inflates its ViewStub, and the null checks in applyState rely on that.
     */
    private View loadingView, endView, networkErrorView;

    private ProgressBar progressBar;

    private TextView loadingText;


    public enum LoadState {
        Normal,     //普通状态
        TheEnd,     //到头了
        Loading,    //正在加载
        NetWorkError    //网络错误

    }




    public LoadingFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.recycle_common_list_footer, this);
        setOnClickListener(null);
        // state already holds Normal, so this call returns at the equality check and inflates no
        // stub.
        applyState(LoadState.Normal, true);     //初始都是普通状态

    }

    public LoadState getState() {
        return state;
    }

    public void setState(LoadState state) {
        applyState(state, true);
    }

    /**
     * With animate false the chosen part is inflated if needed but left GONE; setState always
     * passes true.
     */
    public void applyState(LoadState state, boolean animate) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (state) {
            case Normal:
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (endView != null) {
                    endView.setVisibility(View.GONE);
                }
                if (networkErrorView != null) {
                    networkErrorView.setVisibility(View.GONE);
                }
                break;
            case Loading:       //正在加载 显示进度条
                setOnClickListener(null);
                if (endView != null) {
                    endView.setVisibility(View.GONE);
                }
                if (networkErrorView != null) {
                    networkErrorView.setVisibility(View.GONE);
                }
                if (loadingView == null) {
                    //首次使用时才inflate加载布局
                    ViewStub viewStub = (ViewStub) findViewById(R.id.loading_viewstub);
                    // A ViewStub leaves the hierarchy once inflated, so findViewById would not
                    // find it again; the result is therefore kept here and reused through the else
                    // branch.
                    loadingView = viewStub.inflate();
                    progressBar = (ProgressBar) loadingView.findViewById(R.id.loading_progress);
                    loadingText = (TextView) loadingView.findViewById(R.id.loading_text);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }

                // This overrides the visibility set just above, so animate alone decides whether
                // the loading part shows.
                loadingView.setVisibility(animate ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadingText.setText(R.string.list_footer_loading);
                break;

            case TheEnd:    //到头了
                setOnClickListener(null);
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                if (networkErrorView != null) {
                    networkErrorView.setVisibility(View.GONE);
                }

                if (endView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.end_viewstub);
                    endView = viewStub.inflate();
                } else {
                    endView.setVisibility(View.VISIBLE);
                }
                endView.setVisibility(animate ? View.VISIBLE : View.GONE);
                break;

            // This branch leaves the click listener alone, so a retry listener set after setState
            // stays active.
            case NetWorkError:      //网络错误
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                if (endView != null) {
                    endView.setVisibility(View.GONE);
                }
                if (networkErrorView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.network_error_viewstub);
                    networkErrorView = viewStub.inflate();
                } else {
                    networkErrorView.setVisibility(View.VISIBLE);
                }
                networkErrorView.setVisibility(animate ? VISIBLE : GONE);


        }


    }
}
