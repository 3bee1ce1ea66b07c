package com.bumptech.glide.manager;

/**
 * Told when connectivity is lost or regained.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
