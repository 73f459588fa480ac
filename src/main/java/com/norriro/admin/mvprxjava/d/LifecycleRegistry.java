/*
 * Registration contract in which lifecycle listeners get every event and destroyables get only
 * teardown; both methods return the registry so calls can be chained.
 */
package com.norriro.admin.mvprxjava.d;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;

public interface LifecycleRegistry {
    LifecycleRegistry addLifecycle(Lifecycle lifecycle);
    LifecycleRegistry addDestroyable(Destroyable destroyable);
}
