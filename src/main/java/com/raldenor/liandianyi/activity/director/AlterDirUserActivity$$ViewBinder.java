/*
 * Binds the edit-name screen's views into AlterDirUserActivity fields by resource id and sends
 * clicks on the clear icon to the activity's onClick. bind finds each required view through the
 * Finder, casts it and stores it on the target. It returns an unbinder that keeps the target and
 * the clear icon view. unbind may run once: it clears every bound field and removes the click
 * listener, and any later call throws.
 */
package com.raldenor.liandianyi.activity.director;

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

@SuppressWarnings("ALL")
public class AlterDirUserActivity$$ViewBinder<T extends AlterDirUserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AlterDirUserUnbinder<T> unbinder = createUnbinder(target);
    target.etAltUserName = finder.castView(finder.findRequiredView(source, R.id.et_altUserName, "field 'etAltUserName'"), R.id.et_altUserName, "field 'etAltUserName'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view = finder.findRequiredView(source, R.id.im_clear, "field 'imClear' and method 'onClick'");
    target.imClear = finder.castView(view, R.id.im_clear, "field 'imClear'");
    // The raw view is kept on the unbinder so unbindViews can still remove its listener, without
    // going through the activity's field.
    unbinder.imClearView = view;
    // The debouncing listener drops rapid repeated clicks, then forwards each accepted click to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return an unbinder that clears extra fields.
   */
  protected AlterDirUserUnbinder<T> createUnbinder(T target) {
    return new AlterDirUserUnbinder<T>(target);
  }

  protected static class AlterDirUserUnbinder<T extends AlterDirUserActivity> implements Unbinder {
    private T target;

    View imClearView;

    protected AlterDirUserUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast rather than touching a target that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.etAltUserName = null;
      target.toolbar = null;
      target.tvTitle = null;
      imClearView.setOnClickListener(null);
      target.imClear = null;
    }
  }
}
