/*
 * Wires the name, price, quantity and total-price views, plus the goods image, of an order-item
 * row into an OrderIntelDetailViewHolder, and returns an Unbinder that clears them. Each view is
 * found by id, cast to its field's type and assigned directly to the holder. unbind later sets all
 * five fields to null and forgets the holder.
 */
package com.raldenor.liandianyi.adapter.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderIntelDetailAdapter$OrderIntelDetailViewHolder$$ViewBinder<T extends OrderIntelDetailAdapter.OrderIntelDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderIntelDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with 'field name' in its message if item_mygoodlist_name is absent
    // from the source; castView fails the same way if the view has another type.
    view = finder.findRequiredView(source, R.id.item_mygoodlist_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.item_mygoodlist_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_mygoodlist_price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.item_mygoodlist_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.item_mygoodlist_num, "field 'num'");
    target.num = (TextView) finder.castView(view, R.id.item_mygoodlist_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.item_mygoodlist_totalprice, "field 'totalPrice'");
    target.totalPrice = (TextView) finder.castView(view, R.id.item_mygoodlist_totalprice, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.goodimage, "field 'goodImage'");
    target.goodImage = (ImageView) finder.castView(view, R.id.goodimage, "field 'goodImage'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass can return a different unbinder.
   */
  protected OrderIntelDetailUnbinder<T> createUnbinder(T target) {
    return new OrderIntelDetailUnbinder<T>(target);
  }

  protected static class OrderIntelDetailUnbinder<T extends OrderIntelDetailAdapter.OrderIntelDetailViewHolder> implements Unbinder {
    private T target;

    protected OrderIntelDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check turns a repeated unbind into an IllegalStateException, since target is
      // cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.name = null;
      target.price = null;
      target.num = null;
      target.totalPrice = null;
      target.goodImage = null;
    }
  }
}
