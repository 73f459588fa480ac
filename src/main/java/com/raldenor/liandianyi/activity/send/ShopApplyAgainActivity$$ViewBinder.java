/*
 * Connects ShopApplyAgainActivity to its layout: the same seven field ids as the first-time form
 * are found, cast and assigned. Debounced handlers on the address row and the submit button
 * forward to address and submit. The unbinder keeps the target and both clickable views, so a
 * single unbind can clear the fields and detach those listeners.
 */
package com.raldenor.liandianyi.activity.send;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopApplyAgainActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.ShopApplyAgainActivity>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be stored on it as soon as it is
    // found.
    ShopApplyAgainUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the layout lacks the id; castView
    // checks the view against the field's declared type.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
    target.shopRealName = finder.castView(finder.findRequiredView(source, R.id.et_shopApply_shopRealName, "field 'shopRealName'"), R.id.et_shopApply_shopRealName, "field 'shopRealName'");
    target.shopMob = finder.castView(finder.findRequiredView(source, R.id.et_shopApply_shopMob, "field 'shopMob'"), R.id.et_shopApply_shopMob, "field 'shopMob'");
    target.shopName = finder.castView(finder.findRequiredView(source, R.id.et_shopApply_shopName, "field 'shopName'"), R.id.et_shopApply_shopName, "field 'shopName'");
    target.shopAddress = finder.castView(finder.findRequiredView(source, R.id.tv_shopApply_shopAddress, "field 'shopAddress'"), R.id.tv_shopApply_shopAddress, "field 'shopAddress'");
    target.shopAddressDetail = finder.castView(finder.findRequiredView(source, R.id.et_shopApply_shopAddressDetail, "field 'shopAddressDetail'"), R.id.et_shopApply_shopAddressDetail, "field 'shopAddressDetail'");
    unbinder.addressView = finder.findRequiredView(source, R.id.ll_shopApply_address, "method 'address'");
    // Debouncing ignores a tap that lands while an earlier one is still being handled, so a double
    // tap does not open two popups.
    unbinder.addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.address(view);
      }
    });
    unbinder.submitView = finder.findRequiredView(source, R.id.btn_shopApply_submit, "method 'submit'");
    unbinder.submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit(view);
      }
    });
    return unbinder;
  }

  protected ShopApplyAgainUnbinder<T> createUnbinder(T target) {
    return new ShopApplyAgainUnbinder<T>(target);
  }

  protected static class ShopApplyAgainUnbinder<T extends com.raldenor.liandianyi.activity.send.ShopApplyAgainActivity> implements Unbinder {
    private T target;

    View addressView;

    View submitView;

    protected ShopApplyAgainUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is cleared after the first release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.toolbar = null;
      target.title = null;
      target.shopRealName = null;
      target.shopMob = null;
      target.shopName = null;
      target.shopAddress = null;
      target.shopAddressDetail = null;

      // These views are held only by the unbinder, so their listeners are cleared through it
      // rather than through the target.
      addressView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
