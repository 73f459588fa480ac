/*
 * Turns a RecyclerView into a self-scrolling strip that moves forward by one full view height
 * every 4 seconds while attached to a window. Attaching sets running and, if no scroll thread
 * exists, creates a Handler on the attaching thread and a background thread. The thread loops,
 * sleeping 4000 ms and then posting message 1, and the handler turns each message into a
 * smoothScrollBy. Detaching, or calling stopScroller, clears running and scrollThread, which ends
 * that loop.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RecyclerView的垂直滚动控件
 *
 */
public class MarqueeView extends RecyclerView {
    Thread scrollThread = null;
    Handler handler;
    AtomicBoolean running = new AtomicBoolean(false);
    private boolean firstAttach = true;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initScroller() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    smoothScrollBy(0, getHeight());

                }
            }
        };

        // The thread posts through this captured reference rather than the field, which it sets to
        // null when it exits.
        final Handler scrollHandler = handler;
        if (scrollThread == null) {
            scrollThread = new Thread() {
                @Override
                public void run() {
                    // Comparing scrollThread with this lets an old thread retire once stopScroller
                    // nulls the field or a newer thread replaces it, even if running was set
                    // again. A thread already asleep still posts one more scroll before it
                    // rechecks and exits.
                    while (running.get() && scrollThread == this) {
                        try {
                            sleep(4000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = scrollHandler.obtainMessage();
                        message.what = 1;
                        message.sendToTarget();
                    }
                    handler = null;
                }
            };

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running.set(true);
        // The thread and handler are created whenever no scroll thread exists, on the first attach
        // and after a detach. Otherwise the attach just sets running.
        if (scrollThread == null) {
            initScroller();
            scrollThread.start();
            firstAttach = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroller();
    }

    public void stopScroller() {
        running.set(false);
        scrollThread = null;
    }
}
