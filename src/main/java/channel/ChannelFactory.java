package channel;

import java.io.IOException;

public interface ChannelFactory {
    DataChannel createAndOpenDataChannel(int trackId) throws IOException;

    /** The factory to fall back on when this one's channels fail, or null. */
    default ChannelFactory createFallbackDataChannelFactory() {
        return null;
    }
}
