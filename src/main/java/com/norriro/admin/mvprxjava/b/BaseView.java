/*
 * View contract that adds nothing beyond the start, stop and destroy callbacks.
 */
package com.norriro.admin.mvprxjava.b;

import com.norriro.admin.mvprxjava.a.Lifecycle;

public interface BaseView extends Lifecycle {
}
