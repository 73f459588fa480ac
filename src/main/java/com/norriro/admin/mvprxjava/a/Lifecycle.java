/*
 * Adds start and stop callbacks to the teardown callback for objects that follow a full lifecycle.
 */
package com.norriro.admin.mvprxjava.a;

public interface Lifecycle extends Destroyable {

    void onStart();

    void onStop();

}
