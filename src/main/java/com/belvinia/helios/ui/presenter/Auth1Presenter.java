/*
 * Presenter typed to Auth1Fragment; its authId method has an empty body.
 */
package com.belvinia.helios.ui.presenter;

import com.belvinia.helios.base.IPresenter;
import com.belvinia.helios.ui.fragment.Auth1Fragment;

public class Auth1Presenter extends IPresenter<Auth1Fragment> {

    //实名认证
    public void authId(){
    }
}
