/*
 * Binds the dialog's views by resource id into the target's fields, wires click listeners on four
 * of them, and returns an unbinder that undoes both. bind looks up each required view through the
 * Finder and casts it to the field's type. For the four clickable views it also keeps the View in
 * the unbinder, so unbind can detach their listeners later. The unbinder holds the target until
 * the first unbind, which nulls every bound field; a second unbind throws.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopGoodsAddDialog$$ViewBinder<T extends ShopGoodsAddDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found. createUnbinder is protected, so a subclass can return a DialogUnbinder subclass that
    // overrides unbindViews.
    ShopGoodsAddDialog$$ViewBinder.DialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so the error raised for a
    // missing view says which binding needed it.
    view = finder.findRequiredView(source, R.id.im_close, "field 'imClose' and method 'onClose'");
    target.imClose = finder.castView(view, R.id.im_close, "field 'imClose'");
    unbinder.imCloseView = view;
    // Repeated taps that arrive before the previous click is handled are filtered out before
    // target.onClose runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose(v);
      }
    });
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.successPrice = finder.castView(finder.findRequiredView(source, R.id.tv_successPrice, "field 'successPrice'"), R.id.tv_successPrice, "field 'successPrice'");
    target.successIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_successIntegral, "field 'successIntegral'"), R.id.tv_successIntegral, "field 'successIntegral'");
    target.tvAttribute1 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute1, "field 'tvAttribute1'"), R.id.tv_attribute1, "field 'tvAttribute1'");
    target.rgAttribute1 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute1, "field 'rgAttribute1'"), R.id.rg_attribute1, "field 'rgAttribute1'");
    // The divider views v1 to v3 are kept as plain View, so no cast is needed.
    target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvAttribute2 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute2, "field 'tvAttribute2'"), R.id.tv_attribute2, "field 'tvAttribute2'");
    target.rgAttribute2 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute2, "field 'rgAttribute2'"), R.id.rg_attribute2, "field 'rgAttribute2'");
    target.v2 = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvAttribute3 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute3, "field 'tvAttribute3'"), R.id.tv_attribute3, "field 'tvAttribute3'");
    target.rgAttribute3 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute3, "field 'rgAttribute3'"), R.id.rg_attribute3, "field 'rgAttribute3'");
    target.v3 = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    view = finder.findRequiredView(source, R.id.btn_goodDialog_goBuy, "field 'goBuy' and method 'onClick'");
    target.goBuy = finder.castView(view, R.id.btn_goodDialog_goBuy, "field 'goBuy'");
    unbinder.goBuyView = view;
    // goBuy, addShopCar and confirm all forward to the same target.onClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goodDialog_addShopCar, "field 'addShopCar' and method 'onClick'");
    target.addShopCar = finder.castView(view, R.id.btn_goodDialog_addShopCar, "field 'addShopCar'");
    unbinder.addShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goodDialog_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.btn_goodDialog_confirm, "field 'confirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cnlAddAndBuy = finder.castView(finder.findRequiredView(source, R.id.cnl_addAndBuy, "field 'cnlAddAndBuy'"), R.id.cnl_addAndBuy, "field 'cnlAddAndBuy'");
    target.rl_num = finder.castView(finder.findRequiredView(source, R.id.rl_num, "field 'rl_num'"), R.id.rl_num, "field 'rl_num'");
    target.llBuy = finder.castView(finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy'"), R.id.ll_buy, "field 'llBuy'");
    return unbinder;
  }

  protected DialogUnbinder<T> createUnbinder(T target) {
    return new DialogUnbinder<T>(target);
  }

  protected static class DialogUnbinder<T extends ShopGoodsAddDialog> implements Unbinder {
    /**
     * This is the only reference to the dialog; unbind nulls it, and that null is what marks the
     * bindings as cleared.
     */
    private T target;

    View imCloseView;

    View goBuyView;

    View addShopCarView;

    View confirmView;

    protected DialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it twice fails instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are removed through the views stored during bind, not through the target's fields,
     * which are nulled in the same pass.
     */
    protected void unbindViews(T target) {
      imCloseView.setOnClickListener(null);
      target.imClose = null;
      target.tvPrice = null;
      target.successPrice = null;
      target.successIntegral = null;
      target.tvAttribute1 = null;
      target.rgAttribute1 = null;
      target.v1 = null;
      target.tvAttribute2 = null;
      target.rgAttribute2 = null;
      target.v2 = null;
      target.tvAttribute3 = null;
      target.rgAttribute3 = null;
      target.v3 = null;
      goBuyView.setOnClickListener(null);
      target.goBuy = null;
      addShopCarView.setOnClickListener(null);
      target.addShopCar = null;
      confirmView.setOnClickListener(null);
      target.confirm = null;
      target.cnlAddAndBuy = null;
      target.rl_num = null;
      target.llBuy = null;
    }
  }
}
