/*
 * Wires the director home screen's pager, radio group and four radio buttons into the activity by
 * resource id. It returns an unbinder that sets those six fields back to null. Each lookup goes
 * through the Finder with a field description used in its error text, and the view is then cast to
 * the field's type.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirectorHomeActivity$$ViewBinder<T extends DirectorHomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds only the target reference.
    DirectorHomeUnbinder<T> unbinder = createUnbinder(target);
    target.vpHome = finder.castView(finder.findRequiredView(source, R.id.vp_directorHome, "field 'vpHome'"), R.id.vp_directorHome, "field 'vpHome'");
    target.rgDirector = finder.castView(finder.findRequiredView(source, R.id.rg_directorHome, "field 'rgDirector'"), R.id.rg_directorHome, "field 'rgDirector'");
    target.rbStatistical = finder.castView(finder.findRequiredView(source, R.id.rb_director_statistical, "field 'rbStatistical'"), R.id.rb_director_statistical, "field 'rbStatistical'");
    target.rbSend = finder.castView(finder.findRequiredView(source, R.id.rb_director_send, "field 'rbSend'"), R.id.rb_director_send, "field 'rbSend'");
    target.rbGood = finder.castView(finder.findRequiredView(source, R.id.rb_director_good, "field 'rbGood'"), R.id.rb_director_good, "field 'rbGood'");
    target.rbSelf = finder.castView(finder.findRequiredView(source, R.id.rb_director_self, "field 'rbSelf'"), R.id.rb_director_self, "field 'rbSelf'");
    return unbinder;
  }

  protected DirectorHomeUnbinder<T> createUnbinder(T target) {
    return new DirectorHomeUnbinder<T>(target);
  }

  protected static class DirectorHomeUnbinder<T extends DirectorHomeActivity> implements Unbinder {
    private T target;

    protected DirectorHomeUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A cleared unbinder has a null target, so calling unbind twice throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * This must clear the same fields that bind sets; a subclass can override it to clear more.
     */
    protected void unbindViews(T target) {
      target.vpHome = null;
      target.rgDirector = null;
      target.rbStatistical = null;
      target.rbSend = null;
      target.rbGood = null;
      target.rbSelf = null;
    }
  }
}
