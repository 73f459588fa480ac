/*
 * Fills the three view fields of a brand holder from its item view: a LinearLayout, a RecyclerView
 * and a MarqueeView. bind resolves each one by id and casts it in turn. The unbinder it returns
 * clears the same three fields when unbind runs.
 */
package com.raldenor.liandianyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.MarqueeView;

public class PosterRecycleAdapter$BrandViewHolder$$ViewBinder<T extends PosterRecycleAdapter.BrandViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BrandViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup here fails, naming its quoted field, if the id is missing or the view has
    // another type, so the item layout must keep all three ids.
    target.llHpItemBrand = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_item_navigate, "field 'llHpItemBrand'"), R.id.ll_item_navigate, "field 'llHpItemBrand'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_item_navigate, "field 'recyclerView'"), R.id.rv_item_navigate, "field 'recyclerView'");
    target.message = (MarqueeView) finder.castView(finder.findRequiredView(source, R.id.vtv_item_navigate_message, "field 'message'"), R.id.vtv_item_navigate_message, "field 'message'");
    return unbinder;
  }

  protected BrandViewHolderUnbinder<T> createUnbinder(T target) {
    return new BrandViewHolderUnbinder<T>(target);
  }

  protected static class BrandViewHolderUnbinder<T extends PosterRecycleAdapter.BrandViewHolder> implements Unbinder {
    private T target;

    protected BrandViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Nulling the held holder makes a later unbind hit the already-cleared check above.
      target = null;
    }

    protected void releaseViews(T target) {
      target.llHpItemBrand = null;
      target.recyclerView = null;
      target.message = null;
    }
  }
}
