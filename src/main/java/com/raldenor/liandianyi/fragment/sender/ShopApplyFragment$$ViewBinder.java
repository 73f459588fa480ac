/*
 * Binds the shop-apply fragment's RecyclerView and SwipeRefreshLayout fields from an inflated
 * layout and returns an unbinder that clears them. bind() creates the unbinder first, then finds
 * each required view by id and casts it into the target's field. The unbinder releases the target
 * on its first unbind() and throws on any later call.
 */
package com.raldenor.liandianyi.fragment.sender;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopApplyFragment$$ViewBinder<T extends ShopApplyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds the same target whose fields are set
    // below.
    ShopApplyFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.rvShopApply = finder.castView(finder.findRequiredView(source, R.id.rv_shopApply, "field 'rvShopApply'"), R.id.rv_shopApply, "field 'rvShopApply'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Simply returns a new instance of {@link Unbinder}. Override to create your own to customize
   * behavior, such as casting the target to a different type.
   */
  protected ShopApplyFragmentUnbinder<T> createUnbinder(T target) {
    return new ShopApplyFragmentUnbinder<>(target);
  }

  protected static class ShopApplyFragmentUnbinder<T extends ShopApplyFragment> implements Unbinder {
    private T target;

    protected ShopApplyFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so repeat calls fail fast instead of clearing a
      // released fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Nulls the same two fields that bind assigns, so the fragment keeps no reference to the
     * destroyed views.
     */
    protected void unbindViews(T target) {
      target.rvShopApply = null;
      target.refreshLayout = null;
    }
  }
}
