/*
 * Base subscriber for Flowables such as those DataManager returns; it ties each request to a
 * BaseView's loading indicator and to error toasts. onNext, onError and onComplete each call
 * hideLoading when a view was given, so the indicator clears on the first item, on failure and on
 * completion. onError logs the message, then shows one toast chosen by exception type; an HTTP 401
 * also posts an event to the default EventBus.
 */
package com.elrinex.ygjy.http;

import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.utils.LogMdf;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class MyObserver<T> extends ResourceSubscriber<T> {
    private BaseView mView;

    /**
     * The view may be null; every hideLoading call is guarded, so a subscriber without a screen
     * still works.
     */
    public MyObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.hideLoading();
        }
        LogMdf.LogE(e.getMessage());
        // The checks run in order and only the first match shows a toast, so an ApiException
        // always shows its own getMsg() text.
        if (e instanceof ApiException) {
            ToastUtils.show(((ApiException) e).getMsg());
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ToastUtils.show("数据解析失败");
        } else if (e instanceof ConnectException) {
            ToastUtils.show("网络连接失败");
        } else if (e instanceof SSLHandshakeException) {
            ToastUtils.show("证书验证失败");
        } else if (e instanceof HttpException) {
            // Only status 401 is handled specially: it posts the Integer 10013 to the default
            // EventBus before showing the toast, so any subscriber registered for that event runs.
            // Every other HTTP code gets the generic network-error toast.
            if ((((HttpException) e).code()) == 401) {
                // 通知登录失效，需重新登录
                EventBus.getDefault().post(10013);
                ToastUtils.show("该账号已在其它地方登录，请重新登录。");
            } else {
                ToastUtils.show("网络错误");
            }
        } else {
            // Anything not matched above, such as a socket timeout, gets this generic message.
            ToastUtils.show("网络异常");
        }
    }

    @Override
    public void onNext(T t) {
        // Runs for every item. A subclass that overrides onNext has to call super.onNext(t) to
        // keep this step, or the indicator stays up until onComplete or onError.
        if (mView != null) {
            mView.hideLoading();
        }
    }
}
