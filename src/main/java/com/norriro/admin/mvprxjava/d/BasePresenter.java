/*
 * Base for presenters that hold a context weakly and pass lifecycle events on to registered
 * listeners. Listeners added through addLifecycle receive start, stop and destroy in registration
 * order. Listeners added through addDestroyable receive only destroy, and only after every
 * lifecycle listener has run. onDestroy then drops the context and both lists, and isContextAlive
 * lets subclasses skip UI work once the context is gone or its activity is finishing.
 */
package com.norriro.admin.mvprxjava.d;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter implements Lifecycle, LifecycleRegistry {

    /**
     * Held weakly so the presenter does not keep an activity alive; onDestroy sets it to null, and
     * every reader checks for that.
     */
    protected WeakReference<Context> contextRef;

    /**
     * Created on first registration; while null, the dispatch methods do nothing.
     */
    private List<Lifecycle> lifecycles;
    private List<Destroyable> destroyables;

    public BasePresenter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Listeners that are already equal to a registered one are ignored, so each listener is called
     * once per event; returning this allows registrations to be chained.
     */
    @Override
    public LifecycleRegistry addLifecycle(Lifecycle lifecycle) {
        if (lifecycles == null) {
            lifecycles = new ArrayList<>();
            lifecycles.add(lifecycle);
        } else if (!lifecycles.contains(lifecycle)) {
            lifecycles.add(lifecycle);
        }
        return this;
    }

    @Override
    public LifecycleRegistry addDestroyable(Destroyable destroyable) {
        if (destroyables == null) {
            destroyables = new ArrayList<>();
            destroyables.add(destroyable);
        } else if (!destroyables.contains(destroyable)) {
            destroyables.add(destroyable);
        }
        return this;
    }

    @Nullable
    public Context getContext() {
        return contextRef == null ? null : contextRef.get();
    }

    /**
     * The context counts as alive if it is still reachable and is either not an activity or an
     * activity that is neither finishing nor destroyed.
     */
    protected boolean isContextAlive() {
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                return !(context instanceof Activity) || !isActivityFinishing((Activity) context);
            }
        }
        return false;
    }

    // True when the activity is finishing or already destroyed.
    protected boolean isActivityFinishing(Activity activity) {
        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return (activity.isFinishing()) || activity.isDestroyed();
        } else {
            return activity.isFinishing();
        }
    }

    @Override
    public void onStart() {
        if (lifecycles != null) {
            for (Lifecycle vv : lifecycles) {
                vv.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        if (lifecycles != null) {
            for (Lifecycle vv : lifecycles) {
                vv.onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (lifecycles != null) {
            // Lifecycle listeners are destroyed first and destroyables second, each group in
            // registration order.
            for (Lifecycle vv : lifecycles) {
                vv.onDestroy();
            }
        }
        if (destroyables != null) {
            for (Destroyable vv : destroyables) {
                vv.onDestroy();
            }
        }
        // After this point getContext returns null and isContextAlive returns false.
        if (contextRef != null) {
            if (contextRef.get() != null) {
                contextRef.clear();
            }
            contextRef = null;
        }
        // Because the lists are dropped, a second onDestroy calls no listener again, and later
        // registrations start new lists.
        destroyables = null;
        lifecycles = null;
    }
}
