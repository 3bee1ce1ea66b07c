package com.bumptech.glide.manager;

/**
 * Told when connectivity is lost or regained.
 */
public interface oOoOoOoOoOoOoO0o_2 {
    void oOoOoOoOoOoOoO0o(boolean isConnected);
}
