package com.sy277.app.core.callback;

/**
 * A DataCallback that needs only onSuccess.
 */
public abstract class ResultCallback<T> implements DataCallback<T> {
    @Override
    public void onBefore() {
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onAfter() {
    }
}
