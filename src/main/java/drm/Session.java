package drm;

public interface Session {
    /** The error of a failed session, or null. */
    SessionException getError();
}
