/*
 * Fills the eight view fields of a hot-category holder from its item view: one RecyclerView, three
 * TextViews, two RelativeLayouts and two LinearLayouts. bind resolves each id, casts the view to
 * the field's type and stores it on the holder. The returned unbinder keeps a reference to the
 * holder, and on unbind it sets those eight fields back to null. The ids used here match the
 * @BindView ids declared on HotCategoryViewHolder.
 */
package com.raldenor.liandianyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PosterRecycleAdapter$HotCategoryViewHolder$$ViewBinder<T extends PosterRecycleAdapter.HotCategoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HotCategoryViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails, naming its quoted field, when its id is missing from the item view or the
    // view has another type, so all eight ids must exist in the layout bound to this holder.
    target.rvHotCategoryList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rvHotCategoryList, "field 'rvHotCategoryList'"), R.id.rvHotCategoryList, "field 'rvHotCategoryList'");
    target.tvTotalIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_totalIntegral, "field 'tvTotalIntegral'"), R.id.tv_totalIntegral, "field 'tvTotalIntegral'");
    target.tvFeedback = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'"), R.id.tv_feedback, "field 'tvFeedback'");
    target.noArriveAccountIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_no_arrive_account_integral, "field 'noArriveAccountIntegral'"), R.id.tv_no_arrive_account_integral, "field 'noArriveAccountIntegral'");
    target.rlFeedback = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback'"), R.id.rl_feedback, "field 'rlFeedback'");
    target.rlIntegral = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral'"), R.id.rl_integral, "field 'rlIntegral'");
    target.title = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_hotCategory_title, "field 'title'"), R.id.ll_hotCategory_title, "field 'title'");
    target.tagContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_tag, "field 'tagContainer'"), R.id.ll_tag, "field 'tagContainer'");
    return unbinder;
  }

  protected HotCategoryViewHolderUnbinder<T> createUnbinder(T target) {
    return new HotCategoryViewHolderUnbinder<T>(target);
  }

  protected static class HotCategoryViewHolderUnbinder<T extends PosterRecycleAdapter.HotCategoryViewHolder> implements Unbinder {
    private T target;

    protected HotCategoryViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here because the first one cleared target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind set, so the holder no longer refers to those views.
     */
    protected void releaseViews(T target) {
      target.rvHotCategoryList = null;
      target.tvTotalIntegral = null;
      target.tvFeedback = null;
      target.noArriveAccountIntegral = null;
      target.rlFeedback = null;
      target.rlIntegral = null;
      target.title = null;
      target.tagContainer = null;
    }
  }
}
