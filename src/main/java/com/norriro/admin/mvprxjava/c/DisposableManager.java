/*
 * Collects RxJava subscriptions and disposes of all of them when its owner is torn down. accept
 * registers the manager with a registry as a destroyable, so the registry's onDestroy reaches
 * disposeAll. The set holds its entries weakly, so a subscription that nothing else references can
 * drop out before disposal.
 */
package com.norriro.admin.mvprxjava.c;

import android.util.Log;

import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import io.reactivex.disposables.Disposable;

public class DisposableManager implements Disposer {

    private static final String TAG = "DisposableManager";

    /**
     * Weak keys mean an entry disappears once its Disposable is otherwise unreachable; every
     * access is made while holding the set's own lock.
     */
    private final Set<Disposable> disposables = Collections.newSetFromMap(new WeakHashMap<Disposable, Boolean>());

    /**
     * Disposes each entry in turn, logging and swallowing any Throwable so that one failing
     * dispose does not stop the rest.
     */
    public void disposeAll() {
        synchronized (disposables) {
            Iterator<Disposable> iterator = disposables.iterator();
            while (iterator.hasNext()) {
                Disposable disposable = iterator.next();
                Log.i(TAG, "closeAllTask[disposableSet]: " + disposable);
                if (disposable != null) {
                    try {
                        disposable.dispose();
                    } catch (Throwable e) {
                        Log.e(TAG, "closeAllTask()", e);
                    }
                }
                // Each entry is removed even when dispose() throws, so the set is always empty
                // afterwards.
                iterator.remove();
            }
        }
    }

    public void add(Disposable disposable) {
        // Null is ignored, and adding the same instance twice keeps a single entry.
        if (disposable != null) {
            synchronized (disposables) {
                disposables.add(disposable);
            }
        }
    }

    @Override
    public void accept(LifecycleRegistry registry) {
        // Registered as a destroyable rather than a lifecycle, so only onDestroy reaches this
        // manager.
        registry.addDestroyable(this);
    }

    @Override
    public void onDestroy() {
        disposeAll();
    }
}
