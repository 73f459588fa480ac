/*
 * Gives a Dialog one MessagePresenter, built in the constructor from the dialog's context, and
 * ties it to the window: attaching the window starts the presenter and detaching it destroys the
 * presenter. Lifecycle and Destroyable registrations and the context accessor are passed on to
 * that presenter, so subclasses can use it from construction onward.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.norriro.admin.mvprxjava.d.MessagePresenter;

public class MvpDialog extends Dialog implements LifecycleRegistry {
    protected MessagePresenter presenter;
    public MvpDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initPresenter();
    }

    private void initPresenter() {
        // This runs from the constructor, so presenter is non-null before onCreate or any subclass
        // code touches it.
        presenter = new MessagePresenter(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onStart();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing the dialog detaches its window, so this is where the presenter's onDestroy
        // runs.
        presenter.onDestroy();

    }

    @Override
    public LifecycleRegistry addLifecycle(Lifecycle lifecycle) {
        // Returns whatever the presenter returns, so a chained call continues on the presenter's
        // result rather than on this dialog.
        return presenter.addLifecycle(lifecycle);
    }

    @Override
    public LifecycleRegistry addDestroyable(Destroyable destroyable) {
        return presenter.addDestroyable(destroyable);
    }

    public Context getAppContext(){
        return presenter.getContext();
    }

    //隐藏加载框
    public void releasePresenter(){
        // This only hides the presenter's loading indicator; the presenter stays in use until
        // onDetachedFromWindow destroys it.
        presenter.hideLoading();
    }
}
