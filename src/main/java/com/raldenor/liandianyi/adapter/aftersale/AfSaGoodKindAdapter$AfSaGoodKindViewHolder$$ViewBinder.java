/*
 * Binds the one TextView of the after-sale goods-kind row holder. bind looks up
 * R.id.tv_vertical_goodKind in the source, casts it into tvGoodKind, and returns an unbinder that
 * keeps the holder. A later unbind call nulls the field and drops the holder.
 */
package com.raldenor.liandianyi.adapter.aftersale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AfSaGoodKindAdapter$AfSaGoodKindViewHolder$$ViewBinder<T extends AfSaGoodKindAdapter.AfSaGoodKindViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so if the id is missing from the layout the lookup
    // error points at tvGoodKind.
    view = finder.findRequiredView(source, R.id.tv_vertical_goodKind, "field 'tvGoodKind'");
    target.tvGoodKind = finder.castView(view, R.id.tv_vertical_goodKind, "field 'tvGoodKind'");
    return unbinder;
  }

  protected AfSaGoodKindUnbinder<T> createUnbinder(T target) {
    return new AfSaGoodKindUnbinder<>(target);
  }

  protected static class AfSaGoodKindUnbinder<T extends AfSaGoodKindAdapter.AfSaGoodKindViewHolder> implements Unbinder {
    private T target;

    protected AfSaGoodKindUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // Unbinding a second time throws, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.tvGoodKind = null;
    }
  }
}
