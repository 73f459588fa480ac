/*
 * Wires the views of SenderGoodsDetailActivity by looking up each required view by id in the
 * source, casting it into the matching field of the target, and giving the product image and the
 * buy button debounced click listeners that call target.imageDetail and target.goBuy. bind returns
 * a ViewUnbinder made through createUnbinder, which keeps those two clickable views so that unbind
 * can later remove their listeners and null every bound field. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.raldenor.liandianyi.activity.send;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CheckNumberLinearLayout;

public class SenderGoodsDetailActivity$$ViewBinder<T extends SenderGoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it while it is bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This one lookup serves both the field and the click listener, so the view is kept in the
    // shared local variable.
    view = finder.findRequiredView(source, R.id.im_sendGoodDetail, "field 'imageBigGood' and method 'imageDetail'");
    target.imageBigGood = finder.castView(view, R.id.im_sendGoodDetail, "field 'imageBigGood'");
    // Kept on the unbinder because releaseViews nulls target.imageBigGood and still needs this
    // view to remove its listener.
    unbinder.imageDetailView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not open the image screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imageDetail(clicked);
      }
    });
    // Fields without a click handler need only the cast view, so the lookup is passed straight
    // into castView.
    target.tvGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodName, "field 'tvGoodName'"), R.id.tv_sendGoodDetail_goodName, "field 'tvGoodName'");
    target.tvGoodUnit = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodUnit, "field 'tvGoodUnit'"), R.id.tv_sendGoodDetail_goodUnit, "field 'tvGoodUnit'");
    target.tvGoodKind = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodKind, "field 'tvGoodKind'"), R.id.tv_sendGoodDetail_goodKind, "field 'tvGoodKind'");
    target.tvGoodBrand = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodBrand, "field 'tvGoodBrand'"), R.id.tv_sendGoodDetail_goodBrand, "field 'tvGoodBrand'");
    target.tvGoodDesc = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodDesc, "field 'tvGoodDesc'"), R.id.tv_sendGoodDetail_goodDesc, "field 'tvGoodDesc'");
    target.tvGoodPrice = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodPrice, "field 'tvGoodPrice'"), R.id.tv_sendGoodDetail_goodPrice, "field 'tvGoodPrice'");
    target.tvGoodOriginalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_goodOriPrice, "field 'tvGoodOriginalPrice'"), R.id.tv_sendGoodDetail_goodOriPrice, "field 'tvGoodOriginalPrice'");
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_sendGoodDetail_integral, "field 'tvIntegral'"), R.id.tv_sendGoodDetail_integral, "field 'tvIntegral'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.checkNumberLinearlayout = finder.castView(finder.findRequiredView(source, R.id.cll_sendGoodDetail_checkNumber, "field 'checkNumberLinearlayout'"), R.id.cll_sendGoodDetail_checkNumber, "field 'checkNumberLinearlayout'");
    // The buy button follows the same pattern as the image: one lookup, a field, a stored view and
    // a listener.
    view = finder.findRequiredView(source, R.id.btn_sendGoodDetail_buy, "field 'goBuy' and method 'goBuy'");
    target.goBuy = finder.castView(view, R.id.btn_sendGoodDetail_buy, "field 'goBuy'");
    unbinder.goBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBuy(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own ViewUnbinder subclass.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; a null target marks bindings that have already been cleared.
   */
  protected static class ViewUnbinder<T extends SenderGoodsDetailActivity> implements Unbinder {
    View imageDetailView;

    View goBuyView;

    private T target;

    protected ViewUnbinder(T target) { this.target = target; }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise run releaseViews with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after releasing, so the guard above fires on any later call.
      target = null;
    }

    /**
     * Listeners are removed through the stored views and then every bound field is nulled, leaving
     * the activity with no reference to any view bound in bind.
     */
    protected void releaseViews(T target) {
      imageDetailView.setOnClickListener(null);
      target.imageBigGood = null;
      target.tvGoodName = null;
      target.tvGoodUnit = null;
      target.tvGoodKind = null;
      target.tvGoodBrand = null;
      target.tvGoodDesc = null;
      target.tvGoodPrice = null;
      target.tvGoodOriginalPrice = null;
      target.tvIntegral = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.checkNumberLinearlayout = null;
      goBuyView.setOnClickListener(null);
      target.goBuy = null;
    }
  }
}
