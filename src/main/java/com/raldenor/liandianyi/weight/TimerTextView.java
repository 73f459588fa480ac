/*
 * A countdown TextView showing hours, minutes, seconds and tenths. setTimes splits a millisecond
 * value into those fields. start then reposts this view's run every 100 ms, and each run subtracts
 * one tenth and redraws, until all fields reach zero or stop is called.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TimerTextView extends AppCompatTextView implements Runnable {
    private int hours;
    private int minutes;
    private int seconds;
    private int tenths;
    private boolean running = false;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTimes(long time) {
        // For 3725400 ms this gives tenths 4, seconds 5, minutes 2 and hours 1, shown as
        // "01:02:05:4"; any remainder below a tenth is dropped.
        tenths = (int) (((time / 100) % 10));
        seconds = (int) (time / 1000) % 60;
        minutes = (int) ((time / 60000) % 60);
        hours = (int) (time / 3600000);
    }

    public String formatTime() {
        StringBuilder sb = new StringBuilder();
        if (hours<10)
            sb.append(0);
        sb.append(hours).append(":");

        if (minutes<10)
            sb.append(0);
        sb.append(minutes).append(":");

        if (seconds<10)
            sb.append(0);
        sb.append(seconds).append(":");

        sb.append(tenths);
        return sb.toString();
    }

    private void tick() {
        // Borrows like manual subtraction, so 01:00:00:0 becomes 00:59:59:9. At all zeros it
        // clears running instead of going negative.
        if (tenths == 0) {
            if (seconds == 0) {
                if (minutes == 0) {
                    if (hours == 0) {
                        running = false;
                        return;
                    }
                    hours--;
                    minutes = 59;
                } else
                    minutes--;
                seconds = 59;
            } else
                seconds--;
            tenths = 9;
        } else
            tenths--;

    }


    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        // Removing pending posts first keeps a repeated start from running two 100 ms loops at
        // once.
        removeCallbacks(this);
        run();

    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        // tick runs before the text is set, so the first value shown is already one tenth below
        // the time that was set.
        if (running) {
            tick();
            setText(formatTime());
            postDelayed(this, 100);
        } else
            removeCallbacks(this);
    }
}
