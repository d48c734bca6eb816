package com.elrinex.ygjy.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the fragments with a presenter. P is built by reflection from the type argument and
 * attached before initView runs, and detached (its requests disposed) with the view. The loading
 * dialog belongs to the fragment.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SimpleFragment implements BaseView {
    private static final String DEFAULT_LOADING_TEXT = "加载中...";

    protected P mPresenter;
    private ProgressDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter must be attached before SimpleFragment.onViewCreated calls initView.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        hideLoading();
        super.onDestroyView();
    }

    /**
     * Shows the loading dialog; an empty msg shows the default text.
     */
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(TextUtils.isEmpty(msg) ? DEFAULT_LOADING_TEXT : msg);
        mLoadingDialog.setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Finds the presenter class among the type arguments of the generic superclasses, from this
     * class upwards, and builds it with its no-arg constructor. Null when there is none.
     */
    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Class<?> cls = getClass();
        while (cls != null && cls != BaseFragment.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot create presenter " + arg, e);
                        }
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
