/*
 * Wires the four views the try-use record screen uses into the activity's fields and returns an
 * unbinder that later nulls them. bind looks up each id in the source, casts the view to the
 * field's type and assigns it. The returned unbinder holds the activity until unbind runs once.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class TryUseRecordActivity$$ViewBinder<T extends TryUseRecordActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup and holds the same target whose fields are
        // assigned below.
        TryUseRecordUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the field when the id is absent from the
        // source, so a layout missing any of these four ids stops binding here.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rvRecord = finder.castView(finder.findRequiredView(source, R.id.rv_tryUseRecord, "field 'rvRecord'"), R.id.rv_tryUseRecord, "field 'rvRecord'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
        return unbinder;
    }

    protected TryUseRecordUnbinder<T> createUnbinder(T target) {
        return new TryUseRecordUnbinder<T>(target);
    }

    protected static class TryUseRecordUnbinder<T extends TryUseRecordActivity> implements Unbinder{
        private T target;

        protected TryUseRecordUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and throws, so each unbinder can clear the
            // bindings only once.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Kept apart from unbind so a subclass can clear more fields; it must stay in step with
         * the fields assigned in bind.
         */
        protected void unbindViews(T target) {
            target.toolbar = null;
            target.tvTitle = null;
            target.rvRecord = null;
            target.refreshLayout = null;
        }
    }
}
