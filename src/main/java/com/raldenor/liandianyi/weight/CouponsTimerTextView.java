/*
 * Shows a countdown as hours, minutes and seconds, driven by the view's own message queue. start()
 * fixes an end moment on the monotonic clock from the stored time left, and run() reposts itself
 * until that moment passes. setTimes() only stores the time and its text, so it must come before
 * start(). Calling start() again restarts from the stored times, not from what is left.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Countdown to a coupon's start, shown as HH:MM:SS and updated every second. When it runs out the
 * listener hears onFinish(false); stop() on a running countdown gives onFinish(true).
 */
public class CouponsTimerTextView extends AppCompatTextView implements Runnable {

    public interface CountdownFinishListener {
        void onFinish(boolean cancelled);
    }

    private long times;
    private long endAt;
    private boolean running;
    private CountdownFinishListener listener;

    public CouponsTimerTextView(Context context) {
        super(context);
    }

    public CouponsTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponsTimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Time left, in milliseconds. */
    public void setTimes(long times) {
        // A negative time becomes 0, so a later start() ends at once with onFinish(false).
        this.times = Math.max(0, times);
        setText(format(this.times));
    }

    public void setNotificationRun(CountdownFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Drops any pending tick first, so restarting never leaves two ticks reposting each other.
        removeCallbacks(this);
        // elapsedRealtime keeps counting in sleep and ignores wall-clock changes, so the end
        // moment stays fixed.
        endAt = SystemClock.elapsedRealtime() + times;
        running = true;
        run();
    }

    public void startCountdown() {
        start();
    }

    public void stop() {
        removeCallbacks(this);
        // The callback fires only for a running countdown, so a second stop(), or a stop() after
        // the countdown ran out, stays silent.
        if (running) {
            running = false;
            if (listener != null) {
                listener.onFinish(true);
            }
        }
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            setText(format(0));
            if (listener != null) {
                listener.onFinish(false);
            }
            return;
        }
        setText(format(left));
        // Waits at most a second, or just what is left, so the last tick lands on the end. For
        // example, 2500 ms left ticks at 1500, then 500, then finishes.
        postDelayed(this, Math.min(1000, left));
    }

    private static String format(long millis) {
        // Rounds up to whole seconds, so 1 ms shows 00:00:01 and 3661000 ms shows 01:01:01; hours
        // are not wrapped at 24.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
