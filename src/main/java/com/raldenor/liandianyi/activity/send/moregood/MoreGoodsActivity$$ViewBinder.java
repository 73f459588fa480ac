/*
 * Binds the four views of MoreGoodsActivity's layout into its fields and returns an unbinder that
 * sets them back to null. bind looks each id up in the given source through the Finder, casts the
 * view to the field's type and stores it on the target. The returned ActivityUnbinder keeps the
 * target only until unbind clears the same four fields.
 */
package com.raldenor.liandianyi.activity.send.moregood;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MoreGoodsActivity$$ViewBinder<T extends MoreGoodsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from the source, and the field text passed
    // alongside it names the field in that error.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.search, "field 'etSearch'"), R.id.search, "field 'etSearch'");
    target.rvGoodKind = finder.castView(finder.findRequiredView(source, R.id.rv_moreGoods_goodKind, "field 'rvGoodKind'"), R.id.rv_moreGoods_goodKind, "field 'rvGoodKind'");
    target.flGoodKind = finder.castView(finder.findRequiredView(source, R.id.fl_moreGoods_goodKind, "field 'flGoodKind'"), R.id.fl_moreGoods_goodKind, "field 'flGoodKind'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it and return an unbinder that also clears fields
   * of its own.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends MoreGoodsActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call always throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind assigned, so the activity stops holding the views
     * after unbinding.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.etSearch = null;
      target.rvGoodKind = null;
      target.flGoodKind = null;
    }
  }
}
