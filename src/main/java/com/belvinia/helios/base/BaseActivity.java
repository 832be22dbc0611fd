package com.belvinia.helios.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.tamsiree.rxkit.RxActivityTool;
import com.belvinia.helios.R;
import com.belvinia.helios.databinding.LoadingMyBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen. onCreate inflates VB through its static inflate method, found from the
 * type argument, sets it as the content, makes the presenter, joins the activity stack and then
 * calls initData, so subclasses can use mBinding right after super.onCreate. A title bar's back
 * arrow (icon_back) finishes the screen unless initData gives it a listener of its own.
 */
public abstract class BaseActivity<P extends IPresenter, VB extends ViewBinding> extends AppCompatActivity implements BaseView {
    protected VB mBinding;
    protected P mPresenter;
    private Dialog loading;

    protected abstract P getPresenter();

    protected abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxActivityTool.addActivity(this);
        mBinding = inflate(getClass(), getLayoutInflater(), null);
        setContentView(mBinding.getRoot());
        View back = findViewById(R.id.icon_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        RxActivityTool.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this, R.style.Dialog_FS);
            loading.setContentView(LoadingMyBinding.inflate(getLayoutInflater()).getRoot());
            loading.setCancelable(false);
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Calls inflate(LayoutInflater, ViewGroup, boolean) of the binding class that type's direct
     * superclass names as its second type argument.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) {
        Class<?> vb = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return (VB) vb.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + vb, e);
        }
    }
}
