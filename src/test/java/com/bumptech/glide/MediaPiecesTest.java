/*
 * Robolectric tests for DefaultComponents, one object exposing methods of many small contracts.
 * They cover marshalling bundles and a timestamp into Parcel bytes, opening paired port channels,
 * DRM session failures for encrypted formats and unsupported subtitle and extractor calls. They
 * also cover one-time startup time recording, an unset list preference summary and the calendar
 * item style factory's check on its style id.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;

import androidx.preference.ListPreference;

import channel.DataChannel;
import channel.PortChannel;

import collect.FixedList;

import com.bumptech.glide.load.data.SingleChannelFactory;
import com.fongmi.android.mdmb.R;

import drm.DrmUnsupportedException;
import drm.SessionException;
import drm.SessionReference;

import java.util.ArrayList;

import media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.PoolEntry;

import timing.StartupClock;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    final DefaultComponents pieces = new DefaultComponents();
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void marshalsItemsAndTimestamp() {
        Bundle item = new Bundle();
        item.putString("text", "first");
        // Two bundles, one of them empty, and a timestamp of 42 are marshalled together.
        byte[] bytes = DefaultComponents.marshallAssets(new FixedList<>(item, new Bundle()), 42L);
        Parcel parcel = Parcel.obtain();
        // The bytes are loaded into a fresh Parcel, which is rewound before the outer Bundle is
        // read.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        // The items must come back under key c and the timestamp under key d.
        ArrayList<Bundle> items = bundle.getParcelableArrayList("c");
        assertEquals(2, items.size());
        assertEquals("first", items.get(0).getString("text"));
        assertEquals(42L, bundle.getLong("d"));
    }

    @Test
    public void readSampleReturnsEvenPortHoldingOddOne() throws Exception {
        DataChannel channel = pieces.createAndOpenDataChannel(0);
        PortChannel even = (PortChannel) channel;
        // The returned channel must sit on an even port and its paired channel on the next odd
        // one, for example 50000 and 50001.
        assertEquals(0, even.getLocalPort() % 2);
        assertEquals(even.getLocalPort() + 1, even.pairedChannel.getLocalPort());
        channel.close();

        // The fallback factory opens a single channel, which must have a real positive port.
        DataChannel fallback = ((SingleChannelFactory) pieces.createFallbackDataChannelFactory()).createAndOpenDataChannel(0);
        assertTrue(fallback.getLocalPort() > 0);
        fallback.close();
        assertTrue(pieces.create() instanceof PoolEntry);
        // create must build a new PoolEntry on every call.
        assertNotSame(pieces.create(), pieces.create());
    }

    @Test
    public void drmSessionFailsOnlyForDrmFormats() {
        MediaFormat plain = new MediaFormat();
        MediaFormat encrypted = new MediaFormat();
        encrypted.drmData = new byte[] {1};
        // A format without DRM data needs no session: the session is null and the crypto type is
        // 0.
        assertNull(pieces.acquireSession(null, plain));
        assertEquals(0, pieces.getCryptoType(plain));
        assertEquals(1, pieces.getCryptoType(encrypted));
        // Acquiring for an encrypted format does not throw; the failure comes back as the
        // session's error.
        SessionException error = pieces.acquireSession(null, encrypted).getError();
        assertEquals(6001, error.errorCode);
        assertTrue(error.getCause() instanceof DrmUnsupportedException);
        // Preacquiring for an encrypted format must hold no session either.
        assertSame(SessionReference.EMPTY, pieces.preacquireSession(null, encrypted));
    }

    @Test
    public void subtitlesAndExtractorOutputAreUnsupported() {
        MediaFormat format = new MediaFormat();
        assertFalse(pieces.supportsFormat(format));
        // createDecoder throws IllegalStateException for a format that supportsFormat rejected.
        assertThrows(IllegalStateException.class, () -> pieces.createDecoder(format));
        assertThrows(UnsupportedOperationException.class, () -> pieces.createTrack(0, 1));
        assertThrows(UnsupportedOperationException.class, () -> pieces.setStream(null));
        assertThrows(UnsupportedOperationException.class, pieces::seekToStart);
    }

    @Test
    public void startTimeIsRecordedOnce() {
        pieces.recordStartTime();
        // Under Robolectric the clock stays still between the call and this read, so both see the
        // same value.
        long first = SystemClock.elapsedRealtime();
        assertTrue(StartupClock.initialized);
        assertEquals(first, StartupClock.startTime);
        // The clock moves 5000 ms forward, so a second recording would differ if it were not
        // ignored.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 5000);
        pieces.recordStartTime();
        assertEquals(first, StartupClock.startTime);
    }

    @Test
    public void listSummaryIsNotSet() {
        // A fresh ListPreference with no value must give the Not set summary.
        assertEquals("Not set", pieces.getSummary(new ListPreference(app)));
    }

    @Test
    public void calendarItemStyleNeedsStyle() {
        // Style id 0 must be rejected with this exact message, while a real style id must yield a
        // style.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> DefaultComponents.createCalendarItemStyle(app, 0));
        assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0", error.getMessage());
        assertNotNull(DefaultComponents.createCalendarItemStyle(app, R.style.Widget_Calendar_Item));
    }
}
