package com.bumptech.glide;

import com.bumptech.glide.manager.OoOoOo0o0OoO0oOo_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import request.Request;
import util.Utils;

/**
 * Restarts the incomplete, uncleared requests of the tracker once connectivity is regained.
 */
public final class oOoOoOo0oO0oO0o0_2 implements com.bumptech.glide.manager.oOoOoOoOoOoOoO0o_2 {
    public final OoOoOo0O0Oo0o0oO_2 oOo0oOo0Oo0oO0Oo;
    public final OoOoOo0o0OoO0oOo_2 oOoOoOoOoOoOoO0o;

    public oOoOoOo0oO0oO0o0_2(
            OoOoOo0O0Oo0o0oO_2 requestTracker, OoOoOo0o0OoO0oOo_2 requestManager) {
        this.oOo0oOo0Oo0oO0Oo = requestTracker;
        this.oOoOoOoOoOoOoO0o = requestManager;
    }

    @Override
    public final void oOoOoOoOoOoOoO0o(boolean isConnected) {
        // Losing connectivity is ignored; only regaining it restarts anything.
        if (isConnected) {
            // Holding the tracker's lock keeps its request sets from changing while they are
            // walked.
            synchronized (oOo0oOo0Oo0oO0Oo) {
                OoOoOo0o0OoO0oOo_2 requestManager = this.oOoOoOoOoOoOoO0o;
                for (Request request : (ArrayList<Request>) Utils.snapshot((Set) requestManager.oOoOoOo0oOo0o0oO)) {
                    // Requests that finished or were deliberately cleared are left as they are.
                    if (!request.isComplete() && !request.isCleared()) {
                        // Clearing before begin lets an interrupted request start again from
                        // scratch.
                        request.clear();
                        // While paused, restarted requests wait in the pending set.
                        if (!requestManager.oOo0oOo0Oo0oO0Oo) {
                            request.begin();
                        } else {
                            ((HashSet) requestManager.oOoOoOo0O0O0oO0o).add(request);
                        }
                    }
                }
            }
        }
    }
}
