/*
 * Binds the single category text view of VerticalGoodKindAdapter.VerticalGoodKindViewHolder by its
 * resource id and returns an unbinder that can clear it. The unbinder keeps the holder until
 * unbind, which nulls the field, drops the reference and throws on any later call.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class VerticalGoodKindAdapter$VerticalGoodKindViewHolder$$ViewBinder<T extends VerticalGoodKindAdapter .VerticalGoodKindViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    VerticalGoodKindUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_vertical_goodKind, "field 'tvGoodKind'");
    // castView performs the cast to TextView and reports the quoted field name if the found view
    // has another type.
    target.tvGoodKind = (TextView) finder.castView(view, R.id.tv_vertical_goodKind, "field 'tvGoodKind'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder.
   */
  protected VerticalGoodKindUnbinder<T> createUnbinder(T target) {
    return new VerticalGoodKindUnbinder<T>(target);
  }

  protected static class VerticalGoodKindUnbinder<T extends VerticalGoodKindAdapter .VerticalGoodKindViewHolder> implements Unbinder {
    private T target;

    protected VerticalGoodKindUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulling the field stops the holder from referencing the row's text view after unbinding.
     */
    protected void clearFields(T target) {
      target.tvGoodKind = null;
    }
  }
}
