/*
 * Binds the single RecyclerView field of the send-list fragment from its inflated layout and nulls
 * it on unbind. There are no click handlers, so the Binding keeps no views of its own and only
 * holds the target until unbind clears it.
 */
package com.raldenor.liandianyi.fragment.director;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorSendFragment$$ViewBinder<T extends DirectorSendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Binding<T> unbinder = createUnbinder(target);
    target.rvSendList = finder.castView(finder.findRequiredView(source, R.id.rv_director, "field 'rvSendList'"), R.id.rv_director, "field 'rvSendList'");
    return unbinder;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends DirectorSendFragment> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.rvSendList = null;
    }
  }
}
