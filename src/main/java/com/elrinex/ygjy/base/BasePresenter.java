package com.elrinex.ygjy.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the running requests. Presenters are built by reflection from the type
 * argument of BaseActivity/BaseFragment, so every subclass needs a public no-arg constructor.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter() {
    }

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Drops the view and disposes every request added with addSubscribe, so no reply reaches a
     * view that is gone.
     */
    public void detachView() {
        mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
