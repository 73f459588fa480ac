/*
 * Fills the four view fields of a SelcetOfAllGoodsFragment (the category list, tab layout, view
 * pager and child container) from a source view. bind finds each view by resource id with
 * findRequiredView, which throws an exception naming the field if the id is missing, and casts it
 * to the field's type. The returned unbinder holds the target until unbind sets all four fields
 * back to null.
 */
package com.raldenor.liandianyi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SelcetOfAllGoodsFragment$$ViewBinder<T extends SelcetOfAllGoodsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SelcetOfAllGoodsUnbinder<T> unbinder = createUnbinder(target);
    target.rvGoodsCategory = finder.castView(finder.findRequiredView(source, R.id.rv_apply_afterSale_goodsCategory, "field 'rvGoodsCategory'"), R.id.rv_apply_afterSale_goodsCategory, "field 'rvGoodsCategory'");
    target.tlTabLayout = finder.castView(finder.findRequiredView(source, R.id.tl_apply_after_sale_tabLayout, "field 'tlTabLayout'"), R.id.tl_apply_after_sale_tabLayout, "field 'tlTabLayout'");
    target.viewPage = finder.castView(finder.findRequiredView(source, R.id.vp_apply_after_viewPage, "field 'viewPage'"), R.id.vp_apply_after_viewPage, "field 'viewPage'");
    target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'frameLayout'"), R.id.fragment_container, "field 'frameLayout'");
    return unbinder;
  }

  protected SelcetOfAllGoodsUnbinder<T> createUnbinder(T target) {
    return new SelcetOfAllGoodsUnbinder<>(target);
  }

  protected static class SelcetOfAllGoodsUnbinder<T extends SelcetOfAllGoodsFragment> implements Unbinder {
    private T target;

    protected SelcetOfAllGoodsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null once it finishes, so calling it a second time throws here
      // instead of touching a fragment that was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the same four fields that bind assigned.
     */
    protected void unbindViews(T target) {
      target.rvGoodsCategory = null;
      target.tlTabLayout = null;
      target.viewPage = null;
      target.frameLayout = null;
    }
  }
}
