/*
 * Binds HotCategoryAdapter.ViewHolder's text field to the TextView with id text and clears it
 * again on unbind. bind builds the unbinder, then finds the required view and casts it before
 * assigning it and returning the unbinder. The finder throws if that view is absent.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class HotCategoryAdapter$ViewHolder$$ViewBinder<T extends HotCategoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HotCategoryViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    return unbinder;
  }

  protected HotCategoryViewHolderUnbinder<T> createUnbinder(T target) {
    return new HotCategoryViewHolderUnbinder<T>(target);
  }

  protected static class HotCategoryViewHolderUnbinder<T extends HotCategoryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HotCategoryViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: after the first call target is null, so a repeat call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.text = null;
    }
  }
}
