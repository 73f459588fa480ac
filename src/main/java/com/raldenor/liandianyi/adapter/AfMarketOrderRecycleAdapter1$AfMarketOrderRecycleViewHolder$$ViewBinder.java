/*
 * Wires the eleven views of an order row into the holder of AfMarketOrderRecycleAdapter1 and
 * returns a one-shot unbinder that clears them. It follows the same bind and unbind pattern as the
 * eight-view binder for AfMarketOrderRecycleAdapter. Here, though, the brand field is looked up
 * under tv_goodsBrand rather than tv_ambrand. It also binds three more fields: returnNumber, time
 * and attribution.
 */
package com.raldenor.liandianyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AfMarketOrderRecycleAdapter1$AfMarketOrderRecycleViewHolder$$ViewBinder<T extends AfMarketOrderRecycleAdapter1.AfMarketOrderRecycleViewHolder> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup; it holds the holder instance whose fields are set below.
        AfMarketOrderRecycle1ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        target.imGoodPic = finder.castView(finder.findRequiredView(source, R.id.im_goodPic, "field 'imGoodPic'"), R.id.im_goodPic, "field 'imGoodPic'");
        target.tvAmName = finder.castView(finder.findRequiredView(source, R.id.tv_amname, "field 'tvAmName'"), R.id.tv_amname, "field 'tvAmName'");
        target.tvAmAddress = finder.castView(finder.findRequiredView(source, R.id.tv_amaddress, "field 'tvAmAddress'"), R.id.tv_amaddress, "field 'tvAmAddress'");
        target.tvAmTel = finder.castView(finder.findRequiredView(source, R.id.tv_amtel, "field 'tvAmTel'"), R.id.tv_amtel, "field 'tvAmTel'");
        // The row layout used with this holder must contain tv_goodsBrand; without that id,
        // findRequiredView throws an exception naming tvAmBrand.
        target.tvAmBrand = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBrand, "field 'tvAmBrand'"), R.id.tv_goodsBrand, "field 'tvAmBrand'");
        target.tvAmGoodName = finder.castView(finder.findRequiredView(source, R.id.tv_amgoodname, "field 'tvAmGoodName'"), R.id.tv_amgoodname, "field 'tvAmGoodName'");
        target.tvAmGoodNum = finder.castView(finder.findRequiredView(source, R.id.tv_amgooodnum, "field 'tvAmGoodNum'"), R.id.tv_amgooodnum, "field 'tvAmGoodNum'");
        target.tvAmRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_amremarks, "field 'tvAmRemarks'"), R.id.tv_amremarks, "field 'tvAmRemarks'");
        // These last three fields exist only on this holder, and their ids must match the
        // @BindView annotations in AfMarketOrderRecycleAdapter1.
        target.returnNumber = finder.castView(finder.findRequiredView(source, R.id.tv_returnNumber, "field 'returnNumber'"), R.id.tv_returnNumber, "field 'returnNumber'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'time'"), R.id.tv_time, "field 'time'");
        target.attribution = finder.castView(finder.findRequiredView(source, R.id.tv_attribution, "field 'attribution'"), R.id.tv_attribution, "field 'attribution'");

        return unbinder;
    }

    protected AfMarketOrderRecycle1ViewHolderUnbinder<T> createUnbinder(T target) {
        return new AfMarketOrderRecycle1ViewHolderUnbinder<>(target);
    }

    protected static class AfMarketOrderRecycle1ViewHolderUnbinder<T extends AfMarketOrderRecycleAdapter1.AfMarketOrderRecycleViewHolder> implements Unbinder {
        private T target;

        protected AfMarketOrderRecycle1ViewHolderUnbinder(T target) {
            this.target = target;

        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, so each unbinder clears the
            // fields only once.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Clears all eleven fields that bind assigns; a field added to bind without a matching
         * line here would keep its view after unbind.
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
            target.returnNumber = null;
            target.time = null;
            target.attribution = null;
        }
    }
}
