/*
 * Binds the eight text views of a waybill row to the fields of WayBillAdapter.WayBillViewHolder
 * and can clear them again. bind finds each view by id in the order the fields are declared, casts
 * it to TextView, stores it, and returns an unbinder that holds the holder. unbind nulls all eight
 * fields, releases the holder and throws IllegalStateException if called again.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class WayBillAdapter$WayBillViewHolder$$ViewBinder<T extends WayBillAdapter.WayBillViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so if a lookup fails, bind throws and the
    // unbinder is never returned.
    WayBillUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id is paired with its field name, so a failed lookup or cast names the field it was
    // for.
    view = finder.findRequiredView(source, R.id.waybillordernum, "field 'wayBillOrderNum'");
    target.wayBillOrderNum = (TextView) finder.castView(view, R.id.waybillordernum, "field 'wayBillOrderNum'");
    view = finder.findRequiredView(source, R.id.waybillshouldpay, "field 'wayBillShouldPay'");
    target.wayBillShouldPay = (TextView) finder.castView(view, R.id.waybillshouldpay, "field 'wayBillShouldPay'");
    view = finder.findRequiredView(source, R.id.waybillstatus, "field 'wayBillStatus'");
    target.wayBillStatus = (TextView) finder.castView(view, R.id.waybillstatus, "field 'wayBillStatus'");
    view = finder.findRequiredView(source, R.id.waybillfreight, "field 'wayBillFreight'");
    target.wayBillFreight = (TextView) finder.castView(view, R.id.waybillfreight, "field 'wayBillFreight'");
    view = finder.findRequiredView(source, R.id.waybillgoodname, "field 'wayBillGoodName'");
    target.wayBillGoodName = (TextView) finder.castView(view, R.id.waybillgoodname, "field 'wayBillGoodName'");
    view = finder.findRequiredView(source, R.id.waybillgoodnum, "field 'wayBillGoodNum'");
    target.wayBillGoodNum = (TextView) finder.castView(view, R.id.waybillgoodnum, "field 'wayBillGoodNum'");
    view = finder.findRequiredView(source, R.id.waybillgoodvolume, "field 'wayBillGoodVolume'");
    target.wayBillGoodVolume = (TextView) finder.castView(view, R.id.waybillgoodvolume, "field 'wayBillGoodVolume'");
    view = finder.findRequiredView(source, R.id.waybillgoodweight, "field 'wayBillGoodWeight'");
    target.wayBillGoodWeight = (TextView) finder.castView(view, R.id.waybillgoodweight, "field 'wayBillGoodWeight'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected WayBillUnbinder<T> createUnbinder(T target) {
    return new WayBillUnbinder<T>(target);
  }

  protected static class WayBillUnbinder<T extends WayBillAdapter.WayBillViewHolder> implements Unbinder {
    private T target;

    protected WayBillUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target is the marker that makes unbind work only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulling the eight fields stops the holder from referencing the row's views after unbinding.
     */
    protected void clearFields(T target) {
      target.wayBillOrderNum = null;
      target.wayBillShouldPay = null;
      target.wayBillStatus = null;
      target.wayBillFreight = null;
      target.wayBillGoodName = null;
      target.wayBillGoodNum = null;
      target.wayBillGoodVolume = null;
      target.wayBillGoodWeight = null;
    }
  }
}
