package com.elrinex.ygjy.http;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading and checking for calls that answer a BlankHttpResponse.
 */
public final class RxBlankDataUtil {

    private RxBlankDataUtil() {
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
     * Code 1 passes the reply itself on; any other code fails with ApiException(code, msg).
     */
    public static FlowableTransformer<BlankHttpResponse, BlankHttpResponse> handleResult() {
        return new FlowableTransformer<BlankHttpResponse, BlankHttpResponse>() {
            @Override
            public Publisher<BlankHttpResponse> apply(Flowable<BlankHttpResponse> upstream) {
                return upstream.flatMap(new Function<BlankHttpResponse, Publisher<BlankHttpResponse>>() {
                    @Override
                    public Publisher<BlankHttpResponse> apply(BlankHttpResponse response) {
                        if (response.getCode() == 1) {
                            return Flowable.just(response);
                        }
                        return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
                    }
                });
            }
        };
    }
}
