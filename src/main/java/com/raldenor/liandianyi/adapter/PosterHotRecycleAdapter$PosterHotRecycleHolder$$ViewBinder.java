/*
 * Finds the five views of a seckill goods cell by id and assigns them to the
 * PosterHotRecycleHolder's fields, returning an Unbinder that sets all five back to null. Each
 * view is required, so the cell layout must contain every id with a matching view type, or binding
 * fails at lookup or cast. The unbinder clears the fields at most once.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PosterHotRecycleAdapter$PosterHotRecycleHolder$$ViewBinder<T extends PosterHotRecycleAdapter.PosterHotRecycleHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built before the lookups so that it holds the same target that receives the views.
    Unbinder unbinder = createUnbinder(target);

    target.goodImage = finder.castView(finder.<ImageView>findRequiredView(source, R.id.im_item_secKill, "field 'goodImage'"), R.id.im_item_secKill, "field 'goodImage'");

    target.tvResidue = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item_secKill_residue, "field 'tvResidue'"), R.id.tv_item_secKill_residue, "field 'tvResidue'");

    target.goodName = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item__secKill_goodName, "field 'goodName'"), R.id.tv_item__secKill_goodName, "field 'goodName'");

    target.goodPrice = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item__secKill_goodPrice, "field 'goodPrice'"), R.id.tv_item__secKill_goodPrice, "field 'goodPrice'");

    target.oriPrice = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_item__secKill_oriPrice, "field 'oriPrice'"), R.id.tv_item__secKill_oriPrice, "field 'oriPrice'");

    return unbinder;
  }

  protected PosterHotRecycleHolderUnbinder<T> createUnbinder(T target) {
    return new PosterHotRecycleHolderUnbinder<>(target);
  }

  protected static class PosterHotRecycleHolderUnbinder<T extends PosterHotRecycleAdapter.PosterHotRecycleHolder> implements Unbinder {
    private T target;

    protected PosterHotRecycleHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since the first call has already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Keep this list in step with the assignments in bind, or an omitted field keeps its view
     * after unbind.
     */
    protected void clearFields(T target) {
      target.goodImage = null;
      target.tvResidue = null;
      target.goodName = null;
      target.goodPrice = null;
      target.oriPrice = null;
    }
  }
}
