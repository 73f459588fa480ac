/*
 * Wires MyTakePhotoDemoActivity's take-photo and select-photo buttons to its takePhoto and
 * selectPhoto methods through debouncing click listeners. No fields are assigned on the activity.
 * Instead the unbinder keeps both button views so that unbind can remove their listeners, and once
 * its target is cleared a second unbind throws.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyTakePhotoDemoActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.MyTakePhotoDemoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    MyTakePhotoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails here if the layout lacks the button, rather than leaving the handler
    // unbound.
    view = finder.findRequiredView(source, R.id.btn_takePhoto, "method 'takePhoto'");
    unbinder.takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_selectPhoto, "method 'selectPhoto'");
    unbinder.selectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto(p0);
      }
    });
    return unbinder;
  }

  protected MyTakePhotoUnbinder<T> createUnbinder(T target) {
    return new MyTakePhotoUnbinder<T>(target);
  }

  protected static class MyTakePhotoUnbinder<T extends com.raldenor.liandianyi.activity.MyTakePhotoDemoActivity> implements Unbinder {
    View takePhotoView;

    View selectPhotoView;

    private T target;

    protected MyTakePhotoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews((T) target);
      target = null;
    }

    protected void releaseViews(T target) {
      // Removing the listeners drops the references to the activity that they captured in bind.
      takePhotoView.setOnClickListener(null);
      selectPhotoView.setOnClickListener(null);
    }
  }
}
