/*
 * Connects a TryUseRecordViewHolder to its row layout. bind finds each of the seven required views
 * in source by id, casts it to the field's type and stores it on the holder, then returns an
 * Unbinder. Calling unbind on that Unbinder nulls the same seven fields and drops its reference to
 * the holder, so it can run only once.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TryUseRecordAdapter$TryUseRecordViewHolder$$ViewBinder<T extends TryUseRecordAdapter.TryUseRecordViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first, holding the target, so the object returned already refers to
    // the holder whose fields are filled below.
    TryUseRecordAdapter$TryUseRecordViewHolder$$ViewBinder.TryUseRecordUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from source, and the quoted field name goes
    // into that error; castView then fails if the view is not the type the field declares.
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_tryUseRecord_orderNum, "field 'tvOrderNum'"), R.id.tv_tryUseRecord_orderNum, "field 'tvOrderNum'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_tryUseRecord_time, "field 'tvTime'"), R.id.tv_tryUseRecord_time, "field 'tvTime'");
    // This is the only ImageView here; every other binding targets a TextView.
    target.imGoodRecord = finder.castView(finder.findRequiredView(source, R.id.im_tryUseRecord, "field 'imGoodRecord'"), R.id.im_tryUseRecord, "field 'imGoodRecord'");
    target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_tryUseRecord_goodName, "field 'tvGoodName'"), R.id.tv_tryUseRecord_goodName, "field 'tvGoodName'");
    target.tvAttribute = finder.castView(finder.findRequiredView(source, R.id.tv_tryUseRecord_goodAttribute, "field 'tvAttribute'"), R.id.tv_tryUseRecord_goodAttribute, "field 'tvAttribute'");
    target.tvSendName = finder.castView(finder.findRequiredView(source, R.id.tv_tryUseRecord_sendName, "field 'tvSendName'"), R.id.tv_tryUseRecord_sendName, "field 'tvSendName'");
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_tryUseRecord_mobile, "field 'tvMobile'"), R.id.tv_tryUseRecord_mobile, "field 'tvMobile'");
    return unbinder;
  }

  protected TryUseRecordUnbinder<T> createUnbinder(T target) {
    return new TryUseRecordUnbinder<>(target);
  }

  protected static class TryUseRecordUnbinder<T extends TryUseRecordAdapter.TryUseRecordViewHolder> implements Unbinder {
    private T target;

    protected TryUseRecordUnbinder(T target) {
      this.target = target;
    }

    /**
     * final, so subclasses change what is cleared through clearFields rather than this guard.
     */
    @Override public final void unbind() {
      // A null target means unbind already ran; a second call throws here rather than clearing the
      // fields again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      // Dropping the reference lets the holder be collected and arms the guard above for any
      // repeat call.
      target = null;
    }

    /**
     * Must null every field that bind set; a field added to bind but not here would keep its view
     * after unbinding.
     */
    protected void clearFields(T target) {
      target.tvOrderNum = null;
      target.tvTime = null;
      target.imGoodRecord = null;
      target.tvGoodName = null;
      target.tvAttribute = null;
      target.tvSendName = null;
      target.tvMobile = null;
    }
  }
}
