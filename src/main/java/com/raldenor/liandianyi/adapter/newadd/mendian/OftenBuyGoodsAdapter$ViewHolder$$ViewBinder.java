/*
 * Binds the four view fields of OftenBuyGoodsAdapter.ViewHolder (brand container, goods image,
 * name and price) to their ids and nulls them on unbind. bind creates the unbinder before any
 * lookup. Then, for each field, it finds the required view by id and casts it to the field's type.
 * The quoted field names only label the error raised when a view is missing or has the wrong type.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OftenBuyGoodsAdapter$ViewHolder$$ViewBinder<T extends OftenBuyGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    OftenBuyGoodsViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_brand_container, "field 'brandContainer'");
    target.brandContainer = (LinearLayout) finder.castView(view, R.id.ll_brand_container, "field 'brandContainer'");
    view = finder.findRequiredView(source, R.id.im__item_rmd_goodImage, "field 'goodsImage'");
    target.goodsImage = (ImageView) finder.castView(view, R.id.im__item_rmd_goodImage, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.im__item_rmd_goodName, "field 'goodsName'");
    target.goodsName = (TextView) finder.castView(view, R.id.im__item_rmd_goodName, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goodprice, "field 'goodsPrice'");
    target.goodsPrice = (TextView) finder.castView(view, R.id.goodprice, "field 'goodsPrice'");
    return unbinder;
  }

  protected OftenBuyGoodsViewHolderUnbinder<T> createUnbinder(T target) {
    return new OftenBuyGoodsViewHolderUnbinder<T>(target);
  }

  protected static class OftenBuyGoodsViewHolderUnbinder<T extends OftenBuyGoodsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected OftenBuyGoodsViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind clears the fields; target is nulled afterwards, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the same four fields that bind assigned, so both methods must change together when a
     * view is added or removed.
     */
    protected void unbindViews(T target) {
      target.brandContainer = null;
      target.goodsImage = null;
      target.goodsName = null;
      target.goodsPrice = null;
    }
  }
}
