/*
 * Wires the client statistics screen's views and click handlers into a ClientsStatisticsActivity
 * through ButterKnife's Finder, and returns an Unbinder that undoes that wiring. bind looks up
 * each required view from source, casts it into the target's field, and for the five clickable
 * views also keeps the raw View on the unbinder so its listener can be removed later. Clicks on
 * the two date labels go to target.getTime; clicks on the three count rows go to target.onClick.
 * unbind may run only once, because a second call throws.
 */
package com.raldenor.liandianyi.activity.boss.clientstatics;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ClientsStatisticsActivity$$ViewBinder<T extends ClientsStatisticsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is found.
        ClientsStatisticsUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted description when the id is absent from the
        // inflated layout, so a layout that drops any of these ids fails at bind time instead of
        // leaving a null field.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvOrderClientCount = finder.castView(finder.findRequiredView(source, R.id.tv_clientsStatistics_orderClientCount, "field 'tvOrderClientCount'"), R.id.tv_clientsStatistics_orderClientCount, "field 'tvOrderClientCount'");
        target.tvOrderCount = finder.castView(finder.findRequiredView(source, R.id.tv_clientsStatistics_orderCount, "field 'tvOrderCount'"), R.id.tv_clientsStatistics_orderCount, "field 'tvOrderCount'");
        target.tvOrderNotCount = finder.castView(finder.findRequiredView(source, R.id.tv_clientsStatistics_orderNotCount, "field 'tvOrderNotCount'"), R.id.tv_clientsStatistics_orderNotCount, "field 'tvOrderNotCount'");
        View view;
        // One lookup serves as the tvStartTime field, the unbinder record and the click target, so
        // all three refer to the same View.
        view = finder.findRequiredView(source, R.id.tv_clientsStatistics_startTime, "field 'tvStartTime' and method 'getTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_clientsStatistics_startTime, "field 'tvStartTime'");
        unbinder.startTimeView = view;
        // DebouncingOnClickListener is ButterKnife's listener that ignores further clicks arriving
        // right after one it has just handled, so a quick double tap reaches getTime once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getTime(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_clientsStatistics_endTime, "field 'tvEndTime' and method 'getTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_clientsStatistics_endTime, "field 'tvEndTime'");
        unbinder.endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getTime(p0);
            }
        });
        // These rows fill no field; only a listener is set, and all three route to the single
        // onClick, which chooses its behaviour from the view id.
        view = finder.findRequiredView(source, R.id.ll_clientsStatistics_orderClientCount, "method 'onClick'");
        unbinder.orderClientCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_clientsStatistics_orderCount, "method 'onClick'");
        unbinder.orderCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_clientsStatistics_orderNotCount, "method 'onClick'");
        unbinder.orderNotCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder subclass that also clears fields it
     * binds itself.
     */
    protected ClientsStatisticsUnbinder<T> createUnbinder(T target) {
        return new ClientsStatisticsUnbinder<T>(target);
    }

    /**
     * Holds the target plus each view that got a listener, since clearViews must detach listeners
     * from views it no longer reaches through fields.
     */
    protected static class ClientsStatisticsUnbinder<T extends ClientsStatisticsActivity> implements Unbinder {
        View startTimeView;
        View endTimeView;
        View orderClientCountView;
        View orderCountView;
        View orderNotCountView;
        private T target;

        protected ClientsStatisticsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // target is set to null after the first unbind, which is what makes a repeated call
            // fail here instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            this.target = null;
        }

        /**
         * Nulls every field written in bind and detaches every listener, so the views stop calling
         * into the activity after unbinding; a view added to bind needs a matching line here.
         */
        protected void clearViews(T target) {
            target.toolbar = null;
            target.tvTitle = null;
            target.tvOrderClientCount = null;
            target.tvOrderCount = null;
            target.tvOrderNotCount = null;
            startTimeView.setOnClickListener(null);
            target.tvStartTime = null;
            endTimeView.setOnClickListener(null);
            target.tvEndTime = null;
            orderClientCountView.setOnClickListener(null);
            orderCountView.setOnClickListener(null);
            orderNotCountView.setOnClickListener(null);
        }
    }
}
