/*
 * Binds the two view fields of the sent-shop list fragment from an inflated layout and returns an
 * unbinder that clears them again. bind() creates the unbinder first, then finds each required
 * view by id and casts it into the target's field. The unbinder keeps the target only until
 * unbind() runs, so it can clear the bindings just once.
 */
package com.raldenor.liandianyi.fragment.sender;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MySendShopFragment$$ViewBinder<T extends MySendShopFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the same target whose fields are
    // assigned below.
    MySendShopFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.rv_sendShop, "field 'listView'"), R.id.rv_sendShop, "field 'listView'");
    return unbinder;
  }

  /**
   * Simply returns a new instance of {@link Unbinder}. Override to create your own to customize
   * behavior, such as casting the target to a different type.
   */
  protected MySendShopFragmentUnbinder<T> createUnbinder(T target) {
    return new MySendShopFragmentUnbinder<>(target);
  }

  protected static class MySendShopFragmentUnbinder<T extends MySendShopFragment> implements Unbinder {
    private T target;

    protected MySendShopFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so a second unbind() finds null and throws instead of
      // touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears exactly the two fields that bind assigns; an override that skips one would leave that
     * view reachable from the fragment.
     */
    protected void unbindViews(T target) {
      target.refreshLayout = null;
      target.listView = null;
    }
  }
}
