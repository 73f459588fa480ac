/*
 * Binds the confirm-charge screen's views to the activity's fields and wires its confirm button,
 * then returns an object that undoes those bindings. bind() looks up each view id in the source,
 * casts it to the field's type and stores it on the target. The confirm button is kept as the
 * unbinder's rootView so a later unbind() can detach the click listener it received. Calls must
 * run bind() before unbind(), and unbind() only once.
 */
package com.raldenor.liandianyi.activity.send;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ConfirmChargeActivity$$ViewBinder<T extends ConfirmChargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so that it can keep a reference to the button view
    // found further down.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView looks the id up in source and castView casts it to the field's type; the
    // quoted string names the field in the error when the lookup or cast fails.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.imQrCode = finder.castView(finder.findRequiredView(source, R.id.im_confirmCharge_payQrCode, "field 'imQrCode'"), R.id.im_confirmCharge_payQrCode, "field 'imQrCode'");
    target.totalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_confirmCharge_totalPrice, "field 'totalPrice'"), R.id.tv_confirmCharge_totalPrice, "field 'totalPrice'");
    target.rgPayWay = finder.castView(finder.findRequiredView(source, R.id.rg_pay_way, "field 'rgPayWay'"), R.id.rg_pay_way, "field 'rgPayWay'");
    target.rbPayWay1 = finder.castView(finder.findRequiredView(source, R.id.rb_conChange_way1, "field 'rbPayWay1'"), R.id.rb_conChange_way1, "field 'rbPayWay1'");
    target.rbPayWay2 = finder.castView(finder.findRequiredView(source, R.id.rb_conChange_way2, "field 'rbPayWay2'"), R.id.rb_conChange_way2, "field 'rbPayWay2'");
    target.rbPayWay3 = finder.castView(finder.findRequiredView(source, R.id.rb_conChange_way3, "field 'rbPayWay3'"), R.id.rb_conChange_way3, "field 'rbPayWay3'");
    target.rbPayWay4 = finder.castView(finder.findRequiredView(source, R.id.rb_conChange_way4, "field 'rbPayWay4'"), R.id.rb_conChange_way4, "field 'rbPayWay4'");
    target.rbPayWay5 = finder.castView(finder.findRequiredView(source, R.id.rb_conChange_way5, "field 'rbPayWay5'"), R.id.rb_conChange_way5, "field 'rbPayWay5'");
    View view;
    // One lookup serves two roles: the button field and the view that gets the click listener.
    view = finder.findRequiredView(source, R.id.btn_confirmCharge, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.btn_confirmCharge, "field 'button'");
    // Storing the button here is what lets unbindViews clear its listener later.
    unbinder.rootView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding a click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind() runs, then drops it.
   */
  protected static class ActivityUnbinder<T extends ConfirmChargeActivity> implements Unbinder {
    /**
     * Reference to the target activity, or {@code null} if the target has been unbound.
     */
    private T target;

    View rootView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() fails here, because target was set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the reference marks the bindings as gone and lets the activity be collected.
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.imQrCode = null;
      target.totalPrice = null;
      target.rgPayWay = null;
      target.rbPayWay1 = null;
      target.rbPayWay2 = null;
      target.rbPayWay3 = null;
      target.rbPayWay4 = null;
      target.rbPayWay5 = null;

      // Detaches the click listener so the button no longer calls back into the activity.
      rootView.setOnClickListener(null);
      target.button = null;
    }
  }
}
