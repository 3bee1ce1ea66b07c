/*
 * Implements a broad set of callback, factory, DRM, subtitle, lifecycle and media-output
 * interfaces, mostly with empty bodies, fixed return values or UnsupportedOperationException. The
 * substantive code is in two static helpers, one marshalling assets with a timestamp into Parcel
 * bytes and one validating a calendar-item style resource, and in a channel opener that binds two
 * neighbouring ports. The DRM and subtitle methods turn content down: a format with DRM data gets
 * crypto type 1 and a failed session, and no subtitle format is supported. recordStartTime is the
 * only method that writes shared static state, under StartupClock's two locks, so the start time
 * is set once.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import channel.PortChannel;

import collect.FixedList;

import com.bumptech.glide.manager.OoOoO0o0oO0O0O0O_2;
import com.p2p.R;

import drm.DrmUnsupportedException;

import extractor.Output;
import extractor.StreamInfo;
import extractor.Track;

import function.IndexedFunction;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import media.MediaFormat;

import pool.PoolEntry;

public class DefaultComponents
        implements com.bumptech.glide.manager.Lifecycle,
        com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2,
        OoOoO0o0oO0O0O0O_2,
        drm.SessionManager,
        subtitle.ParserFactory,
        callback.Callback,
        factory.InstanceFactory,
        listener.EventListener,
        channel.ChannelFactory,
        hook.Hook,
        Output {

    public static DefaultComponents instance;

    public DefaultComponents(Object component, Object delegate) {}

    /** Converts every item to a {@link Bundle} and marshals them together with the timestamp. */
    public static byte[] marshallAssets(
            FixedList assets, long timestamp) {
        IndexedFunction lambda =
                new IndexedFunction(
                        22);
        // Presized to the asset count, since exactly one Bundle is added per asset.
        ArrayList<Bundle> assetsBundle = new ArrayList(assets.size());
        for (Object asset : assets) {
            assetsBundle.add((Bundle) lambda.apply(asset));
        }

        Bundle bundle = new Bundle();
        // Short keys "c" and "d" are the names a reader of these bytes must use to get the list
        // and the timestamp back.
        bundle.putParcelableArrayList("c", assetsBundle);
        bundle.putLong("d", timestamp);

        // The Parcel comes from a pool and is recycled as soon as marshall has produced the byte
        // array, so only the array outlives this call.
        Parcel out = Parcel.obtain();
        out.writeBundle(bundle);
        byte[] bytes = out.marshall();
        out.recycle();

        return bytes;
    }

    public static DefaultComponents createCalendarItemStyle(Context context, int styleResId) {
        // A zero style resource is rejected before any attributes are read.
        Preconditions.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray styledAttributes =
                context.obtainStyledAttributes(styleResId, styles.StyleAttrs.CALENDAR_ITEM);
        // Attribute indices map start to 0, top to 2, end to 1 and bottom to 3, so a Rect built
        // from them has left=start and right=end.
        int backgroundInsetStart =
                styledAttributes.getDimensionPixelOffset(0, 0);
        int backgroundInsetTop =
                styledAttributes.getDimensionPixelOffset(2, 0);
        int backgroundInsetEnd =
                styledAttributes.getDimensionPixelOffset(1, 0);
        int backgroundInsetBottom =
                styledAttributes.getDimensionPixelOffset(3, 0);
        Rect backgroundInsets =
                new Rect(backgroundInsetStart, backgroundInsetTop, backgroundInsetEnd, backgroundInsetBottom);
        resources.ResourceReader.getColors(context, styledAttributes, 4);
        resources.ResourceReader.getColors(context, styledAttributes, 9);
        resources.ResourceReader.getColors(context, styledAttributes, 7);
        styledAttributes.getDimensionPixelSize(8, 0);
        shape.ShapeModel.builder(
                        context,
                        styledAttributes.getResourceId(5, 0),
                        styledAttributes.getResourceId(6, 0),
                        new shape.FixedCornerSize(0))
                .build();
        // The TypedArray is recycled before the returned object is built; nothing after this line
        // reads attributes.
        styledAttributes.recycle();
        DefaultComponents style = new DefaultComponents();
        // Each inset must be zero or more, otherwise the call fails even though the style object
        // already exists.
        Preconditions.checkArgumentNonnegative(backgroundInsets.left);
        Preconditions.checkArgumentNonnegative(backgroundInsets.top);
        Preconditions.checkArgumentNonnegative(backgroundInsets.right);
        Preconditions.checkArgumentNonnegative(backgroundInsets.bottom);
        return style;
    }

    @Override
    public Track createTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setStream(StreamInfo format) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare(Looper bufferingThreadLooper, player.PlayerHandle playerId) {}

    @Override
    public channel.DataChannel createAndOpenDataChannel(int trackId) throws IOException {
        // Both channels are created up front so the catch block can close whichever of them was
        // opened.
        PortChannel firstChannel = new PortChannel();
        PortChannel secondChannel = new PortChannel();

        try {
            datasource.SourceSpec anySpec = net.PortSpecs.forPort(0);
            // The first channel opens on port 0, and its actual port is then read back with
            // getLocalPort.
            firstChannel.source.open(anySpec);

            int firstPort = firstChannel.getLocalPort();
            // The second channel opens on the neighbouring port: odd after even, even after odd.
            datasource.SourceSpec neighbourSpec = net.PortSpecs.forPort(
                    firstPort % 2 == 0 ? firstPort + 1 : firstPort - 1);
            secondChannel.source.open(neighbourSpec);

            // The even-numbered channel is always returned, carrying the odd one as its pair:
            // first port 5004 gives second 5005 and returns the first; first port 5005 gives
            // second 5004 and returns the second.
            if (firstPort % 2 == 0) {
                firstChannel.pairedChannel = secondChannel;
                return firstChannel;
            } else {
                secondChannel.pairedChannel = firstChannel;
                return secondChannel;
            }
        } catch (IOException ex) {
            // On any open failure both channels are closed quietly and the original IOException is
            // rethrown unchanged.
            io.Channels.closeQuietly(firstChannel);
            io.Channels.closeQuietly(secondChannel);
            throw ex;
        }
    }

    @Override
    public void addSink(sink.MediaSink media) {}

    @Override
    public void onMessage(int messageType, Serializable payload) {}

    @Override
    public void seekToStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCryptoType(MediaFormat format) {
        // Returns 1 exactly when the format carries DRM data, matching acquireSession, which fails
        // only for such formats.
        return format.drmData != null ? 1 : 0;
    }

    @Override
    public int getCapacity(MediaFormat format) {
        return 1;
    }

    @Override
    public Object create() {
        // Every call yields a fresh PoolEntry; no instance is shared or reused here.
        return new PoolEntry();
    }

    @Override
    public channel.ChannelFactory createFallbackDataChannelFactory() {
        return new com.bumptech.glide.load.data.SingleChannelFactory();
    }

    @Override
    public boolean supportsFormat(MediaFormat format) {
        // Always false, consistent with createDecoder throwing for every format.
        return false;
    }

    @Override
    public subtitle.Parser createDecoder(MediaFormat format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {}

    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        // Nothing is stored: the listener is started at once and removeListener has nothing to
        // undo.
        listener.onStart();
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // TextUtils.isEmpty(null) is true, so this always returns the localized not_set string.
        return TextUtils.isEmpty(null)
                ? listPreference.getContext().getString(R.string.not_set)
                : null;
    }

    @Override
    public void recordStartTime() {
        // The outer lock serializes whole initializations; stateLock alone guards reads and writes
        // of initialized and startTime.
        synchronized (timing.StartupClock.lock) {
            synchronized (timing.StartupClock.stateLock) {
                if (timing.StartupClock.initialized) {
                    return;
                }
            }

            // The time is read outside stateLock, so readers of the state are not blocked while it
            // is fetched.
            long getRealtimeBeforeMounting =
                    timing.StartupClock.readTime();

            synchronized (timing.StartupClock.stateLock) {
                SystemClock.elapsedRealtime();

                timing.StartupClock.startTime =
                        getRealtimeBeforeMounting;
                // Setting initialized last makes any later call return at the early check, so
                // startTime keeps its first value.
                timing.StartupClock.initialized = true;
            }
        }
    }

    @Override
    public drm.Session acquireSession(drm.SessionEventDispatcher dispatcher, MediaFormat format) {
        // Formats without DRM data need no session and get null.
        if (format.drmData == null) {
            return null;
        }
        // A format with DRM data gets a session already failed with error code 6001 wrapping
        // DrmUnsupportedException, not an exception thrown from here.
        return new drm.FailedSession(
                new drm.SessionException(
                        6001,
                        new DrmUnsupportedException()));
    }

    public float oOoOo0O0Oo0O0o0o(float first, float second) {
        // Returns 1.0F whatever the two arguments are.
        return 1.0F;
    }

    @Override
    public drm.SessionReference preacquireSession(drm.SessionEventDispatcher dispatcher, MediaFormat format) {
        // Preacquisition holds nothing and always hands back the shared EMPTY reference.
        return drm.SessionReference.EMPTY;
    }

    @Override
    public void release() {}

    @Override
    public void OoOoOo0O0Oo0o0oO() {}

    @Override
    public void oOoOoO0oOoO0OoOo() {}

    @Override
    public void oOoOoOoOoOoOoO0o() {}

    public DefaultComponents() {}

}
