package com.bumptech.glide.load.data;

import java.io.IOException;

import channel.ChannelFactory;
import channel.DataChannel;
import channel.PortChannel;

/**
 * The fallback channel factory: one channel on any free local port, with no pair.
 */
public final class SingleChannelFactory implements ChannelFactory {
    @Override
    public DataChannel createAndOpenDataChannel(int trackId) throws IOException {
        PortChannel channel = new PortChannel();
        channel.source.open(net.PortSpecs.forPort(0));
        return channel;
    }
}
