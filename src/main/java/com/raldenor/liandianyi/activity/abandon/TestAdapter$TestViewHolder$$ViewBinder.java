/*
 * Binds a TestAdapter.TestViewHolder. bind finds the required view with id tv_date in the item
 * view, casts it to TextView, stores it in tv, and returns an unbinder that later sets tv back to
 * null. Once its target has been cleared, the unbinder throws on a second unbind.
 */
package com.raldenor.liandianyi.activity.abandon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TestAdapter$TestViewHolder$$ViewBinder<T extends TestAdapter.TestViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    TestViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv_date, "field 'tv'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own unbinder.
   */
  protected  TestViewHolderUnbinder<T> createUnbinder(T target) {
    return new TestViewHolderUnbinder<>(target);
  }

  protected static class TestViewHolderUnbinder<T extends TestAdapter.TestViewHolder> implements Unbinder {
    private T target;

    protected TestViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    protected void releaseFields(T target) {
      target.tv = null;
    }
  }
}
