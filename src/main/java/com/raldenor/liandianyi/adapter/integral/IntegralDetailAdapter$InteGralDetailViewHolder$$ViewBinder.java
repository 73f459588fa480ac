/*
 * Wires the three text views of an integral-order row into an InteGralDetailViewHolder and returns
 * an Unbinder that clears them. Each view is found by id, cast to TextView and assigned directly
 * to the holder's field. unbind later sets the same three fields to null and drops its reference
 * to the holder.
 */
package com.raldenor.liandianyi.adapter.integral;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralDetailAdapter$InteGralDetailViewHolder$$ViewBinder<T extends IntegralDetailAdapter.InteGralDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IntegralDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails, naming 'orderNum' in its error, when the id is absent or the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_integralOrder, "field 'orderNum'");
    target.orderNum = (TextView) finder.castView(view, R.id.tv_integralOrder, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'orderTime'");
    target.orderTime = (TextView) finder.castView(view, R.id.tv_orderTime, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    return unbinder;
  }

  protected IntegralDetailUnbinder<T> createUnbinder(T target) {
    return new IntegralDetailUnbinder<T>(target);
  }

  protected static class IntegralDetailUnbinder<T extends IntegralDetailAdapter.InteGralDetailViewHolder> implements Unbinder {
    private T target;

    protected IntegralDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null below, a second call to unbind throws rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.orderNum = null;
      target.orderTime = null;
      target.tvIntegral = null;
    }
  }
}
