/*
 * Binds InputShopActivity's toolbar, search field and list view from its layout and routes clicks
 * on the back image to onViewClicked, returning an unbinder that clears them. The back image has
 * no field on the target, so the unbinder keeps it in view to remove its listener. unbind throws
 * if it is called again after the target has been cleared.
 */
package com.raldenor.liandianyi.activity.send;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class InputShopActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.InputShopActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InputShopUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_inputShop_search, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_inputShop_search, "field 'editText'");
    view = finder.findRequiredView(source, R.id.lv_inputShop, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_inputShop, "field 'listView'");
    // Only a click method is bound here, so this view is neither cast nor assigned to the target.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InputShopUnbinder<T> createUnbinder(T target) {
    return new InputShopUnbinder<T>(target);
  }

  protected static class InputShopUnbinder<T extends com.raldenor.liandianyi.activity.send.InputShopActivity> implements Unbinder {
    private T target;

    View view;

    protected InputShopUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.editText = null;
      target.listView = null;

      // The listener is cleared through the stored view, since the back image has no target field
      // to null.
      view.setOnClickListener(null);
    }
  }
}
