/*
 * Binds the four annotated view fields of IntegralActivity to views found in a layout source, and
 * returns an Unbinder that later sets them back to null. bind must run after the layout is in
 * place because every lookup is required. unbind may be called only once.
 */
package com.raldenor.liandianyi.activity.intagral;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.intagral.IntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is set. createUnbinder is a protected hook, so a
    // subclass binder can return its own unbinder type.
    IntegralActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each field goes through findRequiredView and then castView. The quoted field name is used
    // only in the error raised when the id is missing or the view has a different type.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabIntegral = finder.castView(finder.findRequiredView(source, R.id.tab_integral, "field 'tabIntegral'"), R.id.tab_integral, "field 'tabIntegral'");
    target.vpIntegral = finder.castView(finder.findRequiredView(source, R.id.vp_integral, "field 'vpIntegral'"), R.id.vp_integral, "field 'vpIntegral'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected IntegralActivityUnbinder<T> createUnbinder(T target) {
    return new IntegralActivityUnbinder<T>(target);
  }

  protected static class IntegralActivityUnbinder<T extends com.raldenor.liandianyi.activity.intagral.IntegralActivity> implements Unbinder {
    private T target;

    protected IntegralActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag, so a second unbind call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference means the unbinder no longer holds on to the activity after its
      // views are cleared.
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tabIntegral = null;
      target.vpIntegral = null;
      target.tvTitle = null;
    }
  }
}
