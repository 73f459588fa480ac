/*
 * Wires MyCouponsFragment to its inflated layout. bind looks up each required view by id and casts
 * it into the matching fragment field. It also attaches debounced click listeners that forward to
 * the fragment's onClick and delete. The views that carry listeners are kept on the returned
 * unbinder, so unbind can detach those listeners and null every field it filled. One bind pairs
 * with one unbind, and a second unbind throws.
 */
package com.raldenor.liandianyi.fragment.coupons;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyCouponsFragment$$ViewBinder<T extends MyCouponsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    MyCouponsUnbinder<T> unbinder = createUnbinder(target);
    target.rvMyCoupons = finder.castView(finder.findRequiredView(source, R.id.rv_fgt_myCoupons, "field 'rvMyCoupons'"), R.id.rv_fgt_myCoupons, "field 'rvMyCoupons'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
    target.rlAction = finder.castView(finder.findRequiredView(source, R.id.rl_myCouponsFgt_action, "field 'rlAction'"), R.id.rl_myCouponsFgt_action, "field 'rlAction'");
    View view;
    // This view is both a field and a click target, so it is fetched once, cast for the field,
    // then kept for listener removal.
    view = finder.findRequiredView(source, R.id.ll_myCouponsFgt_goCouponsCenter, "field 'llMyCouponsGoCouponsCenter' and method 'onClick'");
    target.llMyCouponsGoCouponsCenter = finder.castView(view, R.id.ll_myCouponsFgt_goCouponsCenter, "field 'llMyCouponsGoCouponsCenter'");
    unbinder.goCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbEditAllSelect = finder.castView(finder.findRequiredView(source, R.id.cb_myCouponsFgt_editAllSelect, "field 'cbEditAllSelect'"), R.id.cb_myCouponsFgt_editAllSelect, "field 'cbEditAllSelect'");
    // The delete button has no field on the fragment; it is looked up only to attach the listener
    // and stored so unbind can clear it.
    view = finder.findRequiredView(source, R.id.btn_myCouponsFgt_delete, "method 'delete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
    return unbinder;
  }

  protected MyCouponsUnbinder<T> createUnbinder(T target) {
    return new MyCouponsUnbinder<T>(target);
  }

  protected static class MyCouponsUnbinder<T extends MyCouponsFragment> implements Unbinder {
    private T target;

    View goCenterView;

    View deleteView;

    protected MyCouponsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the unbinder as already spent, which is how a repeated unbind is
      // detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvMyCoupons = null;
      target.refreshLayout = null;
      target.rlAction = null;
      goCenterView.setOnClickListener(null);
      target.llMyCouponsGoCouponsCenter = null;
      target.cbEditAllSelect = null;
      deleteView.setOnClickListener(null);
    }
  }
}
