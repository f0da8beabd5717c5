package com.sy277.app.core.callback;

/**
 * A tab page that moves its own toolbar along with the main activity's bottom bar.
 */
public interface AnimationCallback {
    void animate(String property, float from, float to);
}
