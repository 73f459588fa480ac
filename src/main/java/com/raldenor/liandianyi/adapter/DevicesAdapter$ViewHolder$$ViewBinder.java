/*
 * Binds the device name text view and the checkbox of a device row holder from source by id,
 * casting each to its field type. It returns an unbinder that sets both fields back to null. The
 * unbinder works once: a second unbind throws, because the first clears its target reference.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DevicesAdapter$ViewHolder$$ViewBinder<T extends DevicesAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        DevicesUnbinder<T> unbinder = createUnbinder(target);
        // The field description is passed along with the id so a missing view can be named in the
        // failure.
        target.deviceName = finder.castView(finder.findRequiredView(source, R.id.tv_devicename, "field 'deviceName'"), R.id.tv_devicename, "field 'deviceName'");
        target.cbDevice = finder.castView(finder.findRequiredView(source, R.id.tv_device_cb, "field 'cbDevice'"), R.id.tv_device_cb, "field 'cbDevice'");
        return unbinder;
    }

    protected DevicesUnbinder<T> createUnbinder(T target) {
        return new DevicesUnbinder<T>(target);
    }

    protected static class DevicesUnbinder<T extends DevicesAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected DevicesUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.deviceName = null;
            target.cbDevice = null;
        }
    }
}
