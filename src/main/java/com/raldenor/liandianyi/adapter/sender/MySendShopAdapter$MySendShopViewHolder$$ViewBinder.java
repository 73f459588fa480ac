/*
 * Connects a MySendShopViewHolder's shop name and address text views to its item layout, and
 * clears them again later. bind finds each required view by id, casts it and assigns it, then
 * returns an unbinder for that holder. Calling unbind nulls both fields and forgets the holder,
 * and a second call throws.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MySendShopAdapter$MySendShopViewHolder$$ViewBinder<T extends MySendShopAdapter.MySendShopViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // The unbinder is created before the two lookups but is returned only once both have
    // succeeded.
    MySendShopUnbinder localMySendShopUnbinder = createUnbinder(paramT);
    paramT.shopName = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_sendShop_shopName, "field 'shopName'"), R.id.tv_sendShop_shopName, "field 'shopName'"));
    paramT.shopAddress = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_sendShop_shopAddress, "field 'shopAddress'"), R.id.tv_sendShop_shopAddress, "field 'shopAddress'"));
    return localMySendShopUnbinder;
  }
  
  protected MySendShopUnbinder<T> createUnbinder(T paramT)
  {
    return new MySendShopUnbinder(paramT);
  }
  
  protected static class MySendShopUnbinder<T extends MySendShopAdapter.MySendShopViewHolder>
    implements Unbinder
  {
    private T target;
    
    protected MySendShopUnbinder(T paramT)
    {
      target = paramT;
    }
    
    @Override
    public final void unbind()
    {
      // A null target means unbind already ran, so reuse fails loudly instead of silently doing
      // nothing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindFields(target);
      target = null;
    }
    
    protected void unbindFields(T paramT)
    {
      paramT.shopName = null;
      paramT.shopAddress = null;
    }
  }
}
