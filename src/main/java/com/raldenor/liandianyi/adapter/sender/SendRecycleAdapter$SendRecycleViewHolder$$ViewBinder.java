/*
 * Connects a SendRecycleViewHolder's five order text views and its checkbox to the row layout, and
 * clears them again later. bind looks up each required view by resource id, casts it to the field
 * type (TextView or CheckBox) and assigns it. It then returns an unbinder tied to that holder.
 * unbind nulls all six fields and drops the holder reference, and a repeated call throws
 * IllegalStateException.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendRecycleAdapter$SendRecycleViewHolder$$ViewBinder<T extends SendRecycleAdapter.SendRecycleViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // The unbinder is created before the lookups and is returned only after all six required views
    // are found and cast.
    SendRecycleUnbinder localSendRecycleUnbinder = createUnbinder(paramT);
    paramT.orderNum = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.orederitem_ordernum, "field 'orderNum'"), R.id.orederitem_ordernum, "field 'orderNum'"));
    paramT.orderPay = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.orederitem_ordershouldpay, "field 'orderPay'"), R.id.orederitem_ordershouldpay, "field 'orderPay'"));
    paramT.orderName = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.orederitem_ordernametext, "field 'orderName'"), R.id.orederitem_ordernametext, "field 'orderName'"));
    paramT.tvOrderState = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.orederitem_orderstate, "field 'tvOrderState'"), R.id.orederitem_orderstate, "field 'tvOrderState'"));
    paramT.orderAddress = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.orederitem_orderaddresstext, "field 'orderAddress'"), R.id.orederitem_orderaddresstext, "field 'orderAddress'"));
    // The checkbox is cast to CheckBox, so the view with this id in the layout must be a CheckBox.
    paramT.checkBox = ((CheckBox)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'"));
    return localSendRecycleUnbinder;
  }
  
  protected SendRecycleUnbinder<T> createUnbinder(T paramT)
  {
    return new SendRecycleUnbinder(paramT);
  }
  
  protected static class SendRecycleUnbinder<T extends SendRecycleAdapter.SendRecycleViewHolder>
    implements Unbinder
  {
    private T target;
    
    protected SendRecycleUnbinder(T paramT)
    {
      target = paramT;
    }
    
    @Override
    public final void unbind()
    {
      // Guards against double unbinding, since target is nulled at the end of the first call.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindFields(target);
      target = null;
    }
    
    /**
     * Clears exactly the six fields bind set, letting the row's views be collected.
     */
    protected void unbindFields(T paramT)
    {
      paramT.orderNum = null;
      paramT.orderPay = null;
      paramT.orderName = null;
      paramT.tvOrderState = null;
      paramT.orderAddress = null;
      paramT.checkBox = null;
    }
  }
}
