package com.elrinex.ygjy.base;

/**
 * The common view contract of every screen that has a presenter. MyObserver calls hideLoading on
 * every reply, error and completion.
 */
public interface BaseView {
    void hideLoading();
}
