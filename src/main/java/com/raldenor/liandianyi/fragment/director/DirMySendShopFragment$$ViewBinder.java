/*
 * Butter Knife binder for DirMySendShopFragment: bind first creates the unbinder, then finds the
 * swipe-refresh layout and the shop RecyclerView in the source by id, casts each one and stores it
 * in the target's field. The unbinder holds the target until unbind runs. unbind nulls those same
 * two fields and drops the target, so a second call throws.
 */
package com.raldenor.liandianyi.fragment.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirMySendShopFragment$$ViewBinder<T extends DirMySendShopFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DirMySendShopUnbinder<T> unbinder = createUnbinder(target);
        target.refreshLayout = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'"), R.id.swipe_refresh, "field 'refreshLayout'");
        target.listView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_dirSendShop, "field 'listView'"), R.id.rv_dirSendShop, "field 'listView'");
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass binder can return its own unbinder type. bind calls
     * it before assigning any field.
     */
    protected DirMySendShopUnbinder<T> createUnbinder(T target) {
        return new DirMySendShopUnbinder<>(target);
    }

    protected static class DirMySendShopUnbinder<T extends DirMySendShopFragment> implements Unbinder {
        private T target;

        protected DirMySendShopUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * This must null exactly the fields that bind assigned. A view added to bind needs a
         * matching line here, or the fragment keeps that view after unbind.
         */
        protected void clearFields(T target) {
            target.refreshLayout = null;
            target.listView = null;
        }
    }
}
