/*
 * Wires the views of a HeadSculptureActivity to its fields and click handlers, and returns an
 * Unbinder that later undoes that wiring. bind looks up each required view by id in the source and
 * casts it into the matching target field. For the three clickable views (head row, quit row,
 * address field) it also keeps the view on the unbinder and installs a listener that forwards taps
 * to the target's onClick or onClickAddress. The unbinder holds the target until unbind is called
 * once; after that the target is null and a second call throws.
 */
package com.raldenor.liandianyi.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class HeadSculptureActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.HeadSculptureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found, because releaseViews later needs those references to clear their listeners.
    com.raldenor.liandianyi.activity.HeadSculptureActivity$$ViewBinder.HeadSculptureUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports a missing id instead of returning null, and the description text
    // naming the field and method is what appears in that error.
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    unbinder.headView = view;
    // Taps go through a debouncing listener, so a burst of quick taps on the row reaches onClick
    // as one call rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_head_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_head_name, "field 'llName'");
    
    view = finder.findRequiredView(source, R.id.ll_head_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_head_address, "field 'llAddress'");
    
    // The quit row shares the same onClick handler as the head row; onClick tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.rl_head_quit, "field 'rlQuit' and method 'onClick'");
    target.rlQuit = finder.castView(view, R.id.rl_head_quit, "field 'rlQuit'");
    unbinder.quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_head_exHead, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.im_head_exHead, "field 'imageView'");
    
    view = finder.findRequiredView(source, R.id.et_head_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_head_name, "field 'etName'");
    
    view = finder.findRequiredView(source, R.id.et_head_shopName, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_head_shopName, "field 'etShopName'");
    
    // The address field is bound to its own handler, onClickAddress, rather than the shared
    // onClick, so tapping it opens the address picker.
    view = finder.findRequiredView(source, R.id.et_head_address, "field 'etAddress' and method 'onClickAddress'");
    target.etAddress = finder.castView(view, R.id.et_head_address, "field 'etAddress'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_head_addressDetail, "field 'etAddressDetail'");
    target.etAddressDetail = finder.castView(view, R.id.et_head_addressDetail, "field 'etAddressDetail'");
    
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    
    view = finder.findRequiredView(source, R.id.ll_addressdeatil, "field 'llAddressDetail'");
    target.llAddressDetail = finder.castView(view, R.id.ll_addressdeatil, "field 'llAddressDetail'");
    
    // v1 and v2 are declared as plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass binder can return its own unbinder type.
   */
  protected HeadSculptureUnbinder<T> createUnbinder(T target) {
    return new HeadSculptureUnbinder<T>(target);
  }

  /**
   * Holds only the three views whose click listeners must be cleared; every other bound view is
   * reached through the target's fields.
   */
  protected static class HeadSculptureUnbinder<T extends com.raldenor.liandianyi.activity.HeadSculptureActivity> implements Unbinder {
    private T target;

    View headView;

    View quitView;

    View addressView;

    protected HeadSculptureUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call is rejected rather than
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Clearing the target after releasing is what makes any later unbind call throw.
      this.target = null;
    }

    /**
     * Removes the three click listeners first so those views stop pointing at the activity, then
     * nulls every bound field on the target.
     */
    protected void releaseViews(T target) {
      headView.setOnClickListener(null);
      target.rlHead = null;
      target.llName = null;
      target.llAddress = null;
      quitView.setOnClickListener(null);
      target.rlQuit = null;
      target.imageView = null;
      target.etName = null;
      target.etShopName = null;
      addressView.setOnClickListener(null);
      target.etAddress = null;
      target.etAddressDetail = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.llAddressDetail = null;
      target.v1 = null;
      target.v2 = null;
    }
  }
}
