/*
 * Connects SendersMoneyActivity's toolbar, title, date labels and list to their fields. The start
 * and end date labels are also click targets, and both call getTime, which tells them apart by
 * view id. Those two views are kept in the bindings object so unbind can remove their listeners
 * and null every field that bind set. A second unbind throws.
 */
package com.raldenor.liandianyi.activity.send;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendersMoneyActivity$$ViewBinder<T extends SendersMoneyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SendersMoneyBindings<T> unbinder = createUnbinder(target);
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Each date label is looked up once and used both as a field and as a click target.
    view = finder.findRequiredView(source, R.id.tv_sendersMoney_startTime, "field 'startTime' and method 'getTime'");
    target.startTime = finder.castView(view, R.id.tv_sendersMoney_startTime, "field 'startTime'");
    // The view is kept so releaseViews can clear its listener after target.startTime has been
    // nulled.
    unbinder.startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendersMoney_endTime, "field 'endTime' and method 'getTime'");
    target.endTime = finder.castView(view, R.id.tv_sendersMoney_endTime, "field 'endTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getTime(p0);
      }
    });
    // The list has no click handler, so only its field is set and nothing is stored for it in the
    // bindings.
    target.rvSenderMoney = finder.castView(finder.findRequiredView(source, R.id.rv_sendersMoney, "field 'rvSenderMoney'"), R.id.rv_sendersMoney, "field 'rvSenderMoney'");
    return unbinder;
  }

  protected SendersMoneyBindings<T> createUnbinder(T target) {
    return new SendersMoneyBindings<>(target);
  }

  /**
   * Only the two clickable views are held, because only they carry listeners that unbind has to
   * remove.
   */
  protected static class SendersMoneyBindings<T extends SendersMoneyActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View endTimeView;

    protected SendersMoneyBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind has already run, so a repeat call fails here instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * The order follows bind: for each clickable view the listener is cleared, then its field is
     * nulled.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      startTimeView.setOnClickListener(null);
      target.startTime = null;
      endTimeView.setOnClickListener(null);
      target.endTime = null;
      target.rvSenderMoney = null;
    }
  }
}
