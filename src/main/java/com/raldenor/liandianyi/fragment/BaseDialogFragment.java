/*
 * Ties a dialog fragment's lifecycle to a MessagePresenter. The presenter is created in onCreate,
 * started on resume, stopped on pause and destroyed with the fragment. The LifecycleRegistry calls
 * are passed on to it, so subclasses can attach listeners and cleanup work.
 */
package com.raldenor.liandianyi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.norriro.admin.mvprxjava.d.MessagePresenter;

public class BaseDialogFragment extends AppCompatDialogFragment implements LifecycleRegistry {

    protected MessagePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here because getContext() needs an attached fragment.
        // addLifecycle and addDestroyable must not be called before this point, since presenter is
        // still null until then.
        presenter = new MessagePresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
}
