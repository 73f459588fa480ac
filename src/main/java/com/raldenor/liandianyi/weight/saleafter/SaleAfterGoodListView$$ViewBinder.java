/*
 * Binds the swipe-refresh layout and the RecyclerView of a SaleAfterGoodListView by id, and clears
 * them again later. bind finds each required view in source, casts it, and writes it straight into
 * the target's package-private fields. It then returns an unbinder that sets those fields back to
 * null.
 */
package com.raldenor.liandianyi.weight.saleafter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SaleAfterGoodListView$$ViewBinder<T extends SaleAfterGoodListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from an overridable hook before any lookup, so a subclass can return its
    // own unbinder type.
    SaleAfterGoodListView$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.myorderfralv, "field 'listView'");
    target.listView = (RecyclerView) finder.castView(view, R.id.myorderfralv, "field 'listView'");
    return viewBinding;
  }

  protected SaleAfterGoodListView$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new SaleAfterGoodListView$$ViewBinder.ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends SaleAfterGoodListView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears the bindings
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.refreshLayout = null;
      target.listView = null;
    }
  }
}
