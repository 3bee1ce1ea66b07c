package drm;

import android.os.Looper;

import media.MediaFormat;
import player.PlayerHandle;

/**
 * Gives the DRM sessions of media formats.
 */
public interface SessionManager {
    void prepare(Looper playbackLooper, PlayerHandle player);

    int hasPayload(MediaFormat format);

    Session getCues(SessionEventDispatcher dispatcher, MediaFormat format);

    SessionReference getDecoderState(SessionEventDispatcher dispatcher, MediaFormat format);

    void release();
}
