/*
 * Wires the views of TryUseGoodsDialog for ButterKnife. bind looks up each required view in the
 * given source by id, casts it to the field's type and stores it on the target, then hooks the
 * confirm button to the dialog's onClick through a debouncing listener. The returned
 * DialogUnbinder keeps the target and the confirm view, so unbind can null every bound field and
 * remove the listener; a second unbind throws.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TryUseGoodsDialog$$ViewBinder<T extends TryUseGoodsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the confirm view can be recorded on it, which lets
    // unbind remove the click listener later.
    DialogUnbinder<T> unbinder = createUnbinder(target);
    target.tvAttribute1 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute1, "field 'tvAttribute1'"), R.id.tv_attribute1, "field 'tvAttribute1'");
    target.rgAttribute1 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute1, "field 'rgAttribute1'"), R.id.rg_attribute1, "field 'rgAttribute1'");
    target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvAttribute2 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute2, "field 'tvAttribute2'"), R.id.tv_attribute2, "field 'tvAttribute2'");
    target.rgAttribute2 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute2, "field 'rgAttribute2'"), R.id.rg_attribute2, "field 'rgAttribute2'");
    target.v2 = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvAttribute3 = finder.castView(finder.findRequiredView(source, R.id.tv_attribute3, "field 'tvAttribute3'"), R.id.tv_attribute3, "field 'tvAttribute3'");
    target.rgAttribute3 = finder.castView(finder.findRequiredView(source, R.id.rg_attribute3, "field 'rgAttribute3'"), R.id.rg_attribute3, "field 'rgAttribute3'");
    target.v3 = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    View view;
    // The confirm view is looked up once and then reused for both the field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_goodDialog_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.btn_goodDialog_confirm, "field 'confirm'");
    unbinder.sourceView = view;
    // DebouncingOnClickListener drops taps that follow each other too fast, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own DialogUnbinder subtype.
   */
  protected DialogUnbinder<T> createUnbinder(T target) {
    return new DialogUnbinder<T>(target);
  }

  protected static class DialogUnbinder<T extends TryUseGoodsDialog> implements Unbinder {
    private T target;

    View sourceView;

    protected DialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null below, so this check throws on any second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvAttribute1 = null;
      target.rgAttribute1 = null;
      target.v1 = null;
      target.tvAttribute2 = null;
      target.rgAttribute2 = null;
      target.v2 = null;
      target.tvAttribute3 = null;
      target.rgAttribute3 = null;
      target.v3 = null;
      // Removing the listener stops the view from holding the anonymous listener, which refers to
      // target.
      sourceView.setOnClickListener(null);
      target.confirm = null;
    }
  }
}
