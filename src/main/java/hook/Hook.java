/*
 * Declares a single hook, recordStartTime, for noting a start time.
 */
package hook;

public interface Hook {
    void recordStartTime();
}
