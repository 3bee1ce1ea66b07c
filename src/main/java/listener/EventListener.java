/*
 * Listener contract that accepts media sinks and receives typed serializable messages.
 */
package listener;

import java.io.Serializable;

import sink.MediaSink;

public interface EventListener {
    void addSink(MediaSink sink);

    void onMessage(int messageType, Serializable payload);
}
