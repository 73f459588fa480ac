/*
 * Connects a SupplierHomeFragment to its inflated layout. bind looks up each required view by id,
 * stores it in the matching fragment field, and gives the clickable ones a debouncing listener
 * that forwards to the fragment's onClick or onClick2. Each view that gets a listener is also kept
 * in the returned FragmentUnbinder, so that unbind can later detach the listeners and null the
 * fragment's fields. unbind works once per bind; a second call throws IllegalStateException.
 */
package com.raldenor.liandianyi.fragment.boss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SupplierHomeFragment$$ViewBinder<T extends com.raldenor.liandianyi.fragment.boss.SupplierHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string argument only describes this binding for the error raised when the id is missing
    // from the layout; the id name toobar is used as it stands.
    view = finder.findRequiredView(source, R.id.toobar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toobar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_orderStatement, "field 'orderStatement' and method 'onClick'");
    target.orderStatement = finder.castView(view, R.id.tv_orderStatement, "field 'orderStatement'");
    // The unbinder keeps its own reference to the view so unbindViews can still clear the listener
    // after the fragment's field has been nulled.
    unbinder.orderStatementView = view;
    // The debouncing listener forwards to onClick, and further taps are ignored until it
    // re-enables itself, so one burst of taps does not start several activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_newClient, "field 'newClient' and method 'onClick'");
    target.newClient = finder.castView(view, R.id.tv_newClient, "field 'newClient'");
    unbinder.newClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clientStatistics, "field 'clientStatistics' and method 'onClick'");
    target.clientStatistics = finder.castView(view, R.id.tv_clientStatistics, "field 'clientStatistics'");
    unbinder.clientStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totalVolume, "field 'tvTotalVolume'");
    target.tvTotalVolume = finder.castView(view, R.id.tv_totalVolume, "field 'tvTotalVolume'");
    view = finder.findRequiredView(source, R.id.tv_totalOrder, "field 'tvTotalOrder'");
    target.tvTotalOrder = finder.castView(view, R.id.tv_totalOrder, "field 'tvTotalOrder'");
    view = finder.findRequiredView(source, R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    target.tvShouldCharge = finder.castView(view, R.id.tv_shouldCharge, "field 'tvShouldCharge'");
    view = finder.findRequiredView(source, R.id.tv_staySubmit, "field 'tvStaySubmit'");
    target.tvStaySubmit = finder.castView(view, R.id.tv_staySubmit, "field 'tvStaySubmit'");
    view = finder.findRequiredView(source, R.id.swl_statement, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swl_statement, "field 'refreshLayout'");
    // Unlike the other clickable views, this one forwards to onClick2, the mask toggle.
    view = finder.findRequiredView(source, R.id.tv_moneyVisible, "field 'tvMoneyVisible' and method 'onClick2'");
    target.tvMoneyVisible = finder.castView(view, R.id.tv_moneyVisible, "field 'tvMoneyVisible'");
    unbinder.moneyVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // These last three views have no fragment field; only their listener is bound, so the unbinder
    // holds the sole reference needed to detach it.
    view = finder.findRequiredView(source, R.id.tv_noOrderClient, "method 'onClick'");
    unbinder.noOrderClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_statement_shouldCharge, "method 'onClick'");
    unbinder.shouldChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_statement_staySubmit, "method 'onClick'");
    unbinder.staySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * The unbinder is built through this protected factory, so a subclass can supply its own
   * FragmentUnbinder subclass.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment plus every view that received a click listener in bind.
   */
  protected static class FragmentUnbinder<T extends com.raldenor.liandianyi.fragment.boss.SupplierHomeFragment> implements Unbinder {
    private T target;

    View orderStatementView;

    View newClientView;

    View clientStatisticsView;

    View moneyVisibleView;

    View noOrderClientView;

    View shouldChargeView;

    View staySubmitView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a repeated unbind fails fast instead of
      // dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every field bind assigned and detaches the listener from all seven stored views, so
     * neither the fragment nor its click handlers stay reachable from the view tree.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;

      orderStatementView.setOnClickListener(null);
      target.orderStatement = null;

      newClientView.setOnClickListener(null);
      target.newClient = null;

      clientStatisticsView.setOnClickListener(null);
      target.clientStatistics = null;

      target.tvTotalVolume = null;

      target.tvTotalOrder = null;

      target.tvShouldCharge = null;

      target.tvStaySubmit = null;

      target.refreshLayout = null;

      moneyVisibleView.setOnClickListener(null);
      target.tvMoneyVisible = null;

      noOrderClientView.setOnClickListener(null);

      shouldChargeView.setOnClickListener(null);

      staySubmitView.setOnClickListener(null);
    }
  }
}
