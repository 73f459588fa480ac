/*
 * Declares a single teardown callback for objects that are released together with their owner.
 */
package com.norriro.admin.mvprxjava.a;

public interface Destroyable {
    void onDestroy();
}
