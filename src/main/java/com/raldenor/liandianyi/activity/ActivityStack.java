/*
 * Keeps one static stack of activities that package code pushes onto, so any caller can read the
 * newest one, get the whole stack, or close activities from the top down. The stack is created
 * only by the first push, so push must run before peek, finishActivity or getStack.
 */
package com.raldenor.liandianyi.activity;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用Activity 堆栈管理器
 */

public class ActivityStack {

    private static Stack<Activity> activityStack; // 堆栈
    private static ActivityStack instance;

    private ActivityStack() {

    }


    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    // 销毁指定的activity并从堆栈中销毁
    public static void finishActivity(Activity activity) {

        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }

    }

    // 入栈
    static void push(Activity activity) {

        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    // 返回最后入栈的Activity
    static Activity peek() {
        // Returns null on an empty stack, and that null is what ends the loop in finishAll.
        return !activityStack.isEmpty() ? activityStack.lastElement() : null;
    }

    // 销毁所有Activity
    public void finishAll() {
        Activity activity;
        // Each pass finishes and removes the top activity, so peek then yields the next one down
        // until none is left.
        while ((activity = peek()) != null) {
            finishActivity(activity);
        }
    }

    //返回所有存在的Activity
    public static Stack<Activity> getStack(){

        return activityStack;

    }
}
