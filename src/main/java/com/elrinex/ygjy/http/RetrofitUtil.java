/*
 * Builds, once per process, the OkHttp client and the Retrofit proxy behind RetrofitApiService.
 * The first getInstance call creates it, and every later call returns that same object.
 */
package com.elrinex.ygjy.http;

import android.content.Context;

import com.elrinex.ygjy.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app. The base URL is the string resource base_url.
 */
public class RetrofitUtil {
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile RetrofitUtil instance;
    private final RetrofitApiService mRetrofitApiService;

    /**
     * The context is used only to resolve the base URL string and is not stored.
     */
    private RetrofitUtil(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit requires this URL to end in "/", and it appends relative paths such as
        // api/login to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mRetrofitApiService = retrofit.create(RetrofitApiService.class);
    }

    /**
     * Any context passed after the first call is ignored.
     */
    public static RetrofitUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil(context);
                }
            }
        }
        return instance;
    }

    public RetrofitApiService getRetrofitApiService() {
        return mRetrofitApiService;
    }
}
