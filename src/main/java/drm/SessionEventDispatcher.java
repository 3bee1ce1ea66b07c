/*
 * Empty marker type passed to SessionManager's acquire and preacquire calls.
 */
package drm;

public final class SessionEventDispatcher {
}
