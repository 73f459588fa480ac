/*
 * Binds SecKillOrderActivity's views: bind looks up the toolbar and title in source and stores
 * them in the target's fields. It also wires the back button's clicks to target.onClick and
 * returns an unbinder that later clears those fields and detaches the listener. findRequiredView
 * throws when an id is missing, so the layout must contain all three ids.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SecKillOrderActivity$$ViewBinder<T extends SecKillOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SecKillOrderUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_secKill_back, "method 'onClick'");
    // The button is kept so releaseFields can remove the listener from this same view after the
    // activity is gone.
    unbinder.button = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected SecKillOrderUnbinder<T> createUnbinder(T target) {
    return new SecKillOrderUnbinder<>(target);
  }

  protected static class SecKillOrderUnbinder<T extends SecKillOrderActivity> implements Unbinder {
    View button;

    private T target;

    protected SecKillOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;

      button.setOnClickListener(null);
    }
  }
}
