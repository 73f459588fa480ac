/*
 * Declares a Presenter that loads categories and a View2 that receives them or a failure.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryContract {

    interface Presenter extends Visitable {
        /**
         * Takes no arguments, so the request carries no filter or page.
         */
        void loadCategories();
    }


    interface View2 extends LifecycleRegistry {
        /**
         * The payload is an ArrayList of CategoryOneData inside the envelope.
         */
        void showCategories(BaseLatestBean<ArrayList<CategoryOneData>> arrayListBaseLatestBean);
        void onLoadFailed();
    }
}
