/*
 * Contract for DRM sessions per media format. It covers preparing with a playback looper and
 * player, reporting a crypto type, acquiring a session now or a reference ahead of use, and
 * releasing.
 */
package drm;

import android.os.Looper;

import media.MediaFormat;
import player.PlayerHandle;

/**
 * Gives the DRM sessions of media formats.
 */
public interface SessionManager {
    void prepare(Looper playbackLooper, PlayerHandle player);

    int getCryptoType(MediaFormat format);

    Session acquireSession(SessionEventDispatcher dispatcher, MediaFormat format);

    SessionReference preacquireSession(SessionEventDispatcher dispatcher, MediaFormat format);

    void release();
}
