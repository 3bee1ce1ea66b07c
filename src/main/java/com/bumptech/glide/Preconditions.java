/*
 * Each check throws IllegalArgumentException on failure and otherwise returns with no effect.
 */
package com.bumptech.glide;

/**
 * Argument checks.
 */
public final class Preconditions {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgumentNonnegative(int value) {
        // Zero passes; only negative values such as -1 throw, with the value in the message.
        if (value < 0) {
            throw new IllegalArgumentException("value must be non-negative, was " + value);
        }
    }
}
