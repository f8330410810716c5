/*
 * Builds the presenter and attaches the subclass's view before the base fragment's own onCreate
 * runs. It detaches only after the base onDestroy, so the view stays attached while the base class
 * tears down.
 */
package com.quasavia.lrx.live.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Creates the presenter and hands it its view in onCreate, before any view callback, and detaches
 * it in onDestroy.
 */
public abstract class MvpFragment extends BaseFragment {

    private Presenter presenter;

    protected abstract Presenter createPresenter();

    protected abstract MvpView createView();

    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView(createView());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
