/*
 * Holder interface for the single-method Callback that CallbackDispatcher fires.
 */
package com.raldenor.liandianyi.cache;

public interface Callbacks {
    public static interface Callback{
        void onFinish();
    }
}
