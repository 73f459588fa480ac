/*
 * Binds TestRecyclerViewActivity's list. bind finds the required view with id rv_test, casts it to
 * RecyclerView, stores it in rvTest, and returns an unbinder that later sets that field back to
 * null. The unbinder keeps its target only until the first unbind.
 */
package com.raldenor.liandianyi.activity.abandon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TestRecyclerViewActivity$$ViewBinder<T extends TestRecyclerViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    TestActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_test, "field 'rvTest'");
    target.rvTest = (RecyclerView) finder.castView(view, R.id.rv_test, "field 'rvTest'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder.
   */
  protected  TestActivityUnbinder<T> createUnbinder(T target) {
    return new TestActivityUnbinder<>(target);
  }

  protected static class TestActivityUnbinder<T extends TestRecyclerViewActivity> implements Unbinder {
    private T target;

    protected TestActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind nulls target, so any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    protected void releaseFields(T target) {
      target.rvTest = null;
    }
  }
}
