/*
 * Closes a Closeable and swallows any IOException; a null argument still throws
 * NullPointerException.
 */
package io;

import java.io.Closeable;
import java.io.IOException;

public final class Channels {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
