/*
 * Extractor output contract: creates tracks by id and type, sets stream information, rewinds.
 */
package extractor;

public interface Output {
    Track createTrack(int id, int type);

    void setStream(StreamInfo stream);

    void seekToStart();
}
