/*
 * Checked exception with no message, used as the cause of the already-failed DRM session.
 */
package drm;

public final class DrmUnsupportedException extends Exception {
}
