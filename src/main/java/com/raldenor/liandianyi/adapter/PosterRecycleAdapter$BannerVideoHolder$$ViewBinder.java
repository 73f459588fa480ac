/*
 * Fills the one RollPagerView field of a banner holder from its item view and later clears it.
 * bind looks the view up by id, casts it and stores it on the holder, then returns an unbinder
 * that keeps the holder until unbind nulls the field.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;

public class PosterRecycleAdapter$BannerVideoHolder$$ViewBinder<T extends PosterRecycleAdapter.BannerVideoHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BannerVideoHolderUnbinder<T> unbinder = createUnbinder(target);
    // Fails, naming the quoted field, when the id is absent from the item view or the view found
    // is not a RollPagerView.
    target.rollPagerView = (RollPagerView) finder.castView(finder.findRequiredView(source, R.id.rollViewpager, "field 'rollPagerView'"), R.id.rollViewpager, "field 'rollPagerView'");
    return unbinder;
  }

  protected BannerVideoHolderUnbinder<T> createUnbinder(T target) {
    return new BannerVideoHolderUnbinder<T>(target);
  }

  protected static class BannerVideoHolderUnbinder<T extends PosterRecycleAdapter.BannerVideoHolder> implements Unbinder {
    private T target;

    protected BannerVideoHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.rollPagerView = null;
    }
  }
}
