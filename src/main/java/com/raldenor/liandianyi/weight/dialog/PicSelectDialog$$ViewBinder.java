/*
 * Attaches click handlers to the take-photo and from-album views of a PicSelectDialog, calling
 * takePhoto and openAlbum respectively. No view is stored in the dialog's fields. The Holder alone
 * keeps them so that unbind can remove the listeners, and a second unbind throws.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PicSelectDialog$$ViewBinder<T extends PicSelectDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Holder<T> holder = createUnbinder(target);
        // The view is looked up only to receive a listener, so the description names the method
        // and not a field.
        View view = finder.findRequiredView(source, R.id.tv_take_photo, "method 'takePhoto'");
        holder.takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takePhoto(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_from_album, "method 'openAlbum'");
        holder.openAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAlbum(p0);
            }
        });
        return holder;
    }

    protected Holder<T> createUnbinder(T target) {
        return new Holder<T>(target);
    }

    /**
     * Holds the target until unbind clears it, which makes the null check catch a repeated unbind.
     */
    protected static class Holder<T extends PicSelectDialog> implements Unbinder {
        private T target;

        View takePhotoView;
        View openAlbumView;

        protected Holder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);
            this.target = null;
        }

        /**
         * There are no target fields to clear, so only the two listeners are detached.
         */
        protected void unbindViews(T target) {
            takePhotoView.setOnClickListener(null);
            openAlbumView.setOnClickListener(null);
        }
    }
}
