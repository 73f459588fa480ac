/*
 * Wires the eight views of an order row into the view holder's fields and returns an unbinder that
 * can clear them once. bind resolves each id against the source, casts the view to the field type
 * and assigns it. The unbinder keeps the holder until unbind nulls every field. The ids match the
 * @BindView annotations on the holder in AfMarketOrderRecycleAdapter, so a change on one side
 * needs the same change on the other.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AfMarketOrderRecycleAdapter$AfMarketOrderRecycleViewHolder$$ViewBinder<T extends AfMarketOrderRecycleAdapter.AfMarketOrderRecycleViewHolder> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first and holds the same holder instance whose fields are filled
        // below.
        AfMarketOrderRecycleViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the field when an id is missing, so the row
        // layout must contain every one of these ids.
        target.imGoodPic = finder.castView(finder.findRequiredView(source, R.id.im_goodPic, "field 'imGoodPic'"), R.id.im_goodPic, "field 'imGoodPic'");
        target.tvAmName = finder.castView(finder.findRequiredView(source, R.id.tv_amname, "field 'tvAmName'"), R.id.tv_amname, "field 'tvAmName'");
        target.tvAmAddress = finder.castView(finder.findRequiredView(source, R.id.tv_amaddress, "field 'tvAmAddress'"), R.id.tv_amaddress, "field 'tvAmAddress'");
        target.tvAmTel = finder.castView(finder.findRequiredView(source, R.id.tv_amtel, "field 'tvAmTel'"), R.id.tv_amtel, "field 'tvAmTel'");
        target.tvAmBrand = finder.castView(finder.findRequiredView(source, R.id.tv_ambrand, "field 'tvAmBrand'"), R.id.tv_ambrand, "field 'tvAmBrand'");
        target.tvAmGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_amgoodname, "field 'tvAmGoodName'"), R.id.tv_amgoodname, "field 'tvAmGoodName'");
        target.tvAmGoodNum = finder.castView(finder.findRequiredView(source, R.id.tv_amgooodnum, "field 'tvAmGoodNum'"), R.id.tv_amgooodnum, "field 'tvAmGoodNum'");
        target.tvAmRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_amremarks, "field 'tvAmRemarks'"), R.id.tv_amremarks, "field 'tvAmRemarks'");
        return unbinder;
    }

    protected AfMarketOrderRecycleViewHolderUnbinder<T> createUnbinder(T target) {
        return new AfMarketOrderRecycleViewHolderUnbinder<>(target);
    }

    protected static class AfMarketOrderRecycleViewHolderUnbinder<T extends AfMarketOrderRecycleAdapter.AfMarketOrderRecycleViewHolder> implements Unbinder {
        private T target;

        protected AfMarketOrderRecycleViewHolderUnbinder(T target) {
            this.target = target;

        }

        @Override
        public final void unbind() {
            // Throws on a second call because the first call already nulled target.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Must null the same eight fields that bind assigns; a subclass may override it to clear
         * more.
         */
        protected void unbindViews(T target) {
            target.imGoodPic = null;
            target.tvAmName = null;
            target.tvAmAddress = null;
            target.tvAmTel = null;
            target.tvAmBrand = null;
            target.tvAmGoodName = null;
            target.tvAmGoodNum = null;
            target.tvAmRemarks = null;
        }
    }
}
