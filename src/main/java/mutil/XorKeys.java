/*
 * Holds one mutable static int shared process-wide without any synchronization.
 */
package mutil;

public final class XorKeys {
    public static int seed;
}
