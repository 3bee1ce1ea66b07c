/*
 * Empty marker type for the tracks that an extractor Output creates.
 */
package extractor;

public interface Track {
}
