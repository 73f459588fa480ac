/*
 * Neither interface carries data: the Visitable base is empty, and the view declares just
 * no-argument loadData and submit.
 */
package com.raldenor.liandianyi.shop.aftersale;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SaleAfterActionContract {
    interface SaleAfterActionContractBase extends Visitable {

    }

    interface SaleAfterActionContractView extends LifecycleRegistry {
        void loadData();

        void submit();

    }
}
