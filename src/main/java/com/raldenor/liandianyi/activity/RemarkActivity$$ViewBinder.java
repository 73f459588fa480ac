/*
 * Binds RemarkActivity's toolbar, title and text field into its fields and wires the done view to
 * remarkOver, returning an unbinder that keeps that view. unbind clears the fields and the
 * listener, and throws on a second call because it nulls the target reference the first time.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class RemarkActivity$$ViewBinder<T extends RemarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RemarkActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etShopRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etShopRemark'"), R.id.et_remark, "field 'etShopRemark'");
    // findRequiredView fails with the quoted description when the layout has no such id.
    unbinder.remarkOverView = finder.findRequiredView(source, R.id.tv_remarkOver, "method 'remarkOver'");
    ((View) unbinder.remarkOverView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remarkOver(p0);
      }
    });
    return unbinder;
  }

  protected RemarkActivityUnbinder<T> createUnbinder(T target) {
    return new RemarkActivityUnbinder<T>(target);
  }

  protected static class RemarkActivityUnbinder<T extends RemarkActivity> implements Unbinder {
    private T target;

    View remarkOverView;

    protected RemarkActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    /**
     * Nulls the bound fields, then drops the click listener, which captures the target.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.etShopRemark = null;

      ((View) remarkOverView).setOnClickListener(null);
    }
  }
}
