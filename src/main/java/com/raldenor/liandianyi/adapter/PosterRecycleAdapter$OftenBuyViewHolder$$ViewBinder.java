/*
 * Fills the RecyclerView and the title LinearLayout of an often-buy holder from its item view, and
 * clears them again on unbind. The unbinder returned by bind holds the holder until unbind, which
 * throws if the bindings were already cleared.
 */
package com.raldenor.liandianyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PosterRecycleAdapter$OftenBuyViewHolder$$ViewBinder<T extends PosterRecycleAdapter.OftenBuyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OftenBuyViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Fails, naming the quoted field, if rv_oftenBuyList is missing or is not a RecyclerView; the
    // title lookup below behaves the same way.
    target.rvOftenBuyList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_oftenBuyList, "field 'rvOftenBuyList'"), R.id.rv_oftenBuyList, "field 'rvOftenBuyList'");
    target.title = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_oftenBuyTitle, "field 'title'"), R.id.ll_oftenBuyTitle, "field 'title'");
    return unbinder;
  }

  protected OftenBuyViewHolderUnbinder<T> createUnbinder(T target) {
    return new OftenBuyViewHolderUnbinder<T>(target);
  }

  protected static class OftenBuyViewHolderUnbinder<T extends PosterRecycleAdapter.OftenBuyViewHolder> implements Unbinder {
    private T target;

    protected OftenBuyViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Sets both fields back to null, matching the two assignments in bind.
     */
    protected void releaseViews(T target) {
      target.rvOftenBuyList = null;
      target.title = null;
    }
  }
}
