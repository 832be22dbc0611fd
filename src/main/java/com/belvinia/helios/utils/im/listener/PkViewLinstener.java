/*
 * Callback pair for showing a PK view at an int position and hiding it.
 */
package com.belvinia.helios.utils.im.listener;

public interface PkViewLinstener {
    void showPkView(int position);
    void hidePkView();
}
