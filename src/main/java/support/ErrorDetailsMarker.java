package support;

/**
 * Selects the closing overload of ErrorDetailsClickListener.
 */
public final class ErrorDetailsMarker {
}
