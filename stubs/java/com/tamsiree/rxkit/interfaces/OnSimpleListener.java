// Stand-in for RxTool's OnSimpleListener: a piece of work to run later.
package com.tamsiree.rxkit.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
