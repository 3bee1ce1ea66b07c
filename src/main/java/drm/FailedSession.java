package drm;

/**
 * A session that has already failed with its error.
 */
public final class FailedSession implements Session {
    private final SessionException error;

    public FailedSession(SessionException error) {
        this.error = error;
    }

    @Override
    public SessionException getError() {
        return error;
    }
}
