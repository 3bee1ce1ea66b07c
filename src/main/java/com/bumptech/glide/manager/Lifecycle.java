package com.bumptech.glide.manager;

/**
 * A lifecycle that listeners are added to and removed from.
 */
public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
