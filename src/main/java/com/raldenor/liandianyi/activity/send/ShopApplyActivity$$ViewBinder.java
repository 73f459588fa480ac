/*
 * Connects ShopApplyActivity to its layout by finding four required views (the toolbar, title, tab
 * strip and pager) and casting them into the activity's fields. The returned unbinder keeps the
 * target so that unbind can clear those fields once.
 */
package com.raldenor.liandianyi.activity.send;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopApplyActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.ShopApplyActivity>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShopApplyActivityUnbinder<T> unbinder = createUnbinder(target);
    // A missing id fails here, with the quoted text naming the field, before the activity's
    // onCreate uses any of these views.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_shopApply, "field 'tabLayout'"), R.id.tab_shopApply, "field 'tabLayout'");
    target.vpShopApply = finder.castView(finder.findRequiredView(source, R.id.vp_shopApply, "field 'vpShopApply'"), R.id.vp_shopApply, "field 'vpShopApply'");
    return unbinder;
  }

  protected ShopApplyActivityUnbinder<T> createUnbinder(T target) {
    return new ShopApplyActivityUnbinder<T>(target);
  }

  protected static class ShopApplyActivityUnbinder<T extends com.raldenor.liandianyi.activity.send.ShopApplyActivity> implements Unbinder {
    private T target;

    protected ShopApplyActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, since target is cleared after the first release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * This screen has no bound click handlers, so releasing only clears fields.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.title = null;
      target.tabLayout = null;
      target.vpShopApply = null;
    }
  }
}
