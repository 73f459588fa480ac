/*
 * Binds ToBeDealActivity's toolbar and six text views, and routes clicks on those six views and on
 * a back image to target.onViewClicked. Each clickable view is looked up once, stored on the
 * unbinder, cast into its target field and given a debouncing listener. The back image is stored
 * only on the unbinder, because the activity has no field for it. The toolbar gets a field but no
 * listener. ToBeDealUnbinder keeps all seven clickable views so that unbind can detach every
 * listener and null every field; it then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ToBeDealActivity$$ViewBinder<T extends ToBeDealActivity> implements ViewBinder<T> {

    /**
     * The target is declared final so the anonymous listeners below can capture it.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be stored on it for later
        // listener removal.
        ToBeDealUnbinder<T> unbinder = createUnbinder(target);
        // The toolbar is required; if the id is absent, the lookup fails with an error naming the
        // field.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // This view serves both a field and the click method, so one lookup feeds both the cast
        // and the listener, and the description names both.
        unbinder.deliverView = finder.findRequiredView(source, R.id.tv_tobeDeliver, "field 'tvTobeDeliver' and method 'onViewClicked'");
        // castView converts the view to the field's declared TextView type and fails with the
        // description if the view has another type.
        target.tvTobeDeliver = finder.castView(unbinder.deliverView, R.id.tv_tobeDeliver, "field 'tvTobeDeliver'");
        // Debouncing drops a click that follows another too quickly, so a double tap reaches
        // onViewClicked once.
        unbinder.deliverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        unbinder.noReceivedView = finder.findRequiredView(source, R.id.tv_noReceived, "field 'tvNoReceived' and method 'onViewClicked'");
        target.tvNoReceived = finder.castView(unbinder.noReceivedView, R.id.tv_noReceived, "field 'tvNoReceived'");
        unbinder.noReceivedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        unbinder.arrearsView = finder.findRequiredView(source, R.id.tv_customerArrears, "field 'tvCustomerArrears' and method 'onViewClicked'");
        target.tvCustomerArrears = finder.castView(unbinder.arrearsView, R.id.tv_customerArrears, "field 'tvCustomerArrears'");
        unbinder.arrearsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        unbinder.integralDeliverView = finder.findRequiredView(source, R.id.tv_integralOrderTobeDeliver, "field 'tvIntegralOrderTobeDeliver' and method 'onViewClicked'");
        target.tvIntegralOrderTobeDeliver = finder.castView(unbinder.integralDeliverView, R.id.tv_integralOrderTobeDeliver, "field 'tvIntegralOrderTobeDeliver'");
        unbinder.integralDeliverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        unbinder.noArrivedView = finder.findRequiredView(source, R.id.tv_noArrived, "field 'tvNoArrived' and method 'onViewClicked'");
        target.tvNoArrived = finder.castView(unbinder.noArrivedView, R.id.tv_noArrived, "field 'tvNoArrived'");
        unbinder.noArrivedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        unbinder.birthView = finder.findRequiredView(source, R.id.tv_customerBirth, "field 'tvCustomerBirth' and method 'onViewClicked'");
        target.tvCustomerBirth = finder.castView(unbinder.birthView, R.id.tv_customerBirth, "field 'tvCustomerBirth'");
        unbinder.birthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back image has no field on the activity, so its view is kept only here for
        // clearFields.
        unbinder.backView = finder.findRequiredView(source, R.id.img_tobeDeal_back, "method 'onViewClicked'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass can return its own unbinder subclass.
     */
    protected ToBeDealUnbinder<T> createUnbinder(T target) {
        return new ToBeDealUnbinder<>(target);
    }

    /**
     * The unbinder holds every view that received a listener, because the target keeps no
     * reference to the back image.
     */
    protected static class ToBeDealUnbinder<T extends ToBeDealActivity> implements Unbinder {
        private T target;
        View deliverView;
        View noReceivedView;
        View arrearsView;
        View integralDeliverView;
        View noArrivedView;
        View birthView;
        View backView;

        protected ToBeDealUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        /**
         * Each listener is detached before its field is nulled. The toolbar has no listener, so it
         * is only nulled, and backView has no field, so only its listener is removed.
         */
        protected void clearFields(T target) {
            target.toolbar = null;
            deliverView.setOnClickListener(null);
            target.tvTobeDeliver = null;
            noReceivedView.setOnClickListener(null);
            target.tvNoReceived = null;
            arrearsView.setOnClickListener(null);
            target.tvCustomerArrears = null;
            integralDeliverView.setOnClickListener(null);
            target.tvIntegralOrderTobeDeliver = null;
            noArrivedView.setOnClickListener(null);
            target.tvNoArrived = null;
            birthView.setOnClickListener(null);
            target.tvCustomerBirth = null;
            backView.setOnClickListener(null);
        }
    }
}
