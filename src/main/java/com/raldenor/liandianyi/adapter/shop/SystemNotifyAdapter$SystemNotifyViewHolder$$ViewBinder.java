/*
 * Connects a SystemNotifyViewHolder to the title, time and content views of its message row and
 * returns an object that later detaches them. bind finds each view by id, casts it and stores it
 * in the holder field of the same name. The unbinder keeps the holder until unbind nulls those
 * three fields.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SystemNotifyAdapter$SystemNotifyViewHolder$$ViewBinder<T extends SystemNotifyAdapter.SystemNotifyViewHolder>
    implements ViewBinder<T> {
  /**
   * The quoted field names let a failed lookup or cast name the field it was for.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SystemNotifyViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_sys_msg_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_item_sys_msg_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_sys_msg_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_item_sys_msg_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_item_sys_msg_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_item_sys_msg_content, "field 'tvContent'");
    return unbinder;
  }

  protected SystemNotifyViewUnbinder<T> createUnbinder(T target) {
    return new SystemNotifyViewUnbinder<>(target);
  }

  protected static class SystemNotifyViewUnbinder<T extends SystemNotifyAdapter.SystemNotifyViewHolder>
      implements Unbinder {
    private T target;

    protected SystemNotifyViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once only: after the first call the target is null, and a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so a new view field needs a line in both places.
     */
    protected void clearViews(T target) {
      target.tvTitle = null;
      target.tvTime = null;
      target.tvContent = null;
    }
  }
}
