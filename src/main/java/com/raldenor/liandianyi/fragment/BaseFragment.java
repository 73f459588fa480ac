/*
 * Base for fragments that share a MessagePresenter and load their data lazily. The presenter
 * follows the fragment lifecycle: it starts on resume, stops on pause and is destroyed on destroy,
 * and it receives the LifecycleRegistry calls. Lazy loading goes through lazyLoadIfVisible, which
 * both setUserVisibleHint and onActivityCreated call. It runs loadLazyData only after onCreate,
 * only while the fragment is marked visible, and then marks the data as loaded so later visibility
 * changes skip it.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.norriro.admin.mvprxjava.d.MessagePresenter;

public abstract class BaseFragment extends Fragment implements LifecycleRegistry {

    /**
     * Fragment视图是否已准备完毕
     */
    protected boolean isViewReady;

    /**
     * 当前Fragment已加载了Data
     */
    private boolean isDataLoaded;

    protected MessagePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MessagePresenter(getContext());
        // A setUserVisibleHint call that comes before onCreate skips lazy loading here;
        // onActivityCreated makes up for it once the view exists.
        isViewReady = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    /**
     * Example in a ViewPager: setUserVisibleHint(false) before onCreate returns early, and
     * onActivityCreated finds the hint false and does nothing. A later setUserVisibleHint(true)
     * loads the data and sets isDataLoaded, so swiping back to the page does not load again.
     */
    protected void lazyLoadIfVisible() {
        if (!isViewReady) {
            return;
        }
        if (getUserVisibleHint() && !isDataLoaded) {
            loadLazyData();
            isDataLoaded = true;
        }
    }

    /**
     * 懒加载 数据
     */
    protected void loadLazyData() {
        // lazyLoadIfVisible sets isDataLoaded back to true right after this returns, so this reset
        // only matters when a subclass calls it from somewhere else.
        isDataLoaded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes any setUserVisibleHint call after destruction skip loading.
        isViewReady = false;
        presenter.onDestroy();
    }

    @Override
    public LifecycleRegistry addLifecycle(Lifecycle lifecycle) {
        return presenter.addLifecycle(lifecycle);
    }

    @Override
    public LifecycleRegistry addDestroyable(Destroyable callable) {
        return presenter.addDestroyable(callable);
    }

    public void showMessage(String msg) {
        presenter.showLoading(msg);
    }
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadIfVisible();
    }
}
