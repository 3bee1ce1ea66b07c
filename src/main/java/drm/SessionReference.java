package drm;

/**
 * A reference to a session acquired ahead of use; EMPTY holds none.
 */
public interface SessionReference {
    SessionReference EMPTY = new SessionReference() {
    };
}
