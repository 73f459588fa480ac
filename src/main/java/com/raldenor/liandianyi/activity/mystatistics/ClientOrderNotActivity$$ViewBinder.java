/*
 * Binds the list, toolbar and title fields of ClientOrderNotActivity from a layout source, and
 * returns an Unbinder that clears them again. Each lookup is required, so a layout missing any of
 * the three ids fails at bind time.
 */
package com.raldenor.liandianyi.activity.mystatistics;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientOrderNotActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.mystatistics.ClientOrderNotActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ClientOrderNotActivityUnbinder<T> unbinder = createUnbinder(target);
    target.rvClientNot = finder.castView(finder.findRequiredView(source, R.id.rv_clientOrderNot, "field 'rvClientNot'"), R.id.rv_clientOrderNot, "field 'rvClientNot'");
    // The toolbar comes from R.id.toobar, matching the id in the activity's annotation.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected ClientOrderNotActivityUnbinder<T> createUnbinder(T target) {
    return new ClientOrderNotActivityUnbinder<T>(target);
  }

  protected static class ClientOrderNotActivityUnbinder<T extends com.raldenor.liandianyi.activity.mystatistics.ClientOrderNotActivity> implements Unbinder {
    private T target;

    protected ClientOrderNotActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null after the first unbind, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvClientNot = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
