package com.raldenor.liandianyi.contract.mine;

import com.norriro.admin.mvprxjava.presenter.BasePresenter;
import com.norriro.admin.mvprxjava.view.BaseView;

public interface EmptyStateContract {
    interface EmptyStatePresenter extends BasePresenter {
    }

    /**
     * A view whose only own callback is showEmpty.
     */
    interface EmptyStateView extends BaseView {
        void showEmpty();
    }
}
