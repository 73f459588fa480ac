/*
 * Binds five view fields of SenderStatisticsActivity and routes clicks on both date labels to
 * target.getTime. bind finds each required view by id and casts it into the target field. For the
 * two date labels it also keeps the raw view in the unbinder and installs a debouncing click
 * listener. unbind clears the fields and removes those two listeners, then drops the target so a
 * second call throws.
 */
package com.raldenor.liandianyi.activity.boss.sender;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SenderStatisticsActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.boss.sender.SenderStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SenderStatisticsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_senderDetail, "field 'rvSenderDetail'");
    target.rvSenderDetail = finder.castView(view, R.id.rv_senderDetail, "field 'rvSenderDetail'");
    // The description names both the field and the getTime method, since this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.tv_senderStatistics_startTime, "field 'tvStartTime' and method 'getTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_senderStatistics_startTime, "field 'tvStartTime'");
    // Kept in the unbinder so unbindViews can detach this listener through its own reference.
    unbinder.startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Both date labels route here; getTime tells them apart by v's id.
        target.getTime(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_senderStatistics_endTime, "field 'tvEndTime' and method 'getTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_senderStatistics_endTime, "field 'tvEndTime'");
    unbinder.endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.getTime(v);
      }
    });
    return unbinder;
  }

  protected SenderStatisticsUnbinder<T> createUnbinder(T target) {
    return new SenderStatisticsUnbinder<T>(target);
  }

  protected static class SenderStatisticsUnbinder<T extends com.raldenor.liandianyi.activity.boss.sender.SenderStatisticsActivity> implements Unbinder {
    private T target;

    /**
     * Hold the two clickable date labels between bind and unbind.
     */
    View startView;

    View endView;

    protected SenderStatisticsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvSenderDetail = null;
      // Removing the listeners stops the released views from still calling into the activity.
      startView.setOnClickListener(null);
      target.tvStartTime = null;
      endView.setOnClickListener(null);
      target.tvEndTime = null;
    }
  }
}
