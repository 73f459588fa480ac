/*
 * Wires a PayActivity to its layout. bind looks up each view by id, stores it in the matching
 * activity field, and attaches debounced click listeners that forward to submitOrder or
 * onSelectCoupons. The four views that get listeners are also kept on the ClickViewUnbinder that
 * bind returns. Its unbind later nulls the activity's view fields and removes those listeners. It
 * may run only once, because a second call throws.
 */
package com.raldenor.liandianyi.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

/**
 * 支付页面的ViewBinder类，用来绑定组件及监听器
 *
 * @param <T> 支付页面
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so if the layout lacks one of these ids, bind
     * fails with an exception naming the field or method from the description string. castView
     * likewise reports a view whose type does not match its field.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // 创建一个Unbinder接口的实现类对象
        ClickViewUnbinder<T> unbinder = createUnbinder(target);

        // This one local is reused for each view that needs both a listener and an unbinder
        // reference. The listener is set on that exact instance, and the unbinder must reach the
        // same instance to detach it.
        View view;
        // 绑定ID为rv_pay_list的组件到界面中的listView域
        target.listView = finder.castView(finder.findRequiredView(source, R.id.rv_pay_list, "field 'listView'"), R.id.rv_pay_list, "field 'listView'");
        // 绑定ID为tv_pay_showPrice的组件到界面中的tvTotalPrice域
        target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_pay_showPrice, "field 'tvTotalPrice'"), R.id.tv_pay_showPrice, "field 'tvTotalPrice'");
        // 绑定ID为toolbar的组件到界面中的toolbar域
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // 绑定ID为ll_pay_selectCoupons的组件到界面中的llPaySelectCoupons域
        target.llPaySelectCoupons = finder.castView(finder.findRequiredView(source, R.id.ll_pay_selectCoupons, "field 'llPaySelectCoupons'"), R.id.ll_pay_selectCoupons, "field 'llPaySelectCoupons'");
        // 绑定ID为tv_pay_shouldPay的组件到界面中的tvShouldPay域
        target.tvShouldPay = finder.castView(finder.findRequiredView(source, R.id.tv_pay_shouldPay, "field 'tvShouldPay'"), R.id.tv_pay_shouldPay, "field 'tvShouldPay'");
        // 绑定ID为tv_pay_couponsMoney的组件到界面中的tvCouponsMoney域
        target.tvCouponsMoney = finder.castView(finder.findRequiredView(source, R.id.tv_pay_couponsMoney, "field 'tvCouponsMoney'"), R.id.tv_pay_couponsMoney, "field 'tvCouponsMoney'");
        // 绑定ID为tv_pay_Royalty的组件到界面中的tvRoyalty域
        target.tvRoyalty = finder.castView(finder.findRequiredView(source, R.id.tv_pay_Royalty, "field 'tvRoyalty'"), R.id.tv_pay_Royalty, "field 'tvRoyalty'");
        // 绑定ID为ll_pay_layoutBottom的组件到界面中的rlSubmit域
        target.rlSubmit = finder.castView(finder.findRequiredView(source, R.id.ll_pay_layoutBottom, "field 'rlSubmit'"), R.id.ll_pay_layoutBottom, "field 'rlSubmit'");
        // 绑定ID为tv_remark的组件到界面中的tvRemark域
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        // 绑定ID为tv_selectCoupons的组件到界面中的tvSelectCoupon域
        target.tvSelectCoupon = finder.castView(finder.findRequiredView(source, R.id.tv_selectCoupons, "field 'tvSelectCoupon'"), R.id.tv_selectCoupons, "field 'tvSelectCoupon'");
        // 绑定ID为rl_edit_bar的组件到界面中的rlEditBar域
        target.rlEditBar = finder.castView(finder.findRequiredView(source, R.id.rl_edit_bar, "field 'rlEditBar'"), R.id.rl_edit_bar, "field 'rlEditBar'");
        // 查找ID为tv_cart_edit的组件
        view = finder.findRequiredView(source, R.id.tv_cart_edit, "field 'tvCartEdit' and method 'onSelectCoupons'");
        // 绑定ID为tv_cart_edit的组件到界面中的tvCartEdit域
        target.tvCartEdit = finder.castView(view, R.id.tv_cart_edit, "field 'tvCartEdit'");
        // 为unbinder的cartEditView域赋值view变量的值
        unbinder.cartEditView = view;
        // view变量监听点击时进行的操作：调用target对象的onSelectCoupons方法
        view.setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops taps that follow too closely on one already being
            // handled, so a fast double tap normally reaches doClick once.
            @Override
            public void doClick(View p0) {
                // Passing the clicked view through matters because onSelectCoupons switches on its
                // id to tell the edit label, the remark row and the delete button apart.
                target.onSelectCoupons(p0);
            }
        });
        // 绑定ID为cb_cart_goods_checkBox的组件到界面中的goodsCheckBox域
        target.goodsCheckBox = finder.castView(finder.findRequiredView(source, R.id.cb_cart_goods_checkBox, "field 'goodsCheckBox'"), R.id.cb_cart_goods_checkBox, "field 'goodsCheckBox'");
        // 绑定ID为pullDownRefresh的组件到界面中的pullDownRefresh域
        target.pullDownRefresh = finder.castView(finder.findRequiredView(source, R.id.pullDownRefresh, "field 'pullDownRefresh'"), R.id.pullDownRefresh, "field 'pullDownRefresh'");
        // 查找ID为btn_pay_submit的组件
        view = finder.findRequiredView(source, R.id.btn_pay_submit, "method 'submitOrder'");
        // 为unbinder的submitView域赋值view变量的值
        unbinder.submitView = view;
        // view变量监听点击时进行的操作：调用target对象的submitOrder方法
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOrder(p0);
            }
        });
        // 查找ID为ll_remark的组件
        view = finder.findRequiredView(source, R.id.ll_remark, "method 'onSelectCoupons'");
        // 为unbinder的remarkView域赋值view变量的值
        unbinder.remarkView = view;
        // view变量监听点击时进行的操作：调用target对象的onSelectCoupons方法
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler as the edit label; the ll_remark id selects the branch that opens
                // RemarkActivity.
                target.onSelectCoupons(p0);
            }
        });
        // 查找ID为btn_cart_edit_del的组件
        view = finder.findRequiredView(source, R.id.btn_cart_edit_del, "method 'onSelectCoupons'");
        // 为unbinder的cartEditDelView域赋值view变量的值
        unbinder.cartEditDelView = view;
        // view变量监听点击时进行的操作：调用target对象的onSelectCoupons方法
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler again; this id selects the branch that removes checked items
                // through the adapter.
                target.onSelectCoupons(p0);
            }
        });

        // Only this object holds the views whose listeners must later be removed, so unbinding has
        // to go through it.
        return unbinder;
    }

    /**
     * 获取一个Unbinder接口的实现类 ClickViewUnbinder 对象
     *
     * @param target 支付界面
     * @return ClickViewUnbinder<T> 对象
     */
    protected ClickViewUnbinder<T> createUnbinder(T target) {
        // Kept protected and separate so that a subclass binder can supply its own unbinder; bind
        // stores the listener views on whatever this returns.
        return new ClickViewUnbinder<>(target);
    }

    /**
     * Unbinder接口的实现类，保存设置了点击监听的视图
     *
     * @param <T> 支付界面
     */
    protected static class ClickViewUnbinder<T extends PayActivity> implements Unbinder {
        // 支付界面的引用
        private T target;

        // 编辑按钮视图
        View cartEditView;
        // 提交视图
        View submitView;
        // 备注视图
        View remarkView;
        // 编辑删除视图
        View cartEditDelView;

        // 含参构造器
        protected ClickViewUnbinder(T target) {
            // A non-null target marks the bindings as live; unbind checks it and then clears it.
            this.target = target;
        }

        /**
         * 组件及监听器的解绑定方法
         */
        @Override
        public final void unbind() {
            // 空值判断
            if (target == null) {
                // Reached on a second unbind, since the first one sets target to null after
                // clearing the views.
                throw new IllegalStateException("Bindings already cleared.");
            }
            //取消绑定初始化的组件及点击事件的监听
            unbindViews(target);

            //绑定组件及监听器的目标窗口对象引用清除
            target = null;
        }

        /**
         * 组件及监听器的解绑定
         *
         * @param target 支付界面
         */
        protected void unbindViews(T target) {
            // Nulling each field stops the activity from referring to views of its layout after
            // unbinding.
            target.listView = null;
            target.tvTotalPrice = null;
            target.toolbar = null;
            target.llPaySelectCoupons = null;
            target.tvShouldPay = null;
            target.tvCouponsMoney = null;
            target.tvRoyalty = null;
            target.rlSubmit = null;
            target.tvRemark = null;
            target.tvSelectCoupon = null;
            target.rlEditBar = null;
            // Listener removal uses the unbinder's own references: tvCartEdit is nulled just
            // after, and the other three clickable views have no activity field at all.
            cartEditView.setOnClickListener(null);
            target.tvCartEdit = null;
            target.goodsCheckBox = null;
            target.pullDownRefresh = null;
            // Removing each listener also drops the view's hold on the anonymous listener, which
            // captured target.
            submitView.setOnClickListener(null);
            remarkView.setOnClickListener(null);
            cartEditDelView.setOnClickListener(null);
        }
    }
}
