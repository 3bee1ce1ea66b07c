/*
 * Empty type; DefaultComponents.create returns a new instance per call.
 */
package pool;

public final class PoolEntry {
}
