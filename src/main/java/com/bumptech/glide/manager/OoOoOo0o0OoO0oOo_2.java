package com.bumptech.glide.manager;

import java.util.HashSet;
import java.util.Set;

import request.Request;

/**
 * Tracks the requests of a manager; while paused, new and restarted requests wait in the pending
 * set.
 */
public final class OoOoOo0o0OoO0oOo_2 {
    public final Set<Request> oOoOoOo0oOo0o0oO = new HashSet<>();
    public final HashSet<Request> oOoOoOo0O0O0oO0o = new HashSet<>();
    public boolean oOo0oOo0Oo0oO0Oo;

    public void runRequest(Request request) {
        oOoOoOo0oOo0o0oO.add(request);
        if (!oOo0oOo0Oo0oO0Oo) {
            request.begin();
        } else {
            request.clear();
            oOoOoOo0O0O0oO0o.add(request);
        }
    }

    public void resumeRequests() {
        oOo0oOo0Oo0oO0Oo = false;
        for (Request request : oOoOoOo0O0O0oO0o) {
            request.begin();
        }
        oOoOoOo0O0O0oO0o.clear();
    }
}
