/*
 * Connects a FeedbackActivity to its layout. bind finds the content EditText, the image title
 * TextView and the image RecyclerView by id and stores them in the activity's fields. It then
 * sends clicks on the back image and on the submit button to the activity's onViewClicked. The
 * returned unbinder keeps the two clickable views so that unbind can later clear the activity's
 * fields and remove both listeners.
 */
package com.raldenor.liandianyi.activity.newadd.mendian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeedbackActivity$$ViewBinder.FeedbackUnbinder<T> view;
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    view = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, so a layout without one of these
    // ids fails during bind instead of leaving a null field.
    target.etFeedbackContent = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_feedback_content, "field 'etFeedbackContent'"), R.id.et_feedback_content, "field 'etFeedbackContent'");
    target.tvFeedbackImgTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_feedback_imgTitle, "field 'tvFeedbackImgTitle'"), R.id.tv_feedback_imgTitle, "field 'tvFeedbackImgTitle'");
    target.rvFeedbackImgList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_feedback_imgList, "field 'rvFeedbackImgList'"), R.id.rv_feedback_imgList, "field 'rvFeedbackImgList'");
    view.backView = finder.findRequiredView(source, R.id.img_history_order_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread, so a quick double tap does not call onViewClicked twice.
    view.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.submitView = finder.findRequiredView(source, R.id.btn_feedback_submit, "method 'onViewClicked'");
    view.submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return view;
  }

  /**
   * A protected factory lets a subclass binder supply its own unbinder type.
   */
  protected FeedbackActivity$$ViewBinder.FeedbackUnbinder<T> createUnbinder(T target) {
    return new FeedbackActivity$$ViewBinder.FeedbackUnbinder<T>(target);
  }

  protected static class FeedbackUnbinder<T extends FeedbackActivity> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected FeedbackUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.etFeedbackContent = null;
      target.tvFeedbackImgTitle = null;
      target.rvFeedbackImgList = null;
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
