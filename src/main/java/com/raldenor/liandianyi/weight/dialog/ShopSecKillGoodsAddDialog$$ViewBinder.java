/*
 * Binds the seckill add dialog's layout views to its fields through ButterKnife and wires two
 * debounced click listeners: the close icon to onClose and the confirm button to onClick. bind
 * looks up each required view by resource id, casts it to the field's type and keeps the two
 * clickable views in the unbinder it returns. Calling unbind on that unbinder detaches both
 * listeners and nulls every bound field. A second call throws, because the target reference is
 * cleared after the first.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * The type bound T lets a subclass of the dialog reuse this binder, since every field it writes is
 * declared on ShopSecKillGoodsAddDialog.
 */
public class ShopSecKillGoodsAddDialog$$ViewBinder<T extends com.raldenor.liandianyi.weight.dialog.ShopSecKillGoodsAddDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found; clearBindings later needs those references to remove the listeners.
    DialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the description
    // string names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.im_close, "field 'imClose' and method 'onClose'");
    target.imClose = finder.castView(view, R.id.im_close, "field 'imClose'");
    unbinder.closeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
    // onClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.successPrice = finder.castView(finder.findRequiredView(source, R.id.tv_successPrice, "field 'successPrice'"), R.id.tv_successPrice, "field 'successPrice'");
    target.successIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_successIntegral, "field 'successIntegral'"), R.id.tv_successIntegral, "field 'successIntegral'");
    target.tvAttribute1 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute1, "field 'tvAttribute1'"), R.id.tv_attribute1, "field 'tvAttribute1'");
    target.rgAttribute1 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute1, "field 'rgAttribute1'"), R.id.rg_attribute1, "field 'rgAttribute1'");
    // The three separator views stay plain View, so no castView step is needed.
    target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvAttribute2 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute2, "field 'tvAttribute2'"), R.id.tv_attribute2, "field 'tvAttribute2'");
    target.rgAttribute2 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute2, "field 'rgAttribute2'"), R.id.rg_attribute2, "field 'rgAttribute2'");
    target.v2 = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvAttribute3 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute3, "field 'tvAttribute3'"), R.id.tv_attribute3, "field 'tvAttribute3'");
    target.rgAttribute3 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute3, "field 'rgAttribute3'"), R.id.rg_attribute3, "field 'rgAttribute3'");
    target.v3 = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    // The confirm button follows the same find, cast, record and listen order as the close icon.
    view = finder.findRequiredView(source, R.id.btn_goodDialog_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.btn_goodDialog_confirm, "field 'confirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cnlAddAndBuy = finder.castView(finder.findRequiredView(source, R.id.cnl_addAndBuy, "field 'cnlAddAndBuy'"), R.id.cnl_addAndBuy, "field 'cnlAddAndBuy'");
    target.rl_num = finder.castView(finder.findRequiredView(source, R.id.rl_num, "field 'rl_num'"), R.id.rl_num, "field 'rl_num'");
    target.llBuy = finder.castView(finder.findRequiredView(source, R.id.ll_buy, "field 'llBuy'"), R.id.ll_buy, "field 'llBuy'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can override it to return its own DialogUnbinder subtype,
   * which bind then fills in.
   */
  protected DialogUnbinder<T> createUnbinder(T target) {
    return new DialogUnbinder<T>(target);
  }

  /**
   * Holds the bound dialog and the two views that carry listeners, so that unbinding can undo
   * exactly what bind installed.
   */
  protected static class DialogUnbinder<T extends com.raldenor.liandianyi.weight.dialog.ShopSecKillGoodsAddDialog> implements Unbinder {
    private T target;

    View closeView;

    View confirmView;

    protected DialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails fast instead of
      // dereferencing cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views rather than through target fields, because those
     * fields are nulled in this same pass.
     */
    protected void clearBindings(T target) {
      closeView.setOnClickListener(null);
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
      confirmView.setOnClickListener(null);
      target.confirm = null;
      target.cnlAddAndBuy = null;
      target.rl_num = null;
      target.llBuy = null;
    }
  }
}
