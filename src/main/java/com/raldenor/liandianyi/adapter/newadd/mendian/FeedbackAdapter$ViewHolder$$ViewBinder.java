/*
 * Binds FeedbackAdapter.ViewHolder's image field to the view with id img_item_feedback and clears
 * it again later. bind creates the unbinder first, then looks up and casts the required view,
 * assigns it to the target and returns the unbinder. Calling unbind on that unbinder nulls the
 * field and then drops its own reference to the holder.
 */
package com.raldenor.liandianyi.adapter.newadd.mendian;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class FeedbackAdapter$ViewHolder$$ViewBinder<T extends FeedbackAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FeedbackViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_item_feedback, "field 'imgFeedback'");
    target.imgFeedback = (ImageView) finder.castView(view, R.id.img_item_feedback, "field 'imgFeedback'");
    return unbinder;
  }

  protected FeedbackViewHolderUnbinder<T> createUnbinder(T target) {
    return new FeedbackViewHolderUnbinder<T>(target);
  }

  protected static class FeedbackViewHolderUnbinder<T extends FeedbackAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FeedbackViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null, so it throws instead of clearing the field
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.imgFeedback = null;
    }
  }
}
