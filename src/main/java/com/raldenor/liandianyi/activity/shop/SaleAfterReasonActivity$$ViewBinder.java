/*
 * Connects SaleAfterReasonActivity to its layout. bind finds each required view by id and stores
 * it in the activity's toolbar, title, remark, picture and name fields. Clicks on the submit
 * button go to the activity's onClick together with the clicked view. The returned unbinder holds
 * the target and the submit button. Its unbind nulls the fields, detaches the listener, and
 * rejects a second call with IllegalStateException.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SaleAfterReasonActivity$$ViewBinder<T extends SaleAfterReasonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SaleAfterReasonActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_saleAfterReason_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_saleAfterReason_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.im_saleAfterReason_goodPic, "field 'imGoodPic'");
    target.imGoodPic = finder.castView(view, R.id.im_saleAfterReason_goodPic, "field 'imGoodPic'");
    view = finder.findRequiredView(source, R.id.tv_saleAfterReason_goodName, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_saleAfterReason_goodName, "field 'tvGoodName'");
    // The description names a method rather than a field, because this view is used only for its
    // click handler and is not stored on the activity.
    view = finder.findRequiredView(source, R.id.btn_saleAfterReason_submit, "method 'onClick'");
    // Stored on the unbinder so clearFields can later remove the listener from it.
    viewBinding.submitView = view;
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // handled. This keeps a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through as onClick's parameter.
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected SaleAfterReasonActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new SaleAfterReasonActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends SaleAfterReasonActivity> implements Unbinder {
    private T target;

    /**
     * Set only by bind, so clearFields depends on bind having run before unbind.
     */
    View submitView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.title = null;
      target.etRemark = null;
      target.imGoodPic = null;
      target.tvGoodName = null;
      submitView.setOnClickListener(null);
    }
  }
}
