/*
 * Assigns the sender activity's toolbar, title text and sender list from the given source by
 * resource id. It then returns an unbinder that later clears those same three fields, and that
 * unbinder may be used only once.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorOrderSenderActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.director
        .statictics.DirectorOrderSenderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds the same target that the fields are
    // written to.
    SenderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required, so a layout lacking one of these ids fails here rather than leaving
    // a null field.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvSender = finder.castView(finder.findRequiredView(source, R.id.rv_dirOrder_sender, "field 'rvSender'"), R.id.rv_dirOrder_sender, "field 'rvSender'");
    return unbinder;
  }

  protected SenderUnbinder<T> createUnbinder(T target) {
    return new SenderUnbinder<>(target);
  }

  protected static class SenderUnbinder<T extends com.raldenor.liandianyi.activity.director.statictics.DirectorOrderSenderActivity> implements Unbinder {
    private T target;

    protected SenderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvSender = null;
    }
  }
}
