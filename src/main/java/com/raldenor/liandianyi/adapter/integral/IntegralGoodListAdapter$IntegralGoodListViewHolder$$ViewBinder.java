/*
 * Wires the image, three text views and the exchange button of an integral-goods row into an
 * IntegralGoodListViewHolder, and returns an Unbinder that clears them. Each view is found by id,
 * cast, and stored directly in the holder's field, so those fields cannot be private. unbind sets
 * the same five fields to null, and it can run only once.
 */
package com.raldenor.liandianyi.adapter.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class IntegralGoodListAdapter$IntegralGoodListViewHolder$$ViewBinder<T extends IntegralGoodListAdapter.IntegralGoodListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IntegralGoodListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_integralPic, "field 'goodsPic'");
    target.goodsPic = (ImageView) finder.castView(view, R.id.im_integralPic, "field 'goodsPic'");
    view = finder.findRequiredView(source, R.id.tv_integralGoodsName, "field 'goodsName'");
    target.goodsName = (TextView) finder.castView(view, R.id.tv_integralGoodsName, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_integralGoodsUnit, "field 'goodUnit'");
    target.goodUnit = (TextView) finder.castView(view, R.id.tv_integralGoodsUnit, "field 'goodUnit'");
    view = finder.findRequiredView(source, R.id.tv_needIntegral, "field 'needIntegral'");
    target.needIntegral = (TextView) finder.castView(view, R.id.tv_needIntegral, "field 'needIntegral'");
    // The exchange control is cast to TextView, so tv_integralEx in the layout must be a TextView
    // or a subclass of it; otherwise the cast check fails and names 'btnIntegralEx'.
    view = finder.findRequiredView(source, R.id.tv_integralEx, "field 'btnIntegralEx'");
    target.btnIntegralEx = (TextView) finder.castView(view, R.id.tv_integralEx, "field 'btnIntegralEx'");
    return unbinder;
  }

  /**
   * Because this can be overridden, a subclass can supply an unbinder that releases more fields.
   */
  protected IntegralGoodListUnbinder<T> createUnbinder(T target) {
    return new IntegralGoodListUnbinder<T>(target);
  }

  protected static class IntegralGoodListUnbinder<T extends IntegralGoodListAdapter.IntegralGoodListViewHolder> implements Unbinder {
    private T target;

    protected IntegralGoodListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the release, so a second unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.goodsPic = null;
      target.goodsName = null;
      target.goodUnit = null;
      target.needIntegral = null;
      target.btnIntegralEx = null;
    }
  }
}
