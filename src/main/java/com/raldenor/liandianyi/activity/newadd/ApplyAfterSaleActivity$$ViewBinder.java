/*
 * Binds the search screen's views and click handlers onto an ApplyAfterSaleActivity through
 * ButterKnife, and later undoes that binding. bind looks up each view by id, stores it in the
 * matching activity field, and routes clicks on the search box and the back button to the
 * activity's onViewClicked. The returned unbinder keeps those two clickable views so that unbind
 * can remove their listeners and null every bound field. unbind must follow bind, and it may run
 * only once per binding.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ApplyAfterSaleActivity$$ViewBinder<T extends ApplyAfterSaleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as binding proceeds.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string appears in the error thrown when the id is missing from the layout.
    // This view is both a field and a click target, so it stays in view for the listener step.
    view = finder.findRequiredView(source, R.id.et_after_sale_search_frame, "field 'etSearchFrame' and method 'onViewClicked'");
    target.etSearchFrame = finder.castView(view, R.id.et_after_sale_search_frame, "field 'etSearchFrame'");
    unbinder.searchFrameView = view;
    // A debouncing listener drops a click that arrives just after another one, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlSearchTabLayout = finder.castView(finder.findRequiredView(source, R.id.tl_after_sale_search_tabLayout, "field 'tlSearchTabLayout'"), R.id.tl_after_sale_search_tabLayout, "field 'tlSearchTabLayout'");
    target.vpSearchViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_after_sale_search_viewPager, "field 'vpSearchViewPager'"), R.id.vp_after_sale_search_viewPager, "field 'vpSearchViewPager'");
    target.searchContainer = finder.castView(finder.findRequiredView(source, R.id.rl_search_result_container, "field 'searchContainer'"), R.id.rl_search_result_container, "field 'searchContainer'");
    target.rvSearchList = finder.castView(finder.findRequiredView(source, R.id.rv_after_sale_search_list, "field 'rvSearchList'"), R.id.rv_after_sale_search_list, "field 'rvSearchList'");
    target.pullDownRefresh = finder.castView(finder.findRequiredView(source, R.id.pullDownRefresh, "field 'pullDownRefresh'"), R.id.pullDownRefresh, "field 'pullDownRefresh'");
    // The back button is only a click target, so it is never stored on the activity; only the
    // unbinder keeps it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ApplyAfterSaleActivity> implements Unbinder {
    private T target;

    /**
     * Kept so unbindViews can clear the search box's listener without relying on the activity's
     * field, which is nulled in the same pass.
     */
    View searchFrameView;

    View backView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second call fails instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Listeners are removed as well as fields nulled, so a detached view can no longer call back
     * into the activity.
     */
    protected void unbindViews(T target) {
      searchFrameView.setOnClickListener(null);
      target.etSearchFrame = null;
      target.tlSearchTabLayout = null;
      target.vpSearchViewPager = null;
      target.searchContainer = null;
      target.rvSearchList = null;
      target.pullDownRefresh = null;

      backView.setOnClickListener(null);
    }
  }
}
