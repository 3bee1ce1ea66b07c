/*
 * Checked exception carrying a numeric error code alongside its underlying cause.
 */
package drm;

public final class SessionException extends Exception {
    public final int errorCode;

    public SessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
