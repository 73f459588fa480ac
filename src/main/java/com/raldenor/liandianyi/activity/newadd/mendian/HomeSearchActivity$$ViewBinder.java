/*
 * Connects a HomeSearchActivity to its layout. bind finds the search EditText, the category
 * RecyclerView and the fragment container by id and stores them in the activity's fields. It also
 * sends clicks on the back image to the activity's onViewClicked. The returned unbinder keeps the
 * back view so unbind can clear those fields and remove its listener.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class HomeSearchActivity$$ViewBinder<T extends HomeSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HomeSearchActivity$$ViewBinder.HomeSearchUnbinder<T> view;
    view = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, so a bad layout fails during bind
    // instead of leaving a null field.
    target.etSearchFrame = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_home_search_frame, "field 'etSearchFrame'"), R.id.et_home_search_frame, "field 'etSearchFrame'");
    target.rvGoodsCategory = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_home_search_goodsCategory, "field 'rvGoodsCategory'"), R.id.rv_home_search_goodsCategory, "field 'rvGoodsCategory'");
    target.fragmentContainer = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'");
    view.backView = finder.findRequiredView(source, R.id.img_apply_after_sale_back, "method 'onViewClicked'");
    // The clicked view is not passed on, because onViewClicked takes no arguments.
    view.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return view;
  }

  protected HomeSearchActivity$$ViewBinder.HomeSearchUnbinder<T> createUnbinder(T target) {
    return new HomeSearchActivity$$ViewBinder.HomeSearchUnbinder<T>(target);
  }

  protected static class HomeSearchUnbinder<T extends HomeSearchActivity> implements Unbinder {
    private T target;

    View backView;

    protected HomeSearchUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.etSearchFrame = null;
      target.rvGoodsCategory = null;
      target.fragmentContainer = null;
      backView.setOnClickListener(null);
    }
  }
}
