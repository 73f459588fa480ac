/*
 * Binds a ReturnGoodsDetailActivity's view fields and click handlers to views found by resource id
 * in a given source, and returns an object that can undo that binding. bind looks up five required
 * views and casts each into a field of the target. It then attaches debouncing click listeners to
 * the return and back views, and both listeners forward to target.onViewClicked. The returned
 * unbinder holds the target and those two clickable views. Its unbind nulls the fields, detaches
 * the listeners and drops the target, so a second call throws.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.liandianyi.R;

public class ReturnGoodsDetailActivity$$ViewBinder<T extends ReturnGoodsDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so the clickable views can be stored on it, which is the
        // only place their listeners can later be removed from.
        ReturnGoodsDetailUnbinder<T> unbinder = createUnbinder(target);
        // A required lookup fails when the id is absent from the source; the description string
        // names the field in that error.
        target.pageView = finder.castView(finder.findRequiredView(source, R.id.pageView, "field 'pageView'"), R.id.pageView, "field 'pageView'");
        target.tvBrand = finder.castView(finder.findRequiredView(source, R.id.tv_return_goodsDetail_brand, "field 'tvBrand'"), R.id.tv_return_goodsDetail_brand, "field 'tvBrand'");
        target.tvAttr = finder.castView(finder.findRequiredView(source, R.id.tv_return_goodsDetail_attr, "field 'tvAttr'"), R.id.tv_return_goodsDetail_attr, "field 'tvAttr'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.llDesc = finder.castView(finder.findRequiredView(source, R.id.ll_goodDetail_desc, "field 'llDesc'"), R.id.ll_goodDetail_desc, "field 'llDesc'");

        // The activity has no field for this button, so the view is kept only on the unbinder for
        // clearFields to reach.
        unbinder.returnButton = finder.findRequiredView(source, R.id.btn_return_goodsDetail_return, "method 'onViewClicked'");
        // A debouncing listener suppresses a rapid second click, so one tap cannot start the
        // return screen twice.
        unbinder.returnButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        unbinder.backButton = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        unbinder.backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass can supply its own unbinder subclass.
     */
    protected ReturnGoodsDetailUnbinder<T> createUnbinder(T target) {
        return new ReturnGoodsDetailUnbinder<>(target);
    }

    protected static class ReturnGoodsDetailUnbinder<T extends ReturnGoodsDetailActivity> implements Unbinder {
        private T target;
        View returnButton;
        View backButton;

        protected ReturnGoodsDetailUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.pageView = null;
            target.tvBrand = null;
            target.tvAttr = null;
            target.scrollView=null;
            target.llDesc=null;
            returnButton.setOnClickListener(null);
            backButton.setOnClickListener(null);
        }
    }
}
