/*
 * Empty marker interface for media sinks added to an EventListener.
 */
package sink;

public interface MediaSink {
}
