/*
 * Remembers the last connected state and calls its listener only when a broadcast shows a
 * different one.
 */
package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives connectivity changes and tells its listener when the connected state changes.
 */
public final class ConnectivityMonitor extends BroadcastReceiver {
    private final ConnectivityListener listener;
    private boolean isConnected;

    public ConnectivityMonitor(Context context, ConnectivityListener listener) {
        this.listener = listener;
        // The state is read at construction, so the first broadcast reports only if it differs
        // from this reading.
        this.isConnected = isConnected(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean wasConnected = isConnected;
        isConnected = isConnected(context);
        // Repeated broadcasts with an unchanged state, such as two in a row while connected, call
        // nothing.
        if (wasConnected != isConnected) {
            listener.onConnectivityChanged(isConnected);
        }
    }

    private static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, a null info, counts as disconnected.
        return info != null && info.isConnected();
    }
}
