package com.bumptech.glide;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.OoOo0oO0o0o0oOo0;
import com.bumptech.glide.manager.OoOoO0O0o0oOoO0O_2;
import com.bumptech.glide.manager.OoOoOo0o0OoO0oOo_2;

import request.Request;
import request.ResourceRequest;

/**
 * Runs image requests through its tracker. Its lock guards the tracker; it starts with its
 * lifecycle and restarts unfinished requests when connectivity returns.
 */
public class OoOoOo0O0Oo0o0oO_2 implements OoOo0oO0o0o0oOo0 {
    public final OoOoOo0o0OoO0oOo_2 tracker = new OoOoOo0o0OoO0oOo_2();

    public OoOoOo0O0Oo0o0oO_2(Context context, OoOoO0O0o0oOoO0O_2 lifecycle) {
        context.registerReceiver(new ConnectivityMonitor(context, new oOoOoOo0oO0oO0o0_2(this, tracker)),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        lifecycle.oOoOoOo0oOo0o0oO(this);
    }

    public synchronized Request load(int resourceId, ImageView view) {
        Request request = new ResourceRequest(view, resourceId);
        tracker.runRequest(request);
        return request;
    }

    @Override
    public synchronized void oOoOoOo0oO0oO0o0() {
        tracker.resumeRequests();
    }
}
