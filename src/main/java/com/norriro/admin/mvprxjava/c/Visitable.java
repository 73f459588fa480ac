/*
 * Objects that register themselves with a lifecycle registry and receive its teardown callback.
 */
package com.norriro.admin.mvprxjava.c;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface Visitable extends Destroyable {

    void accept(LifecycleRegistry registry);
}
