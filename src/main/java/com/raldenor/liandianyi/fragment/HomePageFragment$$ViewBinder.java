/*
 * Connects a HomePageFragment to the views of its inflated layout using ButterKnife. bind looks up
 * each required view by id, casts it to the field's type and stores it on the fragment, and sends
 * clicks on the scan view to the fragment's scan method. The returned unbinder keeps the target
 * and the scan view, so that unbind can detach that click listener and null every bound field; it
 * may be called only once.
 */
package com.raldenor.liandianyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class HomePageFragment$$ViewBinder<T extends com.raldenor.liandianyi.fragment.HomePageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the scan view can be recorded on it while binding
    // continues.
    HomePageFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_home_root, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.ll_home_root, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.swl_home, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swl_home, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_home, "field 'rmdRecycleView'");
    target.rmdRecycleView = finder.castView(view, R.id.rv_home, "field 'rmdRecycleView'");
    view = finder.findRequiredView(source, R.id.search, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'");
    // findRequiredView fails with this description if the id is absent from the source; the same
    // view becomes both tvScan and the click target.
    view = finder.findRequiredView(source, R.id.tv_home_scan, "field 'tvScan' and method 'scan'");
    target.tvScan = finder.castView(view, R.id.tv_home_scan, "field 'tvScan'");
    unbinder.scanView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls scan
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scan(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'");
    target.llToolbar = finder.castView(view, R.id.ll_toolbar, "field 'llToolbar'");
    return unbinder;
  }

  protected HomePageFragmentUnbinder<T> createUnbinder(T target) {
    return new HomePageFragmentUnbinder<T>(target);
  }

  protected static class HomePageFragmentUnbinder<T extends com.raldenor.liandianyi.fragment.HomePageFragment> implements Unbinder {
    private T target;

    View scanView;

    protected HomePageFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rootView = null;
      target.refreshLayout = null;
      target.rmdRecycleView = null;
      target.searchView = null;
      // Removing the listener drops the view's reference back to the fragment through the
      // anonymous click handler.
      scanView.setOnClickListener(null);
      target.tvScan = null;
      target.llToolbar = null;
    }
  }
}
