/*
 * Connects a MoreGoodViewHolder's four view fields to the views in its item layout, and clears
 * them again later. bind looks up each required view by its resource id, casts it to the field's
 * type and assigns it. It then returns an unbinder created for that holder. Calling unbind on that
 * object nulls the same four fields and drops the holder, so each binding can be cleared once.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MoreGoodAdapter$MoreGoodViewHolder$$ViewBinder<T extends MoreGoodAdapter.MoreGoodViewHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder paramFinder, T paramT, Object paramObject)
  {
    // The unbinder is made first but is only handed back after all four required lookups have
    // succeeded.
    MoreGoodUnbinder localMoreGoodUnbinder = createUnbinder(paramT);
    paramT.goodImage = ((ImageView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.im_goodList, "field 'goodImage'"), R.id.im_goodList, "field 'goodImage'"));
    paramT.goodName = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_goodName, "field 'goodName'"), R.id.tv_goodName, "field 'goodName'"));
    paramT.goodPrice = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_goodPrice, "field 'goodPrice'"), R.id.tv_goodPrice, "field 'goodPrice'"));
    paramT.tvAddGoods = ((TextView)paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.tv_addGoods, "field 'tvAddGoods'"), R.id.tv_addGoods, "field 'tvAddGoods'"));
    return localMoreGoodUnbinder;
  }
  
  protected MoreGoodUnbinder<T> createUnbinder(T paramT)
  {
    return new MoreGoodUnbinder(paramT);
  }
  
  protected static class MoreGoodUnbinder<T extends MoreGoodAdapter.MoreGoodViewHolder>
    implements Unbinder
  {
    private T target;
    
    protected MoreGoodUnbinder(T paramT)
    {
      target = paramT;
    }
    
    @Override
    public final void unbind()
    {
      // A second unbind finds target already null and throws, so each unbinder works exactly once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindFields(target);
      target = null;
    }
    
    /**
     * Nulls the same fields bind assigned, so the holder stops referencing the row's views.
     */
    protected void unbindFields(T paramT)
    {
      paramT.goodImage = null;
      paramT.goodName = null;
      paramT.goodPrice = null;
      paramT.tvAddGoods = null;
    }
  }
}
