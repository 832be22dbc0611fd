package com.belvinia.helios.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that network callbacks can bind to: its lifecycle gates delivery, and it shows a
 * loading indicator while a bound request runs.
 */
public interface BaseView extends LifecycleOwner {
    void showLoading();

    void hideLoading();
}
