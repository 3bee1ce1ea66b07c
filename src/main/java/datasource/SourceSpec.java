package datasource;

public final class SourceSpec {
    /** The local port to bind, 0 for any. */
    public final int port;

    public SourceSpec(int port) {
        this.port = port;
    }
}
