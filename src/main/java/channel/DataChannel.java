/*
 * Closeable channel that reports the local port it is bound to.
 */
package channel;

import java.io.Closeable;

public interface DataChannel extends Closeable {
    int getLocalPort();
}
