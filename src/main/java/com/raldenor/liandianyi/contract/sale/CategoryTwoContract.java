package com.raldenor.liandianyi.contract.sale;

import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface CategoryTwoContract {
    interface CategoryTwoPresenter extends BasePresenter {
    }

    interface CategoryTwoView extends BaseView {
        void showEmpty();

        /**
         * Declared as ArrayList, so implementations can't be handed any other List type.
         */
        void showCategoryTwoList(ArrayList<CategoryTwoData> data);
    }
}
