/*
 * Wires each view field of a coupon-center row holder to its view in the row layout, and later
 * clears those fields. bind looks up every id on the source through the Finder, casts the view to
 * the field's type and stores it on the target, then returns an unbinder made by createUnbinder.
 * That ViewHolderUnbinder keeps the target until unbind is called. unbind nulls the same sixteen
 * fields that bind set and then drops its own reference, so each unbinder can be used once.
 */
package com.raldenor.liandianyi.adapter.conpons;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CouponsTimerTextView;

// Generated code from Butter Knife. Do not modify!
public class CouponsCenterAdapter$CouponsCenterViewHolder$$ViewBinder<T extends CouponsCenterAdapter.CouponsCenterViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required, so an id missing from the inflated row fails here, and the quoted
   * field name appears in the message instead of a null field being left behind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only holds the target, so it can be made before any field is assigned and still
    // be returned at the end.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each line finds the view by id, then castView converts it to the field's declared type; the
    // same id and field description are reused for the error text.
    target.rlTopLeft = finder.castView(finder.findRequiredView(source, R.id.rl_topLeft, "field 'rlTopLeft'"), R.id.rl_topLeft, "field 'rlTopLeft'");
    target.imSign = finder.castView(finder.findRequiredView(source, R.id.im_couponsCenterItem_sign, "field 'imSign'"), R.id.im_couponsCenterItem_sign, "field 'imSign'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_money, "field 'tvMoney'"), R.id.tv_couponsCenterItem_money, "field 'tvMoney'");
    target.tvCondition = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_condition, "field 'tvCondition'"), R.id.tv_couponsCenterItem_condition, "field 'tvCondition'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_type, "field 'tvType'"), R.id.tv_couponsCenterItem_type, "field 'tvType'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_date, "field 'tvDate'"), R.id.tv_couponsCenterItem_date, "field 'tvDate'");
    target.rlGoUse = finder.castView(finder.findRequiredView(source, R.id.rl_goUse, "field 'rlGoUse'"), R.id.rl_goUse, "field 'rlGoUse'");
    target.btnGoUse = finder.castView(finder.findRequiredView(source, R.id.btn_couponsCenterItem_goUse, "field 'btnGoUse'"), R.id.btn_couponsCenterItem_goUse, "field 'btnGoUse'");
    target.rlGetNow = finder.castView(finder.findRequiredView(source, R.id.rl_getNow, "field 'rlGetNow'"), R.id.rl_getNow, "field 'rlGetNow'");
    target.btnGetNow = finder.castView(finder.findRequiredView(source, R.id.btn_couponsCenterItem_getNow, "field 'btnGetNow'"), R.id.btn_couponsCenterItem_getNow, "field 'btnGetNow'");
    target.rlUnLoot = finder.castView(finder.findRequiredView(source, R.id.rl_unLoot, "field 'rlUnLoot'"), R.id.rl_unLoot, "field 'rlUnLoot'");
    target.tvLootExplain = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_lootExplain, "field 'tvLootExplain'"), R.id.tv_couponsCenterItem_lootExplain, "field 'tvLootExplain'");
    target.tvLootTime = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_lootTime, "field 'tvLootTime'"), R.id.tv_couponsCenterItem_lootTime, "field 'tvLootTime'");
    target.tvExplain1 = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_explain1, "field 'tvExplain1'"), R.id.tv_couponsCenterItem_explain1, "field 'tvExplain1'");
    target.tvExplain2 = finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_explain2, "field 'tvExplain2'"), R.id.tv_couponsCenterItem_explain2, "field 'tvExplain2'");
    target.rlLootOut = finder.castView(finder.findRequiredView(source, R.id.rl_lootOut, "field 'rlLootOut'"), R.id.rl_lootOut, "field 'rlLootOut'");
    return unbinder;
  }

  /** Creates the unbinder for the view. */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    // Protected hook so a subclass binder can return an unbinder that also clears its own fields.
    return new ViewHolderUnbinder<>(target);
  }

  /**
   * Holds the bound target between bind and unbind; a null target marks bindings that were already
   * released.
   */
  protected static class ViewHolderUnbinder<T extends CouponsCenterAdapter.CouponsCenterViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference makes this unbinder single-use and stops it from keeping the holder
      // alive.
      target = null;
    }

    /**
     * Must stay in step with bind: each field set there is nulled here, so released views are not
     * kept by the holder.
     */
    protected void releaseViews(T target) {
      target.rlTopLeft = null;
      target.imSign = null;
      target.tvMoney = null;
      target.tvCondition = null;
      target.tvType = null;
      target.tvDate = null;
      target.rlGoUse = null;
      target.btnGoUse = null;
      target.rlGetNow = null;
      target.btnGetNow = null;
      target.rlUnLoot = null;
      target.tvLootExplain = null;
      target.tvLootTime = null;
      target.tvExplain1 = null;
      target.tvExplain2 = null;
      target.rlLootOut = null;
    }
  }
}
