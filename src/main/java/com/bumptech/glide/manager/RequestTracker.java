package com.bumptech.glide.manager;

import java.util.HashSet;
import java.util.Set;

import request.Request;

/**
 * Tracks the requests of a manager; while paused, new and restarted requests wait in the pending
 * set.
 */
public final class RequestTracker {
    public final Set<Request> requests = new HashSet<>();
    public final HashSet<Request> pendingRequests = new HashSet<>();
    public boolean isPaused;

    public void runRequest(Request request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            pendingRequests.add(request);
        }
    }

    public void resumeRequests() {
        isPaused = false;
        for (Request request : pendingRequests) {
            request.begin();
        }
        pendingRequests.clear();
    }
}
