/*
 * Binds each view the fragment needs by id into its fields, casting it to the field's type. The
 * four clickable views get debouncing click listeners that all forward to
 * MySendFragment.onViewClicked. Those four views are also kept on the unbinder, so unbind can
 * detach their listeners before nulling every bound field. An unbinder can be used once: a second
 * unbind call throws.
 */
package com.raldenor.liandianyi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MySendFragment$$ViewBinder<T extends MySendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as it is bound.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field, and the method when there is one, for that error.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.myorderfralv, "field 'listView'");
    target.listView = finder.castView(view, R.id.myorderfralv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_receivedChargeBar, "field 'receivedChargeBar'");
    target.receivedChargeBar = finder.castView(view, R.id.ll_receivedChargeBar, "field 'receivedChargeBar'");
    view = finder.findRequiredView(source, R.id.selectAll_checkBox, "field 'cbSelectAllReceiveCharge' and method 'onViewClicked'");
    target.cbSelectAllReceiveCharge = finder.castView(view, R.id.selectAll_checkBox, "field 'cbSelectAllReceiveCharge'");
    // The raw View is kept here because unbindViews needs it to remove the click listener after
    // the typed field has been nulled.
    unbinder.selectAllChargeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot
    // fire onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, which switches on v.getId() to tell them apart.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_oneKeyReceiveCharge, "field 'btnReceiveCharge' and method 'onViewClicked'");
    target.btnReceiveCharge = finder.castView(view, R.id.btn_oneKeyReceiveCharge, "field 'btnReceiveCharge'");
    unbinder.chargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_selectAll_receive, "field 'cbSelectAllReceive' and method 'onViewClicked'");
    target.cbSelectAllReceive = finder.castView(view, R.id.cb_selectAll_receive, "field 'cbSelectAllReceive'");
    unbinder.selectAllReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_oneKeyReceive, "field 'btnOneKeyReceive' and method 'onViewClicked'");
    target.btnOneKeyReceive = finder.castView(view, R.id.btn_oneKeyReceive, "field 'btnOneKeyReceive'");
    unbinder.oneKeyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_receivedBar, "field 'llReceivedBar'");
    target.llReceivedBar = finder.castView(view, R.id.ll_receivedBar, "field 'llReceivedBar'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views with click listeners until unbind releases them.
   */
  protected static class FragmentUnbinder<T extends MySendFragment> implements Unbinder {
    View selectAllChargeView;
    View chargeButtonView;
    View selectAllReceiveView;
    View oneKeyButtonView;
    /**
     * A null target means the bindings are already cleared.
     */
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call is rejected instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Cleared only after unbindViews has used the target, so a later call hits the check above.
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, not through target fields that are being
     * nulled in the same pass; the stored View references themselves stay set.
     */
    protected void unbindViews(T target) {
      target.refreshLayout = null;
      target.listView = null;
      target.receivedChargeBar = null;
      selectAllChargeView.setOnClickListener(null);
      target.cbSelectAllReceiveCharge = null;
      chargeButtonView.setOnClickListener(null);
      target.btnReceiveCharge = null;
      selectAllReceiveView.setOnClickListener(null);
      target.cbSelectAllReceive = null;
      oneKeyButtonView.setOnClickListener(null);
      target.btnOneKeyReceive = null;
      target.llReceivedBar = null;
    }
  }
}
