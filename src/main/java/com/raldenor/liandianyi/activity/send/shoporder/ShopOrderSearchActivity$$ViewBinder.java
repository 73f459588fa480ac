/*
 * Connects ShopOrderSearchActivity's annotated fields and its cart click handler to views in the
 * inflated layout, and later undoes that connection. bind looks each required view up by id, casts
 * it to the field's type and stores it on the target, then wires the shopping-cart view to
 * goShopCar. It returns a ViewUnbinder that remembers the cart view, so unbind can detach its
 * listener after nulling the fields.
 */
package com.raldenor.liandianyi.activity.send.shoporder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopOrderSearchActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.shoporder.ShopOrderSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the cart view can be stored on it as soon as it is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_shopOrder_searchGood, "field 'rvShopOrder'");
    target.rvShopOrder = (RecyclerView) finder.castView(view, R.id.rv_shopOrder_searchGood, "field 'rvShopOrder'");
    view = finder.findRequiredView(source, R.id.sv_searchGood, "field 'searchView'");
    target.searchView = (SearchView) finder.castView(view, R.id.sv_searchGood, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_shopOrderSearch_shopCar, "method 'goShopCar'");
    unbinder.shopCarView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap calls goShopCar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShopCar(p0);
      }
    });
    return unbinder;
  }

  protected ShopOrderSearchActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.send.shoporder.ShopOrderSearchActivity> implements Unbinder {
    private T target;

    View shopCarView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.rvShopOrder = null;
      target.searchView = null;
      target.toolbar = null;
      // Removing the listener drops the anonymous class's reference to target, which would
      // otherwise keep the activity reachable from the view.
      shopCarView.setOnClickListener(null);
    }
  }
}
