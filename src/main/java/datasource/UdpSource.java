package datasource;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A UDP socket bound on this machine's loopback address.
 */
public final class UdpSource {
    private DatagramSocket socket;

    public void open(SourceSpec spec) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), spec.port));
    }

    /** The bound port, or -1 before open. */
    public int getLocalPort() {
        return socket == null ? -1 : socket.getLocalPort();
    }

    public void close() {
        if (socket != null) {
            socket.close();
        }
    }
}
