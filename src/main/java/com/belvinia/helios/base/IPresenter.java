package com.belvinia.helios.base;

/**
 * Holds the screen it works for. BaseActivity and BaseFragment hand themselves over right after
 * getPresenter, before initData runs.
 */
public class IPresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
