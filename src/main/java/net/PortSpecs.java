/*
 * Static helper that wraps a port number in a new SourceSpec.
 */
package net;

import datasource.SourceSpec;

public final class PortSpecs {
    public static SourceSpec forPort(int port) {
        return new SourceSpec(port);
    }
}
