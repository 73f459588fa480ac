/*
 * Binds the web view field of IntegralGoodsDetailActivity. bind finds the required view with id
 * web, casts it to WebView, stores it in the field, and returns an unbinder that later sets that
 * field back to null. The unbinder keeps its target only until the first unbind.
 */
package com.raldenor.liandianyi.activity.abandon;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralGoodsDetailActivity$$ViewBinder<T extends IntegralGoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    IntegralDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) finder.castView(view, R.id.web, "field 'web'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder that releases more fields.
   */
  protected  IntegralDetailUnbinder<T> createUnbinder(T target) {
    return new IntegralDetailUnbinder<>(target);
  }

  protected static class IntegralDetailUnbinder<T extends IntegralGoodsDetailActivity> implements Unbinder {
    private T target;

    protected IntegralDetailUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind nulls target, so any second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    protected void releaseFields(T target) {
      target.web = null;
    }
  }
}
