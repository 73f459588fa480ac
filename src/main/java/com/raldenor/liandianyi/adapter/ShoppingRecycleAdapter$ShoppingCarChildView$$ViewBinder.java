/*
 * Connects the fields of a shopping-cart child row to their views in the inflated child layout,
 * and later clears them again. bind looks up each required view by its resource id through the
 * Finder, casts it to the field's type and stores it on the target. It then returns an unbinder
 * that holds that target. unbind nulls the same seven fields and drops the target, so it can
 * succeed only once.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShoppingRecycleAdapter$ShoppingCarChildView$$ViewBinder<T extends ShoppingRecycleAdapter.ShoppingCarChildView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but is returned only after every field below has been
    // set.
    ChildViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id and casts it to the field's declared type. The quoted text
    // names the field in the Finder's error if the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.cb_shopCar_child, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb_shopCar_child, "field 'cb'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_child_arr, "field 'goodArr'");
    target.goodArr = finder.castView(view, R.id.tv_shopCar_child_arr, "field 'goodArr'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_child_num, "field 'goodNum'");
    target.goodNum = finder.castView(view, R.id.tv_shopCar_child_num, "field 'goodNum'");
    view = finder.findRequiredView(source, R.id.cnl_shopCar_child_action, "field 'cnl'");
    target.cnl = finder.castView(view, R.id.cnl_shopCar_child_action, "field 'cnl'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_itemPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_shopCar_itemPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_itemActivityTag, "field 'activityTag'");
    target.activityTag = finder.castView(view, R.id.tv_shopCar_itemActivityTag, "field 'activityTag'");
    view = finder.findRequiredView(source, R.id.tv_shopCar_invalid, "field 'invalidTag'");
    target.invalidTag = finder.castView(view, R.id.tv_shopCar_invalid, "field 'invalidTag'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can supply an unbinder that also clears fields of its own.
   */
  protected ChildViewUnbinder<T> createUnbinder(T target) {
    return new ChildViewUnbinder<T>(target);
  }

  /**
   * Keeps the bound target until unbind and clears exactly the fields that bind assigned.
   */
  protected static class ChildViewUnbinder<T extends ShoppingRecycleAdapter.ShoppingCarChildView> implements Unbinder {
    private T target;

    protected ChildViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls the seven view fields so the child row no longer refers to its views.
     */
    protected void clearFields(T target) {
      target.cb = null;
      target.goodArr = null;
      target.goodNum = null;
      target.cnl = null;
      target.tvPrice = null;
      target.activityTag = null;
      target.invalidTag = null;
    }
  }
}
