package com.belvinia.helios.base;

/**
 * Presenter for screens that keep all their logic themselves.
 */
public class BaseDefaultPresenter extends IPresenter<BaseView> {
}
