package com.bumptech.glide;

import com.bumptech.glide.manager.RequestTracker;

import request.Request;
import util.Utils;

/**
 * Restarts the incomplete, uncleared requests of the tracker once connectivity is regained.
 */
public final class RequestManagerConnectivityListener implements com.bumptech.glide.manager.ConnectivityListener {
    public final RequestManager requestManager;
    public final RequestTracker requestTracker;

    public RequestManagerConnectivityListener(
            RequestManager requestManager, RequestTracker requestTracker) {
        this.requestManager = requestManager;
        this.requestTracker = requestTracker;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        // Losing connectivity is ignored; only regaining it restarts anything.
        if (isConnected) {
            // Holding the manager's lock keeps the tracker's request sets from changing while they are
            // walked.
            synchronized (requestManager) {
                for (Request request : Utils.snapshot(requestTracker.requests)) {
                    // Requests that finished or were deliberately cleared are left as they are.
                    if (!request.isComplete() && !request.isCleared()) {
                        // Clearing before begin lets an interrupted request start again from
                        // scratch.
                        request.clear();
                        // While paused, restarted requests wait in the pending set.
                        if (!requestTracker.isPaused) {
                            request.begin();
                        } else {
                            requestTracker.pendingRequests.add(request);
                        }
                    }
                }
            }
        }
    }
}
