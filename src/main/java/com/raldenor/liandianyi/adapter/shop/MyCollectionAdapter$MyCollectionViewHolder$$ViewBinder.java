/*
 * Binds the goods image, name and price views of a MyCollectionAdapter.MyCollectionViewHolder from
 * a source through the ButterKnife Finder. It hands back an Unbinder that nulls those fields. The
 * unbinder's unbind may be called only once per bind.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyCollectionAdapter$MyCollectionViewHolder$$ViewBinder<T extends MyCollectionAdapter.MyCollectionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first and holding only the target reference, so the order relative to the lookups
    // does not matter.
    MyCollectionViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the image id is absent from the source, so goodImage is never left null after
    // bind. The quoted name is used only in the error text.
    view = finder.findRequiredView(source, R.id.im_myCollection_goodPic, "field 'goodImage'");
    // castView returns the found view as an ImageView, the type of goodImage.
    target.goodImage = finder.castView(view, R.id.im_myCollection_goodPic, "field 'goodImage'");
    view = finder.findRequiredView(source, R.id.tv_myCollection_goodName, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.tv_myCollection_goodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_myCollection_goodPrice, "field 'goodPrice'");
    target.goodPrice = finder.castView(view, R.id.tv_myCollection_goodPrice, "field 'goodPrice'");
    return unbinder;
  }

  protected MyCollectionViewHolderUnbinder<T> createUnbinder(T target) {
    return new MyCollectionViewHolderUnbinder<T>(target);
  }

  protected static class MyCollectionViewHolderUnbinder<T extends MyCollectionAdapter.MyCollectionViewHolder> implements Unbinder {
    private T target;

    protected MyCollectionViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind set, so the holder no longer keeps the row's views alive.
     */
    protected void clearFields(T target) {
      target.goodImage = null;
      target.goodName = null;
      target.goodPrice = null;
    }
  }
}
