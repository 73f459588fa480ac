/*
 * Binds the single RollPagerView of the supplier list's banner holder to its rollPagerView field,
 * and returns an unbinder for it. bind looks up rollViewpager, casts it and returns the unbinder
 * from createUnbinder. unbind nulls the field and drops the target, so it works once.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;

public class SelectRecyclerAdapter$BannerVideoHolder$$ViewBinder<T extends SelectRecyclerAdapter.BannerVideoHolder>
    implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BannerVideoUnbinder<T> unbinder = createUnbinder(target);
    target.rollPagerView = finder.<RollPagerView>castView(finder.<View>findRequiredView(source, R.id.rollViewpager, "field 'rollPagerView'"), R.id.rollViewpager, "field 'rollPagerView'");
    return unbinder;
  }

  protected BannerVideoUnbinder<T> createUnbinder(T target) {
    return new BannerVideoUnbinder<>(target);
  }

  protected static class BannerVideoUnbinder<T extends SelectRecyclerAdapter.BannerVideoHolder>
      implements Unbinder {
    private T target;

    protected BannerVideoUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds the target already null and throws instead of clearing again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.rollPagerView = null;
    }
  }
}
