/*
 * Wires AfterSaleInputShopActivity's toolbar, search box and list fields to views found in source,
 * and sends debounced clicks on the back image to the activity's onViewClicked. bind returns an
 * unbinder that keeps the back view, so that unbind can later null those fields and detach the
 * listener; unbind may run only once.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AfterSaleInputShopActivity$$ViewBinder<T extends AfterSaleInputShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be stored on it as soon as it is looked
    // up.
    ShopActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.editText = finder.castView(finder.findRequiredView(source, R.id.et_inputShop_search, "field 'editText'"), R.id.et_inputShop_search, "field 'editText'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.lv_inputShop, "field 'listView'"), R.id.lv_inputShop, "field 'listView'");
    unbinder.backView = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat taps before it calls onViewClicked.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected ShopActivityUnbinder<T> createUnbinder(T target) {
    return new ShopActivityUnbinder<T>(target);
  }

  protected static class ShopActivityUnbinder<T extends AfterSaleInputShopActivity> implements Unbinder {
    private T target;

    View backView;

    protected ShopActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.editText = null;
      target.listView = null;

      // Removing the listener drops its reference to target, which the anonymous class captured in
      // bind.
      backView.setOnClickListener(null);
    }
  }
}
