/*
 * Process-wide singleton holding at most one Callbacks.Callback; setCallback replaces any earlier
 * one, and dispatch calls its onFinish or does nothing when none is set.
 */
package com.raldenor.liandianyi.cache;

public class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    public static CallbackDispatcher getInstance(){
        return INSTANCE;
    }
    private Callbacks.Callback callback;
    public void setCallback(Callbacks.Callback callback){
        this.callback = callback;
    }
    public void dispatch(){
        if (callback != null) {
            callback.onFinish();
        }
    }
}
