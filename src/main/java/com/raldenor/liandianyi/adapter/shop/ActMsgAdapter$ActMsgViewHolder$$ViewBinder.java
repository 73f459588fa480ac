/*
 * Looks up the three required text views of an ActMsgAdapter.ActMsgViewHolder through the
 * ButterKnife Finder and stores them in the holder's fields. It returns an Unbinder that later
 * sets those same fields back to null. bind has to run before the holder's fields are read, and
 * the returned Unbinder may be used only once.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ActMsgAdapter$ActMsgViewHolder$$ViewBinder<T extends ActMsgAdapter.ActMsgViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only keeps a reference to the target. Creating it before the lookups does not
    // depend on the fields already being set.
    ActMsgViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error if the id is missing from the source, so the field is
    // never left null. The quoted field name is used only in that error message.
    view = finder.findRequiredView(source, R.id.tv_item_actMsg_supplierName, "field 'tvSuppName'");
    // castView converts the found View to the field's declared TextView type. It reports a
    // mismatch using the same id and name.
    target.tvSuppName = finder.castView(view, R.id.tv_item_actMsg_supplierName, "field 'tvSuppName'");
    view = finder.findRequiredView(source, R.id.tv_item_actMsg_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_item_actMsg_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_item_actMsg_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_item_actMsg_content, "field 'tvContent'");
    return unbinder;
  }

  protected ActMsgViewHolderUnbinder<T> createUnbinder(T target) {
    return new ActMsgViewHolderUnbinder<T>(target);
  }

  protected static class ActMsgViewHolderUnbinder<T extends ActMsgAdapter.ActMsgViewHolder> implements Unbinder {
    private T target;

    protected ActMsgViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the three fields that bind set, so the holder stops referencing the row's
     * views.
     */
    protected void clearFields(T target) {
      target.tvSuppName = null;
      target.tvTime = null;
      target.tvContent = null;
    }
  }
}
