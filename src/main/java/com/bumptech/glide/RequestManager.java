/*
 * Loads drawable resources into image views through one request tracker that is shared with the
 * connectivity listener.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestTracker;

import request.Request;
import request.ResourceRequest;

/**
 * Runs image requests through its tracker. Its lock guards the tracker; it starts with its
 * lifecycle and restarts unfinished requests when connectivity returns.
 */
public class RequestManager implements LifecycleListener {
    public final RequestTracker tracker = new RequestTracker();

    public RequestManager(Context context, Lifecycle lifecycle) {
        // The monitor reads the connection state now and later reports changes to a listener that
        // holds this manager and the same tracker.
        context.registerReceiver(new ConnectivityMonitor(context, new RequestManagerConnectivityListener(this, tracker)),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Adding the listener may call onStart at once, as DefaultComponents.addListener does,
        // which resumes any pending requests.
        lifecycle.addListener(this);
    }

    /**
     * Synchronized on this manager, the same lock the connectivity listener takes, so tracking new
     * requests and restarting old ones never interleave.
     */
    public synchronized Request load(int resourceId, ImageView view) {
        Request request = new ResourceRequest(view, resourceId);
        // The tracker begins the request now, or clears it and parks it as pending while paused.
        tracker.runRequest(request);
        return request;
    }

    @Override
    public synchronized void onStart() {
        tracker.resumeRequests();
    }
}
