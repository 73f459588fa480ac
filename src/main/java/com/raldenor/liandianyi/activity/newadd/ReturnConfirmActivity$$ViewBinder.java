/*
 * Binds the return-confirmation screen to ReturnConfirmActivity. Nine views are found by id and
 * assigned to the activity's fields: an image, four text views, a CountView and three check boxes.
 * The back and next-step buttons get debounced listeners that forward to onViewClicked. Because
 * the activity keeps no field for these two clickable views, they are remembered in the returned
 * unbinder. Calling unbind once nulls all nine fields and strips both listeners, and calling it
 * again throws.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CountView;

public class ReturnConfirmActivity$$ViewBinder<T extends ReturnConfirmActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any lookup so each click view can be stored in it as it is found.
        ReturnConfirmUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.img_return_confirm_goodsPic, "field 'imgGoodsPic'");
        target.imgGoodsPic = finder.castView(view, R.id.img_return_confirm_goodsPic, "field 'imgGoodsPic'");
        view = finder.findRequiredView(source, R.id.tv_return_confirm_goodsName, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_return_confirm_goodsName, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_return_confirm_brand, "field 'tvBrand'");
        target.tvBrand = finder.castView(view, R.id.tv_return_confirm_brand, "field 'tvBrand'");
        view = finder.findRequiredView(source, R.id.tv_return_confirm_attr, "field 'tvAttr'");
        target.tvAttr = finder.castView(view, R.id.tv_return_confirm_attr, "field 'tvAttr'");
        view = finder.findRequiredView(source, R.id.countView, "field 'countView'");
        // castView converts to the field's declared type, CountView here, so the view with this id
        // must be that widget type.
        target.countView = finder.castView(view, R.id.countView, "field 'countView'");
        view = finder.findRequiredView(source, R.id.tv_return_confirm_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_return_confirm_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.cb_return_order_checkBox, "field 'orderCheckBox'");
        // The three check boxes are only bound here; their mutual exclusion is set up by the
        // activity, not the binder.
        target.orderCheckBox = finder.castView(view, R.id.cb_return_order_checkBox, "field 'orderCheckBox'");
        view = finder.findRequiredView(source, R.id.cb_return_puTong_checkBox, "field 'puToneCheckBox'");
        target.puToneCheckBox = finder.castView(view, R.id.cb_return_puTong_checkBox, "field 'puToneCheckBox'");
        view = finder.findRequiredView(source, R.id.cb_return_linQi_checkBox, "field 'linQiCheckBox'");
        target.linQiCheckBox = finder.castView(view, R.id.cb_return_linQi_checkBox, "field 'linQiCheckBox'");
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        unbinder.backButton = view;
        // Both clickable views share onViewClicked, which distinguishes them by id; the debouncing
        // listener discards rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_return_confirm_nextStep, "method 'onViewClicked'");
        unbinder.nextStepButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * A subclass of this binder may override this to return an unbinder that clears more fields.
     */
    protected ReturnConfirmUnbinder<T> createUnbinder(T target) {
        return new ReturnConfirmUnbinder<T>(target);
    }

    protected static class ReturnConfirmUnbinder<T extends ReturnConfirmActivity> implements Unbinder {
        private T target;

        View backButton;

        View nextStepButton;

        protected ReturnConfirmUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guard against double unbinding: target is set to null at the end of a successful
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.imgGoodsPic = null;
            target.tvGoodsName = null;
            target.tvBrand = null;
            target.tvAttr = null;
            target.countView = null;
            target.tvDesc = null;
            target.orderCheckBox = null;
            target.puToneCheckBox = null;
            target.linQiCheckBox = null;

            // Removing the listeners drops their captured reference to the activity.
            backButton.setOnClickListener(null);
            nextStepButton.setOnClickListener(null);
        }
    }
}
