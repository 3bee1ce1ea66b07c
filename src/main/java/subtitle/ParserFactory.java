/*
 * Checks format support, reports capacity, and creates a Parser per format.
 */
package subtitle;

import media.MediaFormat;

public interface ParserFactory {
    boolean supportsFormat(MediaFormat format);

    int getCapacity(MediaFormat format);

    Parser createDecoder(MediaFormat format);
}
