/*
 * Keeps one view reference, and getView returns null before attachView and after detachView, so
 * callers must check it.
 */
package com.quasavia.lrx.live.base;

/**
 * Holds the view it reports to between attachView and detachView.
 */
public class Presenter<V extends MvpView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
