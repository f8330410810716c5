package com.quasavia.lrx.live.base;

/**
 * Marks the view side of a Presenter.
 */
public interface MvpView {
}
