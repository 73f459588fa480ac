package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

import java.util.ArrayList;

public interface CategoryOneContract {
    interface CategoryOnePresenter extends BasePresenter {
    }

    interface CategoryOneView extends BaseView {
        /**
         * This view declares no showEmpty; its only own callback is this wrapped list of
         * CategoryOneData.
         */
        void showCategoryOneList(BaseLatestBean<ArrayList<CategoryOneData>> latestBean);
    }
}
