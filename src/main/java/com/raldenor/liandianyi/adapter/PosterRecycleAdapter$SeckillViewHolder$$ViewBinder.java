/*
 * Fills a seckill holder's RecyclerView and LinearLayout fields from its item view and clears them
 * on unbind. The unbinder from bind keeps the holder only until the first unbind; a second call
 * throws.
 */
package com.raldenor.liandianyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PosterRecycleAdapter$SeckillViewHolder$$ViewBinder<T extends PosterRecycleAdapter.SeckillViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SeckillViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Fails, naming the quoted field, when poster_recyclerView1 or, on the next line,
    // poster_ll_hot is missing or has another type.
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.poster_recyclerView1, "field 'recyclerView'"), R.id.poster_recyclerView1, "field 'recyclerView'");
    target.ll = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.poster_ll_hot, "field 'll'"), R.id.poster_ll_hot, "field 'll'");
    return unbinder;
  }

  protected SeckillViewHolderUnbinder<T> createUnbinder(T target) {
    return new SeckillViewHolderUnbinder<T>(target);
  }

  protected static class SeckillViewHolderUnbinder<T extends PosterRecycleAdapter.SeckillViewHolder> implements Unbinder {
    private T target;

    protected SeckillViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Releases the two views that the adapter shows or hides together depending on whether the
     * seckill list is empty.
     */
    protected void releaseViews(T target) {
      target.recyclerView = null;
      target.ll = null;
    }
  }
}
