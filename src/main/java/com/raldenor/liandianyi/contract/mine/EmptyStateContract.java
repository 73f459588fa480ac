/*
 * Declares one presenter request, applySaleAfter, which takes an order id, a free-text reason and
 * an item count, and one view callback, showEmpty.
 */
package com.raldenor.liandianyi.contract.mine;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface EmptyStateContract {
    interface EmptyStatePresenter extends Visitable {
        void applySaleAfter(long orderId, String applyReason, int goodsNum);
    }

    interface EmptyStateView extends LifecycleRegistry {
        void showEmpty();
    }
}
