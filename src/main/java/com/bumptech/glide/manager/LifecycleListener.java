package com.bumptech.glide.manager;

/**
 * Listener of a lifecycle; told when it starts.
 */
public interface LifecycleListener {
    void onStart();
}
