package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norriro.admin.mvprxjava.a.Destroyable;
import com.norriro.admin.mvprxjava.a.Lifecycle;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.norriro.admin.mvprxjava.d.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the goods list views. Presenters register with it through accept(this); when the view
 * leaves the window, loadingDialog is destroyed and with it every request they hold; a pager that
 * adds the view again gets a new loadingDialog with the same presenters registered.
 */
public class BaseLinearLayout extends LinearLayout implements LifecycleRegistry {

    protected MessagePresenter loadingDialog;
    private final List<Destroyable> destroyables = new ArrayList<>();

    public BaseLinearLayout(Context context) {
        super(context);
        loadingDialog = new MessagePresenter(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingDialog = new MessagePresenter(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingDialog = new MessagePresenter(context);
    }

    @Override
    public LifecycleRegistry addLifecycle(Lifecycle lifecycle) {
        return loadingDialog.addLifecycle(lifecycle);
    }

    @Override
    public LifecycleRegistry addDestroyable(Destroyable destroyable) {
        if (!destroyables.contains(destroyable)) {
            destroyables.add(destroyable);
        }
        return loadingDialog.addDestroyable(destroyable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadingDialog.getContext() == null) {
            loadingDialog = new MessagePresenter(getContext());
            for (Destroyable destroyable : destroyables) {
                loadingDialog.addDestroyable(destroyable);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingDialog.hideLoading();
        loadingDialog.onDestroy();
    }
}
