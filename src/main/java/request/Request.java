/*
 * Load request lifecycle: start, clear, and query completion or cleared state.
 */
package request;

public interface Request {
    void begin();

    void clear();

    boolean isComplete();

    boolean isCleared();
}
