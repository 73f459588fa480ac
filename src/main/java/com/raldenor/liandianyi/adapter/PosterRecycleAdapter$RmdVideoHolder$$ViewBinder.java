/*
 * Fills the six view fields of a recommended-goods holder from its item view: two ImageViews,
 * three TextViews and the LinearLayout used as the click target. bind resolves each id, casts the
 * view and stores it on the holder in turn. The unbinder it returns holds the holder, and when
 * unbind runs once it nulls those six fields and drops its reference.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PosterRecycleAdapter$RmdVideoHolder$$ViewBinder<T extends PosterRecycleAdapter.RmdVideoHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RmdVideoHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails, naming its quoted field, if the id is missing from the item view or the
    // view has another type; goodBand comes from the goodBrand id and goodPrice from the goodprice
    // id.
    target.imActivity = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_isActivity, "field 'imActivity'"), R.id.im_isActivity, "field 'imActivity'");
    target.goodImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im__item_rmd_goodImage, "field 'goodImage'"), R.id.im__item_rmd_goodImage, "field 'goodImage'");
    target.goodName = (TextView) finder.castView(finder.findRequiredView(source, R.id.im__item_rmd_goodName, "field 'goodName'"), R.id.im__item_rmd_goodName, "field 'goodName'");
    target.goodPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.goodprice, "field 'goodPrice'"), R.id.goodprice, "field 'goodPrice'");
    target.goodBand = (TextView) finder.castView(finder.findRequiredView(source, R.id.im__item_rmd_goodBrand, "field 'goodBand'"), R.id.im__item_rmd_goodBrand, "field 'goodBand'");
    target.llPosterItem = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_item_rmd, "field 'llPosterItem'"), R.id.ll_item_rmd, "field 'llPosterItem'");
    return unbinder;
  }

  protected RmdVideoHolderUnbinder<T> createUnbinder(T target) {
    return new RmdVideoHolderUnbinder<T>(target);
  }

  protected static class RmdVideoHolderUnbinder<T extends PosterRecycleAdapter.RmdVideoHolder> implements Unbinder {
    private T target;

    protected RmdVideoHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated unbind, since the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.imActivity = null;
      target.goodImage = null;
      target.goodName = null;
      target.goodPrice = null;
      target.goodBand = null;
      target.llPosterItem = null;
    }
  }
}
