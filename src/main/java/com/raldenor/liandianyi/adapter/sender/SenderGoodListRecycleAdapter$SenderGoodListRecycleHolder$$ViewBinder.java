/*
 * Connects a SenderGoodListRecycleHolder's goods image, five text views, score-rate text and
 * number picker to the row layout, and clears them again later. bind fetches each required view by
 * id, casts it to the field type and assigns it. It then returns an unbinder for that holder.
 * unbind nulls all eight fields and forgets the holder, so it can run only once before throwing.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CheckNumberView;

public class SenderGoodListRecycleAdapter$SenderGoodListRecycleHolder$$ViewBinder<T extends SenderGoodListRecycleAdapter.SenderGoodListRecycleHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // The unbinder is built first but is only returned after every one of the eight required
    // lookups succeeds.
    SenderGoodListUnbinder localSenderGoodListUnbinder = createUnbinder(paramT);
    paramT.goodImage = ((ImageView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.goodimage, "field 'goodImage'"), R.id.goodimage, "field 'goodImage'"));
    paramT.goodName = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.goodname, "field 'goodName'"), R.id.goodname, "field 'goodName'"));
    paramT.goodPrice = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.goodprice, "field 'goodPrice'"), R.id.goodprice, "field 'goodPrice'"));
    paramT.goodDetail = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.gooddetail, "field 'goodDetail'"), R.id.gooddetail, "field 'goodDetail'"));
    paramT.tvGoodIntegral = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_goodIntegral, "field 'tvGoodIntegral'"), R.id.tv_goodIntegral, "field 'tvGoodIntegral'"));
    paramT.goodBrand = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.goodbrand, "field 'goodBrand'"), R.id.goodbrand, "field 'goodBrand'"));
    // The picker is cast to CheckNumberView, so that id in the layout must be that custom view.
    paramT.checkNumberLinearlayout = ((CheckNumberView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.cll_check_number, "field 'checkNumberLinearlayout'"), R.id.cll_check_number, "field 'checkNumberLinearlayout'"));
    paramT.tvGoodIntegralRate = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_goodIntegralRate, "field 'tvGoodIntegralRate'"), R.id.tv_goodIntegralRate, "field 'tvGoodIntegralRate'"));
    return localSenderGoodListUnbinder;
  }
  
  protected SenderGoodListUnbinder<T> createUnbinder(T paramT)
  {
    return new SenderGoodListUnbinder(paramT);
  }
  
  protected static class SenderGoodListUnbinder<T extends SenderGoodListRecycleAdapter.SenderGoodListRecycleHolder>
    implements Unbinder
  {
    private T target;
    
    protected SenderGoodListUnbinder(T paramT)
    {
      target = paramT;
    }
    
    @Override
    public final void unbind()
    {
      // A null target shows the bindings were already cleared, so a second unbind throws instead
      // of nulling nothing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindFields(target);
      target = null;
    }
    
    /**
     * Nulls the same eight fields that bind assigned, leaving the holder holding no views.
     */
    protected void unbindFields(T paramT)
    {
      paramT.goodImage = null;
      paramT.goodName = null;
      paramT.goodPrice = null;
      paramT.goodDetail = null;
      paramT.tvGoodIntegral = null;
      paramT.goodBrand = null;
      paramT.checkNumberLinearlayout = null;
      paramT.tvGoodIntegralRate = null;
    }
  }
}
