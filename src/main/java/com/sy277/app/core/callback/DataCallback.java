package com.sy277.app.core.callback;

/**
 * A request's outcome: onBefore, then onSuccess or onFailure, then onAfter, on the main thread.
 */
public interface DataCallback<T> {
    void onBefore();

    void onSuccess(T data);

    void onFailure(String msg);

    void onAfter();
}
