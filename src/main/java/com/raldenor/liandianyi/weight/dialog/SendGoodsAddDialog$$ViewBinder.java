/*
 * Binds the dialog's layout views to its fields by resource id and wires the action buttons and
 * the close icon to their handlers. bind looks up each view, casts it to the field's type and
 * stores it on the target. The three action buttons all call sendAction, and the close icon calls
 * onClose, each through a debouncing click listener. The views that get listeners are kept on the
 * unbinder, so unbind can detach those listeners and null every field once. A second unbind
 * throws.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CheckNumberLinearLayout;

/**
 * Generic over T so that a subclass of the dialog can reuse these bindings unchanged.
 */
public class SendGoodsAddDialog$$ViewBinder<T extends SendGoodsAddDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each click view can be recorded on it as it is bound. It
    // is returned at the end for the caller to unbind later.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks the id, and castView converts the view to the
    // field's declared type. The quoted description only feeds the error messages of those two
    // calls.
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.successPrice = finder.castView(finder.findRequiredView(source, R.id.tv_successPrice, "field 'successPrice'"), R.id.tv_successPrice, "field 'successPrice'");
    target.successIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_successIntegral, "field 'successIntegral'"), R.id.tv_successIntegral, "field 'successIntegral'");
    target.tvAttribute1 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute1, "field 'tvAttribute1'"), R.id.tv_attribute1, "field 'tvAttribute1'");
    target.rgAttribute1 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute1, "field 'rgAttribute1'"), R.id.rg_attribute1, "field 'rgAttribute1'");
    // The divider views v1 to v3 stay plain View fields, so no cast step is needed.
    target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvAttribute2 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute2, "field 'tvAttribute2'"), R.id.tv_attribute2, "field 'tvAttribute2'");
    target.rgAttribute2 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute2, "field 'rgAttribute2'"), R.id.rg_attribute2, "field 'rgAttribute2'");
    target.v2 = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvAttribute3 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute3, "field 'tvAttribute3'"), R.id.tv_attribute3, "field 'tvAttribute3'");
    target.rgAttribute3 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute3, "field 'rgAttribute3'"), R.id.rg_attribute3, "field 'rgAttribute3'");
    target.v3 = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    View view;
    // A single lookup serves both the field and the click listener. The view is also stored on the
    // unbinder so that clearFields can remove its listener.
    view = finder.findRequiredView(source, R.id.btn_goodDetail_sendAdd, "field 'sendAdd' and method 'sendAction'");
    target.sendAdd = finder.castView(view, R.id.btn_goodDetail_sendAdd, "field 'sendAdd'");
    unbinder.sendAddView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches sendAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goodDetail_sendBuyNow, "field 'sendBuyNow' and method 'sendAction'");
    target.sendBuyNow = finder.castView(view, R.id.btn_goodDetail_sendBuyNow, "field 'sendBuyNow'");
    unbinder.sendBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goodDialog_sendConfirm, "field 'sendConfirm' and method 'sendAction'");
    target.sendConfirm = finder.castView(view, R.id.btn_goodDialog_sendConfirm, "field 'sendConfirm'");
    unbinder.sendConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAction(p0);
      }
    });
    target.cnlAddAndBuy = finder.castView(finder.findRequiredView(source, R.id.cnl_addAndBuy, "field 'cnlAddAndBuy'"), R.id.cnl_addAndBuy, "field 'cnlAddAndBuy'");
    // The close icon binds a method but no field, so its view is kept only on the unbinder.
    view = finder.findRequiredView(source, R.id.im_close, "method 'onClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the target and the four click-bound views between bind and unbind.
   */
  protected static class ViewUnbinder<T extends SendGoodsAddDialog> implements Unbinder {
    private T target;

    View sendAddView;

    View sendBuyNowView;

    View sendConfirmView;

    View closeView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. Setting it to null after clearing makes a second call
      // throw instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored on the unbinder rather than through the
     * target's fields. This matters for the close icon, which has no field.
     */
    protected void clearFields(T target) {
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
      sendAddView.setOnClickListener(null);
      target.sendAdd = null;
      sendBuyNowView.setOnClickListener(null);
      target.sendBuyNow = null;
      sendConfirmView.setOnClickListener(null);
      target.sendConfirm = null;
      target.cnlAddAndBuy = null;
      closeView.setOnClickListener(null);
    }
  }
}
