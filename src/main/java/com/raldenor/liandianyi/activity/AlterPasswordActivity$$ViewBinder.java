/*
 * Binds AlterPasswordActivity's views: two eye icons, two password fields, the toolbar and the
 * title are found by id and stored in the activity. The two icons and the submit button each get a
 * debounced listener that calls alterPsd, which tells them apart by view id. Bindings holds those
 * three clickable views so unbind can remove their listeners and clear the activity's fields, and
 * it refuses a second unbind.
 */
package com.raldenor.liandianyi.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AlterPasswordActivity$$ViewBinder<T extends AlterPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Bindings<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_altPsd_showOriPsd, "field 'imShowOriginalPsd' and method 'alterPsd'");
    // The same view goes both into the activity field and into Bindings, so its listener can still
    // be detached after the field is nulled.
    target.imShowOriginalPsd = finder.castView(view, R.id.img_altPsd_showOriPsd, "field 'imShowOriginalPsd'");
    viewBinding.oriPsdToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterPsd(p0);
      }
    });
    // Routed to the same alterPsd method as the first icon; the view id passed in decides which
    // field toggles.
    view = finder.findRequiredView(source, R.id.img_altPsd_showNowPsd, "field 'imShowNowPsd' and method 'alterPsd'");
    target.imShowNowPsd = finder.castView(view, R.id.img_altPsd_showNowPsd, "field 'imShowNowPsd'");
    viewBinding.nowPsdToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterPsd(p0);
      }
    });
    target.etOriginalPsd = finder.castView(finder.findRequiredView(source, R.id.et_altPsd_oriPsd, "field 'etOriginalPsd'"), R.id.et_altPsd_oriPsd, "field 'etOriginalPsd'");
    target.etNowPsd = finder.castView(finder.findRequiredView(source, R.id.et_altPsd_nowPsd, "field 'etNowPsd'"), R.id.et_altPsd_nowPsd, "field 'etNowPsd'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The submit button has no activity field and is kept only in Bindings for unbinding.
    view = finder.findRequiredView(source, R.id.btn_altPsd_submit, "method 'alterPsd'");
    viewBinding.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterPsd(p0);
      }
    });
    return viewBinding;
  }

  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<T>(target);
  }

  protected static class Bindings<T extends AlterPasswordActivity> implements Unbinder {
    private T target;

    View oriPsdToggleView;

    View nowPsdToggleView;

    View submitView;

    protected Bindings(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeated call throws rather than writing
      // into a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      oriPsdToggleView.setOnClickListener(null);
      target.imShowOriginalPsd = null;
      nowPsdToggleView.setOnClickListener(null);
      target.imShowNowPsd = null;
      target.etOriginalPsd = null;
      target.etNowPsd = null;
      target.toolbar = null;
      target.tvTitle = null;
      submitView.setOnClickListener(null);
    }
  }
}
