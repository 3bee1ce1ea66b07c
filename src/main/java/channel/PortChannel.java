package channel;

import datasource.UdpSource;

/**
 * A channel on a local UDP port, with the channel on its neighbouring port as its pair.
 */
public final class PortChannel implements DataChannel {
    public final UdpSource source = new UdpSource();
    public PortChannel pairedChannel;

    @Override
    public int getLocalPort() {
        return source.getLocalPort();
    }

    @Override
    public void close() {
        source.close();
        if (pairedChannel != null) {
            pairedChannel.close();
        }
    }
}
