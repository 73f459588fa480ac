/*
 * Binds the check image and supplier name text of a supplier row holder to their fields by
 * resource id, and returns an unbinder. bind resolves im_select and then business_name through
 * findRequiredView. The unbinder created for the same holder nulls both fields on its single
 * allowed unbind.
 */
package com.raldenor.liandianyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SelectRecyclerAdapter$SelectHolder$$ViewBinder<T extends SelectRecyclerAdapter.SelectHolder>
    implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SelectHolderUnbinder<T> unbinder = createUnbinder(target);
    // A missing or wrongly typed view stops binding with an error naming the quoted field.
    target.imageView = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.im_select, "field 'imageView'"), R.id.im_select, "field 'imageView'");
    target.tvBusinessName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.business_name, "field 'tvBusinessName'"), R.id.business_name, "field 'tvBusinessName'");
    return unbinder;
  }

  protected SelectHolderUnbinder<T> createUnbinder(T target) {
    return new SelectHolderUnbinder<>(target);
  }

  protected static class SelectHolderUnbinder<T extends SelectRecyclerAdapter.SelectHolder>
      implements Unbinder {
    private T target;

    protected SelectHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls exactly the two fields that bind set, leaving the holder with no view references.
     */
    protected void clearFields(T target) {
      target.imageView = null;
      target.tvBusinessName = null;
    }
  }
}
