/*
 * Empty marker interface for the decoders that ParserFactory creates.
 */
package subtitle;

public interface Parser {
}
