/*
 * Contract for subscription cleaners that attach themselves to a registry and are torn down with
 * it.
 */
package com.norriro.admin.mvprxjava.c;

public interface Disposer extends Visitable {
}
