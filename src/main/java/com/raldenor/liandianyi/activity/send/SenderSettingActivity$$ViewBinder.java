/*
 * Connects a SenderSettingActivity's layout to its view fields and click handlers, and returns an
 * Unbinder that undoes that work. bind finds each required view in source, casts it into the
 * matching activity field, and gives each clickable view a listener that calls back into the
 * activity. The views for changing mobile, changing password and quitting all call the one onClick
 * method, which tells them apart by view id. The head image calls alterHead. The bindings object
 * keeps each clickable view so unbind can later detach its listener, and unbind works only once.
 */
package com.raldenor.liandianyi.activity.send;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class SenderSettingActivity$$ViewBinder<T extends SenderSettingActivity> implements ViewBinder<T> {
  /**
   * The description strings name the field or method being bound, so a missing or mistyped view
   * can be traced back to its member.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SenderSettingBindings<T> unbinder = createUnbinder(target);
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // This one view is both a field and a click target, so it is looked up once and used for both.
    view = finder.findRequiredView(source, R.id.im_sendSet_bighead, "field 'imHead' and method 'alterHead'");
    target.imHead = finder.castView(view, R.id.im_sendSet_bighead, "field 'imHead'");
    // The head view is kept here, apart from the imHead field, so releaseViews can still clear its
    // listener after unbinding.
    unbinder.headView = view;
    // A debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.alterHead(p0);
      }
    });
    target.etName = finder.castView(finder.findRequiredView(source, R.id.tv_sendSet_name, "field 'etName'"), R.id.tv_sendSet_name, "field 'etName'");
    // This view has no field, only a handler, so the bindings object holds the only reference to
    // it.
    view = finder.findRequiredView(source, R.id.ll_sendSet_alterMob, "method 'onClick'");
    unbinder.alterMobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendSet_alterPsd, "method 'onClick'");
    unbinder.alterPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendSet_quit, "method 'onClick'");
    unbinder.quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Any SenderSettingActivity binder gets its bindings object through this factory, so a subclass
   * can supply its own.
   */
  protected SenderSettingBindings<T> createUnbinder(T target) {
    return new SenderSettingBindings<>(target);
  }

  protected static class SenderSettingBindings<T extends SenderSettingActivity> implements Unbinder {
    private T target;

    View headView;

    View alterMobView;

    View alterPsdView;

    View quitView;

    protected SenderSettingBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind a second time throws here instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // A null target is what marks the bindings as cleared for the check above.
      target = null;
    }

    /**
     * Every field that bind set is nulled, and every listener that bind attached is removed.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      headView.setOnClickListener(null);
      target.imHead = null;
      target.etName = null;
      alterMobView.setOnClickListener(null);
      alterPsdView.setOnClickListener(null);
      quitView.setOnClickListener(null);
    }
  }
}
