/*
 * Wires the views of the order-created screen into OrderGenerateActivity and undoes that wiring on
 * request. bind looks up six text views by id and stores them in the activity's fields. It then
 * attaches debounced click listeners to three buttons, all of which forward to the activity's
 * onViewClicked. The activity keeps no field for these three clickable views, so each is recorded
 * in the unbinder that bind returns. unbind later nulls the activity's fields and detaches those
 * listeners, and it may be called only once.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderGenerateActivity$$ViewBinder<T extends OrderGenerateActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each click view can be recorded in it as soon as it is
        // found.
        OrderGenerateUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field in that error; castView converts the view to the field's declared type,
        // TextView here.
        view = finder.findRequiredView(source, R.id.tv_creOrder_orderNum, "field 'tvCreOrderOrderNum'");
        target.tvCreOrderOrderNum = finder.castView(view, R.id.tv_creOrder_orderNum, "field 'tvCreOrderOrderNum'");
        view = finder.findRequiredView(source, R.id.tv_creOrder_orderMoney, "field 'tvCreOrderOrderMoney'");
        target.tvCreOrderOrderMoney = finder.castView(view, R.id.tv_creOrder_orderMoney, "field 'tvCreOrderOrderMoney'");
        view = finder.findRequiredView(source, R.id.tv_creOrder_goodNum, "field 'tvCreOrderGoodNum'");
        target.tvCreOrderGoodNum = finder.castView(view, R.id.tv_creOrder_goodNum, "field 'tvCreOrderGoodNum'");
        view = finder.findRequiredView(source, R.id.tv_creOrder_supplier, "field 'tvSupplier'");
        target.tvSupplier = finder.castView(view, R.id.tv_creOrder_supplier, "field 'tvSupplier'");
        view = finder.findRequiredView(source, R.id.tv_creOrder_royalty, "field 'tvRoyalty'");
        target.tvRoyalty = finder.castView(view, R.id.tv_creOrder_royalty, "field 'tvRoyalty'");
        view = finder.findRequiredView(source, R.id.tv_royaltyAndIntegral, "field 'royaltyAndIntegral'");
        target.royaltyAndIntegral = finder.castView(view, R.id.tv_royaltyAndIntegral, "field 'royaltyAndIntegral'");
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Kept here because clearFields must reach this view again to remove its listener.
        unbinder.backButton = view;
        // All three buttons route to the same onViewClicked, which tells them apart by view id;
        // the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_click_back, "method 'onViewClicked'");
        unbinder.clickBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_creOrder_showOrder, "method 'onViewClicked'");
        unbinder.showOrderButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass of this binder can return its own unbinder subclass.
     */
    protected OrderGenerateUnbinder<T> createUnbinder(T target) {
        return new OrderGenerateUnbinder<T>(target);
    }

    protected static class OrderGenerateUnbinder<T extends OrderGenerateActivity> implements Unbinder {
        private T target;

        View backButton;

        View clickBackButton;

        View showOrderButton;

        protected OrderGenerateUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails here, because target is cleared at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tvCreOrderOrderNum = null;
            target.tvCreOrderOrderMoney = null;
            target.tvCreOrderGoodNum = null;
            target.tvSupplier = null;
            target.tvRoyalty = null;
            target.royaltyAndIntegral = null;

            // Removing the listeners drops their captured reference to the activity.
            backButton.setOnClickListener(null);
            clickBackButton.setOnClickListener(null);
            showOrderButton.setOnClickListener(null);
        }
    }
}
