package com.bumptech.glide.manager;

/**
 * Listener of a lifecycle; told when it starts.
 */
public interface OoOo0oO0o0o0oOo0 {
    void oOoOoOo0oO0oO0o0();
}
