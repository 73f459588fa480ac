/*
 * Fills the view fields of a HomeActivity by looking up each required view by resource id and
 * casting it to the field's type. It then returns an unbinder that later nulls those same five
 * fields. The unbinder holds the activity until unbind, so bind must come first and unbind can
 * succeed only once.
 */
package com.raldenor.liandianyi.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HomeViewUnbinder<T> unbinder = createUnbinder(target);
        // The id and the field description passed with each lookup name the view in the error if
        // it is missing or of the wrong type.
        target.homeVp = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_home, "field 'homeVp'"), R.id.vp_home, "field 'homeVp'");
        target.rg = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_home_nav, "field 'rg'"), R.id.rg_home_nav, "field 'rg'");
        target.rbSupp = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_home_spr, "field 'rbSupp'"), R.id.rb_home_spr, "field 'rbSupp'");
        target.rbShopCar = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_home_shopCar, "field 'rbShopCar'"), R.id.rb_home_shopCar, "field 'rbShopCar'");
        // No cast is needed here because the field is a plain View.
        target.view = finder.findRequiredView(source, R.id.v_home_hasMsg, "field 'view'");
        return unbinder;
    }

    protected HomeViewUnbinder<T> createUnbinder(T target) {
        return new HomeViewUnbinder<T>(target);
    }

    protected static class HomeViewUnbinder<T extends HomeActivity> implements Unbinder {
        private T activityRef;

        protected HomeViewUnbinder(T target) {
            this.activityRef = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the reference already nulled and throws instead of clearing
            // twice.
            if (activityRef == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(activityRef);
            activityRef = null;
        }

        /**
         * Must null exactly the fields assigned in bind, so the activity keeps no views after
         * unbinding.
         */
        protected void clearFields(T target) {
            target.homeVp = null;
            target.rg = null;
            target.rbSupp = null;
            target.rbShopCar = null;
            target.view = null;
        }
    }
}
