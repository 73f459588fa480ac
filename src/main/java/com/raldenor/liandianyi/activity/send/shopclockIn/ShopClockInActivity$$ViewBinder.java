/*
 * Binds the toolbar, search field and shop list of ShopClockInActivity by id and returns an
 * unbinder that clears those three fields. Each view is fetched with findRequiredView, which fails
 * with the quoted field name when the id is absent, then cast to the field type by castView.
 */
package com.raldenor.liandianyi.activity.send.shopclockIn;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopClockInActivity$$ViewBinder<T extends ShopClockInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder2<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_inputShop_search, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_inputShop_search, "field 'editText'");
    view = finder.findRequiredView(source, R.id.lv_inputShop, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_inputShop, "field 'listView'");
    return unbinder;
  }

  protected Unbinder2<T> createUnbinder(T target) {
    return new Unbinder2<>(target);
  }

  protected static class Unbinder2<T extends ShopClockInActivity> implements Unbinder {
    private T target;

    protected Unbinder2(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the first call leaves target null. clearFields runs before
      // target is dropped, so it still has the activity to clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.editText = null;
      target.listView = null;
    }
  }
}
