/*
 * Wires the five views of an exchange-history row into an ExHistoryViewHolder and returns an
 * Unbinder that can clear them again. bind finds each view by id in the source, casts it, and
 * stores it directly in the holder's package-visible field. The returned unbinder keeps the holder
 * until unbind sets those same fields back to null.
 */
package com.raldenor.liandianyi.adapter.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ExHistoryAdapter$ExHistoryViewHolder$$ViewBinder<T extends ExHistoryAdapter.ExHistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ExHistoryUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails if the id is absent from the source or the view has the wrong type, and the
    // quoted field text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_exHisGoodPic, "field 'goodsPic'");
    target.goodsPic = (ImageView) finder.castView(view, R.id.tv_exHisGoodPic, "field 'goodsPic'");
    view = finder.findRequiredView(source, R.id.tv_integralOrderNum, "field 'integralOrderNum'");
    target.integralOrderNum = (TextView) finder.castView(view, R.id.tv_integralOrderNum, "field 'integralOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_integralGoodName, "field 'goodName'");
    target.goodName = (TextView) finder.castView(view, R.id.tv_integralGoodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_integralGoodsUnit, "field 'goodUnit'");
    target.goodUnit = (TextView) finder.castView(view, R.id.tv_integralGoodsUnit, "field 'goodUnit'");
    view = finder.findRequiredView(source, R.id.tv_useIntegral, "field 'useIntegral'");
    target.useIntegral = (TextView) finder.castView(view, R.id.tv_useIntegral, "field 'useIntegral'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass can return its own unbinder whose releaseViews also
   * clears extra fields.
   */
  protected ExHistoryUnbinder<T> createUnbinder(T target) {
    return new ExHistoryUnbinder<T>(target);
  }

  protected static class ExHistoryUnbinder<T extends ExHistoryAdapter.ExHistoryViewHolder> implements Unbinder {
    private T target;

    protected ExHistoryUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first release, so a second unbind call throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.goodsPic = null;
      target.integralOrderNum = null;
      target.goodName = null;
      target.goodUnit = null;
      target.useIntegral = null;
    }
  }
}
