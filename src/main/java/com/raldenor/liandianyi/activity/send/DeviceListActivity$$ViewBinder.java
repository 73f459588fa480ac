/*
 * Looks up each view of DeviceListActivity's layout by id, casts it and stores it in the
 * activity's fields, hooks the scan button to scanClick, and returns an unbinder that undoes all
 * of this. The scan button is also kept on the unbinder, so its listener can still be removed
 * after the target's field is nulled. unbind may run only once, because it clears its target
 * reference and a second call throws.
 */
package com.raldenor.liandianyi.activity.send;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DeviceListActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.DeviceListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description text names both the field and the click method, so an error about a missing
    // button points at both bindings.
    view = finder.findRequiredView(source, R.id.button_scan, "field 'scanButton' and method 'scanClick'");
    target.scanButton = finder.castView(view, R.id.button_scan, "field 'scanButton'");
    // Kept on the unbinder because unbindViews nulls target.scanButton and still needs the view to
    // detach its listener.
    unbinder.scanView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches scanClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.scanClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_paired_devices, "field 'title'");
    target.title = finder.castView(view, R.id.title_paired_devices, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_new_devices, "field 'newDevice'");
    target.newDevice = finder.castView(view, R.id.title_new_devices, "field 'newDevice'");
    view = finder.findRequiredView(source, R.id.rv_paired_devices, "field 'rvPairedDevice'");
    target.rvPairedDevice = finder.castView(view, R.id.rv_paired_devices, "field 'rvPairedDevice'");
    view = finder.findRequiredView(source, R.id.new_devices, "field 'rvNewDevices'");
    target.rvNewDevices = finder.castView(view, R.id.new_devices, "field 'rvNewDevices'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends com.raldenor.liandianyi.activity.send.DeviceListActivity> implements Unbinder {
    private T target;

    View scanView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a repeated call fails here instead of
      // touching the cleared fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      // The listener is detached through the stored view because target.scanButton is nulled on
      // the next line.
      scanView.setOnClickListener(null);
      target.scanButton = null;
      target.title = null;
      target.newDevice = null;
      target.rvPairedDevice = null;
      target.rvNewDevices = null;
    }
  }
}
