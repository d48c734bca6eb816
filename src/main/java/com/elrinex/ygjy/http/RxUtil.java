package com.elrinex.ygjy.http;

import com.elrinex.ygjy.base.MainHttpResponse;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading and unwrapping for calls that answer a MainHttpResponse.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * The request runs on an io thread, the result arrives on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Code 1 emits data, or only completes when data is null (RxJava forbids null items). Any
     * other code fails with ApiException(code, msg).
     */
    public static <T> FlowableTransformer<MainHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<MainHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<MainHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<MainHttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(MainHttpResponse<T> response) {
                        if (response.getCode() == 1) {
                            if (response.getData() == null) {
                                return Flowable.empty();
                            }
                            return Flowable.just(response.getData());
                        }
                        return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
                    }
                });
            }
        };
    }
}
