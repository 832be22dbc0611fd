/*
 * Subclasses must extend this class directly with concrete type arguments, because onCreateView
 * finds the binding class as the second type argument of getClass()'s direct superclass. The
 * binding is made in onCreateView and the presenter in onViewCreated, so mBinding is already set
 * when initData runs, and both exist before the first onResume calls lazyLoadData.
 */
package com.belvinia.helios.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the fragments: the same binding and presenter set-up as BaseActivity. initData runs once
 * the view exists; lazyLoadData runs on the first resume. Loading is shown by the host screen.
 */
public abstract class BaseFragment<P extends IPresenter, VB extends ViewBinding> extends Fragment implements BaseView {
    protected VB mBinding;
    protected P mPresenter;
    /**
     * Kept on the fragment, not its view, so a recreated view runs initData again but lazyLoadData
     * runs only once per instance.
     */
    private boolean loaded;

    protected abstract P getPresenter();

    protected abstract void initData();

    protected abstract void lazyLoadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container only supplies layout params here; inflate passes false for attaching and
        // leaves that to the fragment manager.
        mBinding = BaseActivity.inflate(getClass(), inflater, container);
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void showLoading() {
        // getActivity() is null once the fragment is detached, so the instanceof check turns the
        // call into a no-op then.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }
}
