/*
 * Connects an IntegralDetailActivity to its layout. bind finds the RecyclerView by id and sends
 * clicks on the back image to the activity's onViewClicked. The returned unbinder clears the field
 * and removes the listener when unbind is called.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralDetailActivity$$ViewBinder<T extends IntegralDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    IntegralDetailActivity$$ViewBinder.IntegralDetailUnbinder<T> view;
    view = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, so a bad layout fails during bind.
    target.rvIntegralDetail = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_integralDetail, "field 'rvIntegralDetail'"), R.id.rv_integralDetail, "field 'rvIntegralDetail'");
    view.backView = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // The debouncing listener drops repeated taps until the first one has been handled.
    view.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return view;
  }

  protected IntegralDetailActivity$$ViewBinder.IntegralDetailUnbinder<T> createUnbinder(
      T target) {
    return new IntegralDetailActivity$$ViewBinder.IntegralDetailUnbinder<T>(target);
  }

  protected static class IntegralDetailUnbinder<T extends IntegralDetailActivity> implements Unbinder {
    private T target;

    View backView;

    protected IntegralDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.rvIntegralDetail = null;
      backView.setOnClickListener(null);
    }
  }
}
