/*
 * Robolectric tests for request tracking in RequestManager and for StateHolder equality. A
 * connectivity drop and restore must restart only unfinished requests, or, when paused, clear them
 * and keep them pending. A paused manager's load must wait until the manager is added as a
 * lifecycle listener and then run. StateHolder must compare and hash by its value and clone into
 * an equal copy.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import com.fongmi.android.mdmb.R;

import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import request.Request;
import state.StateValue;

@RunWith(RobolectricTestRunner.class)
public class RequestTrackingTest {
    /**
     * Request double that counts begin and clear calls and reports completion and cleared states
     * fixed at construction, so the tracker's choices can be counted.
     */
    static final class Recorded implements Request {
        boolean complete;
        boolean cleared;
        int begins;
        int clears;

        Recorded(boolean complete, boolean cleared) {
            this.complete = complete;
            this.cleared = cleared;
        }

        @Override
        public void begin() {
            begins++;
        }

        @Override
        public void clear() {
            clears++;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public boolean isCleared() {
            return cleared;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final RequestManager manager = new RequestManager(app, new DefaultComponents());

    void reconnect() {
        // Broadcasts a disconnect and then a connect, idling the main looper after each so the
        // connectivity receiver runs.
        for (boolean connected : new boolean[] {false, true}) {
            // Builds a wifi NetworkInfo whose detailed state and connected flag follow the loop
            // value.
            NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected);
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reconnectRestartsUnfinishedRequests() {
        Recorded complete = new Recorded(true, false);
        Recorded cleared = new Recorded(false, true);
        Recorded unfinished = new Recorded(false, false);
        // The requests are placed straight into the tracker's set, bypassing load.
        manager.tracker.requests.addAll(Arrays.asList(complete, cleared, unfinished));
        reconnect();
        // After one reconnect, the unfinished request must have been cleared and begun exactly
        // once, while the complete and cleared ones are untouched.
        assertEquals(1, unfinished.clears);
        assertEquals(1, unfinished.begins);
        assertEquals(0, complete.clears + complete.begins + cleared.clears + cleared.begins);

        // While paused, a reconnect must clear the unfinished request again without beginning it
        // and keep it in pendingRequests.
        manager.tracker.isPaused = true;
        reconnect();
        assertEquals(2, unfinished.clears);
        assertEquals(1, unfinished.begins);
        assertEquals(Set.of(unfinished), manager.tracker.pendingRequests);
    }

    @Test
    public void lifecycleStartsAddedManager() {
        manager.tracker.isPaused = true;
        ImageView view = new ImageView(app);
        // Loading while paused must queue the request without setting any image.
        Request request = manager.load(R.drawable.ic_logo, view);
        assertNull(view.getDrawable());
        // Adding the manager as a listener to a fresh DefaultComponents must start it: the pending
        // request runs, the image is set and the pending set empties.
        new DefaultComponents().addListener(manager);
        assertNotNull(view.getDrawable());
        assertTrue(request.isComplete());
        assertTrue(manager.tracker.pendingRequests.isEmpty());
    }

    @Test
    public void holderComparesByValue() {
        StateValue value = new StateValue();
        StateHolder holder = new StateHolder();
        StateHolder empty = new StateHolder();
        // Two holders without a value must be equal and hash to 0.
        assertEquals(holder, empty);
        assertEquals(0, holder.hashCode());
        holder.value = value;
        assertNotEquals(holder, empty);
        // Once one holder has a value, inequality must hold in both directions.
        assertNotEquals(empty, holder);
        StateHolder copy = holder.clone();
        assertNotSame(holder, copy);
        assertEquals(holder, copy);
        // The clone must hash to the value's own hash.
        assertEquals(value.hashCode(), copy.hashCode());
        // A holder must not equal the bare value it holds.
        assertFalse(holder.equals(value));
    }
}
